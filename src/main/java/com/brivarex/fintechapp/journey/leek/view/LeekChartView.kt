/*
 * Builds a row of equal-width columns, one inflated ViewLeekWeekendChartBinding per
 * LeekChartViewData item, and sizes a bar in each column in proportion to its exponent.
 * setLeekChartData first scans the list for the largest exponent magnitude into maxExponent.
 * buildChart then inflates each column, wires its clicks and binds it in one of three layouts
 * chosen by the type constant. Bar heights are set in posted callbacks, so they are computed from
 * this view's height after layout rather than at bind time. Taps on an exponent label are passed,
 * with the column index, to the rise or fall listener.
 */
package com.brivarex.fintechapp.journey.leek.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt as dp2Px
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setHeight
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.databinding.ViewLeekWeekendChartBinding
import com.brivarex.fintechapp.journey.leek.beans.LeekChartViewData
import kotlin.math.abs

class LeekChartView : LinearLayout {
    /**
     * Largest exponent magnitude seen so far, truncated to Int; computeBarHeight divides by it to
     * scale every bar.
     */
    private var maxExponent = 0

    private var riseExponentListener: ((Int, LeekChartViewData) -> Unit)? = null
    private var fallExponentListener: ((Int, LeekChartViewData) -> Unit)? = null

