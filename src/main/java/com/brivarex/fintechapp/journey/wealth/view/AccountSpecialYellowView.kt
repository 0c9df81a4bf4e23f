/*
 * Shows a reminder banner for a queue of save plans one at a time and launches the asset-entry
 * screen for the plan being shown. setData copies the plans, resets the position to the first plan
 * and shows or hides the banner from that plan's canShow flag. Each close click reports the
 * current plan through readBlock, marks it as not showable and moves to the next. The action click
 * uses the current position and the from value to pick how EnterAssetsActivity is started.
 */
package com.brivarex.fintechapp.journey.wealth.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.databinding.ViewAccountSpecialYellowBinding
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountSavePlan
import com.brivarex.fintechapp.journey.wealth.longterm.activity.EnterAssetsActivity

class AccountSpecialYellowView(ctx: Context, attrs: AttributeSet) :
    RelativeLayout(ctx, attrs) {

    var ctx: Context = ctx
    private val binding: ViewAccountSpecialYellowBinding = ViewAccountSpecialYellowBinding.inflate(LayoutInflater.from(ctx), this, true)
    private var plans: ArrayList<AccountSavePlan> = ArrayList()
    private var index = 0
    /**
     * JvmName renames the generated setter so it does not clash on the JVM with the explicit
     * setReadBlock function below.
     */
    @set:JvmName("setReadBlockValue")
    var readBlock: ((AccountSavePlan) -> Unit)? = null

    private var source: String? = null

    /**
     * Renamed for the same reason, to avoid a clash with the explicit setFrom function.
     */
    @set:JvmName("setFromValue")
    var from: Int = 0

    init {
        binding.actionText.setClickWithTrigger {
            if (CollectionUtils.isListEmpty(plans)) {
                return@setClickWithTrigger
            }
            // From 0 passes resource type "6", from 3 passes "9", and any other value starts the
            // screen without passing a resource type.
            when (from) {
                0 -> {
                    EnterAssetsActivity.start(
                        context = this.ctx,
                        resourceType = "6",
                        planId = plans[index].planId,
                        targetId = source
                    )
                }
                3 -> {
                    EnterAssetsActivity.start(
                        context = this.ctx,
                        resourceType = "9",
                        planId = plans[index].planId,
                        targetId = source
                    )
                }
                else -> {
                    EnterAssetsActivity.start(context = this.ctx, planId = plans[index].planId, targetId = source)
                }
            }
        }

        binding.closeIcon.setClickWithTrigger {
            // Once every plan has been closed, a further click only hides the banner.
            if (index >= plans.size) {
                setGone()
                return@setClickWithTrigger
            }
            readBlock?.invoke(plans[index])
            plans[index].canShow = false
            // With three plans, the third close moves index to 3, which equals the size, so the
            // banner hides instead of showing another plan.
            index++
            if (index < plans.size) {
                setNotify(plans[index])
            } else {
                setGone()
            }
        }
    }

    private fun setNotify(plan: AccountSavePlan) {
        // A plan already marked as not showable hides the banner; it does not advance to a later
        // plan.
        if (plan.canShow) {
            setVisible()
            if (TextUtils.isEmpty(plan.planName)) {
                binding.titleText.text = "时间到，这次买了什么产品？"
            } else {
                binding.titleText.text = "${plan.planName}时间到，这次买了什么产品？"
            }
        } else {
            setGone()
        }
    }

    fun setData(source: String? = null, plans: ArrayList<AccountSavePlan>?) {
        this.source = source
        // A null or empty list clears the queue but leaves the banner's visibility as it was.
        index = 0
        this.plans.clear()
        if (!CollectionUtils.isListEmpty(plans)) {
            this.plans.addAll(plans!!)
            setNotify(plans[index])
        }
    }

    fun setFrom(from: Int = 0) {
        this.from = from
    }

    fun setReadBlock(readBlock: ((AccountSavePlan) -> Unit)? = null) {
        this.readBlock = readBlock
    }
}
