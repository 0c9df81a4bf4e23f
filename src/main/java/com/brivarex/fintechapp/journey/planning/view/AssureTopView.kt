/*
 * Header for the assurance tab that switches between a not-yet-evaluated panel and an evaluated
 * result panel. Each button click first sends a tracking event and then calls a navigation
 * callback. The host must assign goAssurePlan and goRiskPlan for those clicks to navigate; unset
 * callbacks make the click do nothing beyond tracking. bindInsuranceTips shows the result panel
 * and picks at most one extra risk item, while showEmptyState brings back the evaluation prompt.
 */
package com.brivarex.fintechapp.journey.planning.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.brivarex.fintechapp.journey.common.buryingpoint.WealthNeedsTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ViewTopAssureBinding
import com.brivarex.fintechapp.journey.insurance.beans.InsuranceTipsResp

/**
 * 保障tab顶部View
 */
class AssureTopView @JvmOverloads constructor(
    var ctx: Context, attrs: AttributeSet? = null, def: Int = 0
) : FrameLayout(ctx, attrs, def) {

    /**
     * Touching binding in init inflates the layout and attaches it to this FrameLayout, so the
     * child views exist once construction ends.
     */
    val binding: ViewTopAssureBinding by lazy {
        ViewTopAssureBinding.inflate(LayoutInflater.from(ctx), this, true)
    }

    var goAssurePlan: (() -> Unit)? = null // 跳转保障测评
    var goRiskPlan: (() -> Unit)? = null // 跳转预约财富规划师


    init {
        with(binding) {
            // 按钮点击埋点并跳转
            includePlanNewDemandAssureNotEva.assureEvaluation.setClickWithTrigger {
                WealthNeedsTracker.trackTabElementClick(
                    "保障",
                    "来测测保障测评吧",
                    "首次保障测评点击"
                )
                goAssurePlan?.invoke()
            }
            includePlanNewDemandAssureEva.evaAgain.setClickWithTrigger {
                WealthNeedsTracker.trackTabElementClick(
                    "保障",
                    "再次测评",
                    "保障再次测评点击"
                )
                goAssurePlan?.invoke()
            }
            includePlanNewDemandAssureEva.assureEvaluation.setClickWithTrigger {
                WealthNeedsTracker.trackTabElementClick(
                    "保障",
                    "预约财富规划师，请他帮我解读",
                    "保障预约财富规划师点击"
                )
                goRiskPlan?.invoke()
            }


        }
    }

    fun bindInsuranceTips(res: InsuranceTipsResp) {
        binding.includePlanNewDemandAssureNotEva.root.setGone()
        binding.includePlanNewDemandAssureEva.root.setVisible()
        binding.includePlanNewDemandAssureEva.evaAgeView.setData(res.age)
        // A null label counts as no match, so only age decides in that case. Visibility is only
        // ever set to VISIBLE here, so an item shown by an earlier call stays shown.
        if (res.personalLabel?.contains("品质生活") == true || res.age >= 35) {
            binding.includePlanNewDemandAssureEva.riskPension.visibility = View.VISIBLE
        }

        if (res.personalLabel?.contains("企业主") == true) {
            binding.includePlanNewDemandAssureEva.riskMonitor.visibility = View.VISIBLE
        }
        // 两项同时可见时只保留养老项
        if (binding.includePlanNewDemandAssureEva.riskPension.visibility == View.VISIBLE && binding.includePlanNewDemandAssureEva.riskMonitor.visibility == View.VISIBLE) {
            binding.includePlanNewDemandAssureEva.riskMonitor.visibility = View.GONE
        }
    }

    fun showEmptyState() {
        binding.includePlanNewDemandAssureNotEva.root.setVisible()
        binding.includePlanNewDemandAssureEva.root.setGone()
    }

}