    private var chartType = TYPE_RISE_FALL
    /**
     * One params instance is shared by every column: width 0 with weight 1 makes the columns split
     * the row width equally.
     */
    private val CHART_PARAMS by lazy {
        LayoutParams(0, LayoutParams.MATCH_PARENT).apply { weight = 1f }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * maxExponent is filled before any column is bound, so every bar in the list is scaled against
     * the same largest value.
     */
    fun setLeekChartData(list: ArrayList<LeekChartViewData>, type: Int) {
        chartType = type
        updateMaxExponent(list)
        buildChart(type, list)
    }

    fun setRiseExponentListener(riseExponentListener: (Int, LeekChartViewData) -> Unit) {
        this.riseExponentListener = riseExponentListener
    }

    fun setFallExponentListener(fallExponentListener: (Int, LeekChartViewData) -> Unit) {
        this.fallExponentListener = fallExponentListener
    }

    private fun getBinding(): ViewLeekWeekendChartBinding {
        return ViewLeekWeekendChartBinding
            .inflate(LayoutInflater.from(context), null, false)
    }

    /**
     * Strips a sign character and keeps the magnitude: "-45.9" becomes "45.9", then 45 after
     * truncation. An empty string counts as 0. maxExponent only ever grows here.
     */
    private fun updateMaxExponent(data: ArrayList<LeekChartViewData>) {
        data.forEach {
            var index = it.exponent
            if (it.exponent.contains("+")) {
                index = it.exponent.replace("+", "")
            }
            if (it.exponent.contains("-")) {
                index = it.exponent.replace("-", "")
            }
            val value = if (index.isEmpty()) 0 else index.toFloat().toInt()
            if (maxExponent < value) {
                maxExponent = value
            }
        }
    }

    /**
     * 根据 exponent 与 maxExponent 的比例计算柱子高度
     *
     * 1、单向柱：可用高度为 LeekChartView高度 - 38dp - 3dp
     * 2、多向柱：可用高度为 LeekChartView高度 - (24dp * 2 + 16dp) - 3dp，上下柱子各占一半
     */
    private fun computeBarHeight(chartType: Int, exponent: Int): Int {
        // Example at a density where 1dp is 1px: with height 300, exponent 50 and maxExponent 100,
        // rise/fall gives (300 - 64 - 3) * 0.5 / 2 = 58 and the other types give (300 - 38 - 3) *
        // 0.5 = 129 after truncation.
        return if (chartType == TYPE_RISE_FALL) {
            (height - (LEEK_CHART_FONT_SIZE.dp2Px() * 2 + LEEK_CHART_SPLIT.dp2Px()) - LEEK_CHART_DIVIDER.dp2Px()) * (exponent.toFloat() / maxExponent) / 2
        } else {
            (height - LEEK_CHART_MARKET_DAY_SIZE.dp2Px() - LEEK_CHART_DIVIDER.dp2Px()) * (exponent.toFloat() / maxExponent)
        }.toInt()
    }

    private fun animateBottomDivider(binding: ViewLeekWeekendChartBinding, data: LeekChartViewData) {
        // Top-aligned and single layouts both scale against the full single-direction height, not
        // the halved rise/fall height.
        val distanceY = computeBarHeight(TYPE_SINGLE_STYLE, abs(parseExponent(data.exponent)))
        binding.viewBottom.setHeight(distanceY)
    }

    private fun animateTopDivider(binding: ViewLeekWeekendChartBinding, data: LeekChartViewData) {
        val distanceY = computeBarHeight(TYPE_SINGLE_STYLE, abs(parseExponent(data.exponent)))
        binding.viewTop.setHeight(distanceY)
        binding.viewTop.setDivider(LinearLayout.VERTICAL)
    }

    private fun animateRiseDivider(binding: ViewLeekWeekendChartBinding, data: LeekChartViewData) {
        // Rise/fall bars get half the space, so the largest upward bar and the largest downward
        // bar fit together.
        val distanceY = computeBarHeight(TYPE_RISE_FALL, abs(parseExponent(data.exponent)))
        binding.viewTop.setHeight(distanceY)
        binding.viewTop.setDivider(LinearLayout.VERTICAL)

    }

    private fun animateFallDivider(binding: ViewLeekWeekendChartBinding, data: LeekChartViewData) {
        val distanceY = computeBarHeight(TYPE_RISE_FALL, abs(parseExponent(data.exponent)))
        binding.viewBottom.setHeight(distanceY)
    }

    // content 居上
    private fun bindTopAligned(data: LeekChartViewData, binding: ViewLeekWeekendChartBinding) {

        if (data.isMarketDay) {
            binding.tvTopMarketDay.setGone()
            binding.tvTopExponent.text = data.exponent
            // Posted so the height is computed once layout has run; at bind time this view's
            // height may still be 0.
            binding.viewTop.post {
                animateTopDivider(binding, data)
            }
        } else {
            binding.viewTop.setGone()
            binding.tvTopExponent.setGone()
            binding.tvTopMarketDay.text = data.marketDayText
        }

        // Top-aligned columns use only the upper block. Single-style columns, below, use only the
        // lower block.
        binding.llBottomView.setGone()

        binding.root.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        binding.tvDate.text = data.date
    }

    private fun bindSingleStyle(data: LeekChartViewData, binding: ViewLeekWeekendChartBinding) {

        if (data.isMarketDay) {
            binding.tvBottomMarketDay.setGone()
            binding.tvBottomExponent.text = data.exponent

            binding.viewBottom.post {
                animateBottomDivider(binding, data)
            }

        } else {
            binding.viewBottom.setGone()
            binding.tvBottomExponent.setGone()
            binding.tvBottomMarketDay.text = data.marketDayText
        }
        binding.llTopView.setGone()

        binding.root.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        binding.tvDate.text = data.date
    }

    private fun bindRiseFall(data: LeekChartViewData, binding: ViewLeekWeekendChartBinding) {

        if (data.isMarketDay) {
            binding.tvBottomMarketDay.setGone()
            binding.tvTopMarketDay.setGone()

            // Only "+" is stripped, so a leading "-" survives toFloat and the sign picks the half.
            // "+2.5" draws upward, "-1.2" draws downward, and "" counts as 0 and draws upward.
            val exponent = data.exponent.replace("+", "").run { if (isEmpty()) 0f else toFloat() }

            if (exponent >= 0) {
                // The opposite half is hidden, and the label shows the raw string with its sign.
                binding.llBottomView.setInvisible()

                binding.tvTopExponent.text = data.exponent
                binding.viewTop.post {
                    animateRiseDivider(binding, data)
                }

            } else if (exponent < 0) {
                binding.llTopView.setInvisible()

                binding.tvBottomExponent.text = data.exponent
                binding.viewBottom.post {
                    animateFallDivider(binding, data)
                }
            }

        } else {
            // On non-market days neither half shows a bar or an exponent; only the market-day text
            // in the top block stays visible.
            binding.viewBottom.setGone()
            binding.tvBottomExponent.setGone()

            binding.viewTop.setGone()
            binding.tvTopExponent.setGone()

            binding.tvBottomMarketDay.setGone()
            binding.tvTopMarketDay.text = data.marketDayText
        }


        binding.root.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        binding.tvDate.text = data.date
    }

    /**
     * Keeps the sign, unlike updateMaxExponent, and truncates toward zero: "+12.7" gives 12 and
     * "-3.4" gives -3. Callers apply abs before scaling.
     */
    private fun parseExponent(exponent: String): Int {
        return (if (exponent.contains("+")) {
            exponent.replace("+", "")
        } else {
            exponent
        }).run {
            if (isEmpty()) 0 else toFloat().toInt()
        }
    }

    private fun bindClickListeners(binding: ViewLeekWeekendChartBinding, index: Int, data: LeekChartViewData) {
        // The listeners are read when the tap happens, so setting them after setLeekChartData
        // still takes effect. The bottom label maps to the fall listener and the top label to the
        // rise listener.
        binding.tvBottomExponent.setClickWithTrigger {
            fallExponentListener?.invoke(index, data)
        }

        binding.tvTopExponent.setClickWithTrigger {
            riseExponentListener?.invoke(index, data)
        }
    }

    private fun buildChart(chartType: Int, data: ArrayList<LeekChartViewData>) {

        data.forEachIndexed { index, it ->
            val binding = getBinding()
            bindClickListeners(binding, index, it)
            addView(binding.root, CHART_PARAMS)
            // A type other than the three constants leaves the inflated column added but unbound.
            when (chartType) {
                TYPE_TOP_ALIGNED -> {
                    bindTopAligned(it, binding)
                }
                TYPE_RISE_FALL -> {
                    bindRiseFall(it, binding)
                }
                TYPE_SINGLE_STYLE -> {
                    bindSingleStyle(it, binding)
                }
            }
        }
    }

    companion object {
        /**
         * Values passed to setLeekChartData to pick the column layout.
         */
        const val TYPE_SINGLE_STYLE = 1
        const val TYPE_RISE_FALL = 2
        const val TYPE_TOP_ALIGNED = 3

        /**
         * Sizes in dp that computeBarHeight subtracts for the labels and divider around a bar.
         */
        private const val LEEK_CHART_FONT_SIZE = 24
        private const val LEEK_CHART_SPLIT = 16
        private const val LEEK_CHART_MARKET_DAY_SIZE = 38
        private const val LEEK_CHART_DIVIDER = 3
    }
}
