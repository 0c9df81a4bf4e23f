/*
 * Shows a protection-needs hint based on age. An inflated binding is added as the view's child,
 * and setData turns on zero to three age marks and picks one of four fixed messages by age
 * bracket.
 */
package com.brivarex.fintechapp.journey.planning.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.brivarex.fintechapp.journey.databinding.ViewPlanNewDemandAssureAgeBinding

class PlanDemandAssureAgeView constructor(
    context: Context,
    attrs: AttributeSet
) :
    LinearLayout(context, attrs) {

    /**
     * Inflated without attaching, so init can add it through setLayout. It exists before init runs
     * because it is declared above it.
     */
    private var binding: ViewPlanNewDemandAssureAgeBinding = ViewPlanNewDemandAssureAgeBinding
        .inflate(LayoutInflater.from(context), this, false)

    init {
        setLayout()
    }

    fun setData(age: Int) {

        // Brackets: 0-29 selects none, 30-39 the first mark, 40-49 the first two, and 50 or more
        // all three. A negative age matches no branch and leaves the earlier marks and text
        // unchanged.
        if (age in 0..29) {
            binding.viewThirty.isSelected = false
            binding.viewFourty.isSelected = false
            binding.viewFifty.isSelected = false

            binding.planNewDemandAssureEvaTv.setText("年轻的你，需要对人生有所规划，自我保障，才是安全感的来源。")
        }

        if (age in 30 until 40) {
            binding.viewThirty.isSelected = true
            binding.viewFourty.isSelected = false
            binding.viewFifty.isSelected = false

            binding.planNewDemandAssureEvaTv.setText("事业起步，抗风险能力较弱，疾病和意外的风险不容忽视，需要好好照顾自己。")
        }

        if (age in 40 until 50) {
            binding.viewThirty.isSelected = true
            binding.viewFourty.isSelected = true
            binding.viewFifty.isSelected = false

            binding.planNewDemandAssureEvaTv.setText("事业有成，家庭幸福，应该为家庭寻求更多保障，为自己的养老早做规划。")
        }

        if (age >= 50) {
            binding.viewThirty.isSelected = true
            binding.viewFourty.isSelected = true
            binding.viewFifty.isSelected = true

            binding.planNewDemandAssureEvaTv.setText("应该学会做退休后生活的打算，风险、养老都是应该考虑的信息。")
        }

    }

    fun setLayout(){
        this.addView(binding.root)
    }
}
