/*
 * Binds a RecyclerView of GeneralIndicatorInfo items to item_property_wealth rows. Each row gets
 * its text, a grade colour and background, an optimisation-goal label, risk-end labels, a
 * healthy-range text and a match text, all chosen from the model's fields. Bar geometry is left to
 * ProgressBarLayoutUpdater, which runs before the row's next draw and calls back
 * onHealthTipsClick.
 */
package com.brivarex.fintechapp.journey.accountbook.presenter

import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.RecyclerView
import android.graphics.Color
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.response.GeneralIndicatorInfo
import com.brivarex.fintechapp.journey.common.adapters.ext.setup
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.databinding.ItemPropertyWealthBinding

interface PropertyWealthListener {

    /**
     * Called from the click handler that ProgressBarLayoutUpdater attaches to tvHealth.
     */
    fun onHealthTipsClick()

    fun setupRecycler(
        recy: RecyclerView,
        list: List<GeneralIndicatorInfo>
    ) {
        recy.setLinearLayoutManager()
            .setup {
                // Every item in the list uses this one row layout, so onBind casts both the model
                // and the binding to match it.
                addType(GeneralIndicatorInfo::class.java, R.layout.item_property_wealth)
            }.onBind {
                val model = typedModel as GeneralIndicatorInfo
                val binding = getBinding<ItemPropertyWealthBinding>()
                binding.apply {
                    tvName.text = model.indicatorName
                    tvScore.text = "${model.indicatorResult}"
                    tvScoreAdvice.text = "${model.scoreAdvice}"
                    tvDescription.text = "${model.indicatorDescription}\n${model.indicatorAdvice}"

                    // Grades 1 to 5 each pick a text colour and a score background. Any other
                    // grade sets neither.
                    when (model.scoreGrade) {
                        1 -> {
                            //color=#06A33C
                            tvScoreAdvice.setTextColor(Color.parseColor("#06A33C"))
                            tvScore.setBackgroundResource(R.drawable.icon_scorebg1)
                        }
                        2 -> {
                            //color=#2B4D83
                            tvScoreAdvice.setTextColor(Color.parseColor("#2B4D83"))
                            tvScore.setBackgroundResource(R.drawable.icon_scorebg2)
                        }
                        3 -> {
                            //color=#A35D27
                            tvScoreAdvice.setTextColor(Color.parseColor("#A35D27"))
                            tvScore.setBackgroundResource(R.drawable.icon_scorebg3)
                        }
                        4 -> {
                            //color=#E5900B
                            tvScoreAdvice.setTextColor(Color.parseColor("#E5900B"))
                            tvScore.setBackgroundResource(R.drawable.icon_scorebg4)
                        }
                        5 -> {
                            //color=#A30651
                            tvScoreAdvice.setTextColor(Color.parseColor("#A30651"))
                            tvScore.setBackgroundResource(R.drawable.icon_scorebg5)
                        }
                    }

                    // Types 1 to 4 each pick a goal label. Any other value shows a placeholder.
                    when (model.indicatorType) {
                        1 -> {
                            tvOptimizeGoal.text = "优化目标：资产负债"
                        }
                        2 -> {
                            tvOptimizeGoal.text = "优化目标：收入支出"
                        }
                        3 -> {
                            tvOptimizeGoal.text = "优化目标：资产均衡性"
                        }
                        4 -> {
                            tvOptimizeGoal.text = "优化目标：保险保障"
                        }
                        else -> tvOptimizeGoal.text = "优化目标：--"
                    }

                    // Null bounds and a null result fall back to 0, so a model with no data yields
                    // a single-point range at 0.
                    val min = model.healthyRangeLowerBound?.toFloat() ?: 0f
                    val max = model.healthyRangeUpperBound?.toFloat() ?: 0f
                    val total = model.healthyRangeMaxBound?.toFloat() ?: 0f
                    val current = model.indicatorResult?.toFloat() ?: 0f

                    // The risk labels are cleared when the range is a single point or lies
                    // strictly inside 0..total. They are shown in one order when the range starts
                    // at 0 and swapped when it ends at total. For min 0, max 30 and total 100, the
                    // second branch applies. If min is above 0 and max is greater than total, no
                    // branch runs.
                    when {
                        min == max
                                || (min > 0
                                && max < total) -> {
                            tvLowRisk.text = ""
                            tvHighRisk.text = ""
                        }
                        min == 0f -> {
                            tvLowRisk.text = "低风险"
                            tvHighRisk.text = "高风险"
                        }
                        max == total -> {
                            tvLowRisk.text = "高风险"
                            tvHighRisk.text = "低风险"
                        }
                    }

                    when {
                        // A single-point range shows min alone, a range starting above 0 shows
                        // both bounds, and any other range shows only the upper bound.
                        min == max -> tvHealth.text = "健康区间在${min}附近"
                        min > 0 -> tvHealth.text = "健康区间在$min~$max"
                        else -> tvHealth.text = "健康区间在<$max"
                    }

                    when {
                        (current in min..max) -> tvMatch.text = "与您的风险承受能力匹配"
                        else -> tvMatch.text = "与您的风险承受能力不匹配"
                    }

                    // The match check above is inclusive, so min 20, max 50 and a result of 50
                    // count as matching. The arguments map min to lowerBound, total to maxBound
                    // and max to upperBound. The updater runs once, just before vProgressBase next
                    // draws, when its widths are known.
                    OneShotPreDrawListener.add(
                        vProgressBase,
                        ProgressBarLayoutUpdater(
                            vProgressBase,
                            this,
                            min,
                            total,
                            max,
                            current,
                            this@PropertyWealthListener
                        )
                    )
                }
                return@onBind false
            }.setData(list)
    }
}
