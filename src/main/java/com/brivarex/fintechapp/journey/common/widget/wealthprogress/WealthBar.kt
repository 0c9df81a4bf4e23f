/*
 * A three-column chart comparing each asset class's user allocation with its recommended
 * allocation. Ratios are fractions, shown as whole percentages and as bar heights scaled to a
 * 120dp maximum. setData fills all three columns, then highlights the column whose user share
 * strays furthest from the recommendation and puts that item's adjustment advice into a
 * caller-supplied TextView. Text colors and icon visibility captured at construction are restored
 * on each call, so repeated updates never leave an old highlight.
 */
package com.brivarex.fintechapp.journey.common.widget.wealthprogress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.response.AssetAllocationInfo
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setHeight
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.databinding.ViewWealthBarBinding
import java.math.BigDecimal

class WealthBar(var ctx: Context, attrs: AttributeSet) : FrameLayout(ctx, attrs) {

    var mWidth: Int = 0
    var mHeight: Int = 0
    private val paint: Paint = Paint()
    private val path = Path()
    /**
     * Bar height for a ratio of 1; a ratio of 0.25 gives a bar a quarter of this, i.e. 30dp.
     */
    private val barWidth = 120.dpToPxInt()
    /**
     * Inflated without a parent and attached in init; all child views below come from this
     * binding.
     */
    private var binding = ViewWealthBarBinding.inflate(LayoutInflater.from(ctx), null, false)
    private val highlightTexts = listOf<TextView>(
        binding.tvUserRatio1, binding.tvRecommendRatio1, binding.tvAssetName1,
        binding.tvUserRatio2, binding.tvRecommendRatio2, binding.tvAssetName2,
        binding.tvUserRatio3, binding.tvRecommendRatio3, binding.tvAssetName3
    )
    /**
     * Captured before any highlighting, in the same order as highlightTexts, so index i restores
     * the matching view.
     */
    private val defaultTextColors = highlightTexts.map { it.textColors }
    private val adjustIcons = listOf<View>(binding.ivAdjust1, binding.ivAdjust2, binding.ivAdjust3)
    private val defaultAdjustVisibility = adjustIcons.map { it.visibility }
    private var items = ArrayList<AssetAllocationInfo>()

    init {
        addView(binding.root)
        paint.color = Color.parseColor("#e8eaee")
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.pathEffect = DashPathEffect(
            floatArrayOf(5.0f, 5.0f), 0.0f
        )
        paint.strokeWidth = 0.5.dpToPxInt().toFloat()
        // FrameLayout skips onDraw by default; this turns drawing back on.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = w
        mHeight = h
        path.moveTo(0f, h - 1f) // 设置线的起点
        path.lineTo(mWidth.toFloat(), mHeight - 1f)
    }

    /**
     * Replaces items with the list's contents, or empties them on null.
     */
    fun setData(list: ArrayList<AssetAllocationInfo>?, tipsView: TextView) {
        items.clear()
        list?.apply { items.addAll(this) }
        // Only a list of exactly three items updates the view; any other size leaves the previous
        // display unchanged.
        if (!CollectionUtils.isListEmpty(items) && items.size == 3) {
            val item1 = items[0]
            val item2 = items[1]
            val item3 = items[2]
            binding.apply {
                // Ratios are fractions; 0.4 becomes 40 for the labels and for the gap below.
                val percentage1 = item1.userAllocationRatio?.multiply(BigDecimal(100))
                val recommendedRatio1 = item1.recommendedRatio?.multiply(BigDecimal(100))
                // toInt truncates, so 0.456 shows as 45%.
                tvUserRatio1.text = "${percentage1?.toInt()}%"
                tvRecommendRatio1.text = "${recommendedRatio1?.toInt()}%"
                // A null ratio gives a zero-height bar.
                vUserBar1.setHeight(item1.userAllocationRatio?.multiply(BigDecimal(barWidth))?.toInt() ?: 0)
                vRecommendBar1.setHeight(item1.recommendedRatio?.multiply(BigDecimal(barWidth))?.toInt() ?: 0)

                val percentage2 = item2.userAllocationRatio?.multiply(BigDecimal(100))
                val recommendedRatio2 = item2.recommendedRatio?.multiply(BigDecimal(100))
                tvUserRatio2.text = "${percentage2?.toInt()}%"
                tvRecommendRatio2.text = "${recommendedRatio2?.toInt()}%"
                vUserBar2.setHeight(item2.userAllocationRatio?.multiply(BigDecimal(barWidth))?.toInt() ?: 0)
                vRecommendBar2.setHeight(item2.recommendedRatio?.multiply(BigDecimal(barWidth))?.toInt() ?: 0)

                val percentage3 = item3.userAllocationRatio?.multiply(BigDecimal(100))
                val recommendedRatio3 = item3.recommendedRatio?.multiply(BigDecimal(100))
                tvUserRatio3.text = "${percentage3?.toInt()}%"
                tvRecommendRatio3.text = "${recommendedRatio3?.toInt()}%"
                vUserBar3.setHeight(item3.userAllocationRatio?.multiply(BigDecimal(barWidth))?.toInt() ?: 0)
                vRecommendBar3.setHeight(item3.recommendedRatio?.multiply(BigDecimal(barWidth))?.toInt() ?: 0)

                // Absolute gap in percentage points, e.g. user 40 and recommended 25 give 15; a
                // missing value on either side counts as no gap.
                val subPercentage1 = Math.abs(
                    if (percentage1 != null && recommendedRatio1 != null) {
                        percentage1.subtract(recommendedRatio1).toDouble()
                    } else {
                        0.0
                    }
                )
                val subPercentage2 = Math.abs(
                    if (percentage2 != null && recommendedRatio2 != null) {
                        percentage2.subtract(recommendedRatio2).toDouble()
                    } else {
                        0.0
                    }
                )
                val subPercentage3 = Math.abs(
                    if (percentage3 != null && recommendedRatio3 != null) {
                        percentage3.subtract(recommendedRatio3).toDouble()
                    } else {
                        0.0
                    }
                )

                // Restore defaults first so only one column is highlighted after each update.
                highlightTexts.forEachIndexed { i, tv -> tv.setTextColor(defaultTextColors[i]) }
                adjustIcons.forEachIndexed { i, iv -> iv.visibility = defaultAdjustVisibility[i] }
                // Picks the largest gap; ties go to the lower column, e.g. gaps 10, 10, 5
                // highlight column 1, and 5, 10, 10 highlight column 2.
                if (subPercentage1 >= subPercentage2) {
                    if (subPercentage1 >= subPercentage3) {
                        tvUserRatio1.setTextColor(ctx.getColor(R.color.color_EF3024))
                        tvRecommendRatio1.setTextColor(ctx.getColor(R.color.color_EF3024))
                        tvAssetName1.setTextColor(ctx.getColor(R.color.color_EF3024))
                        ivAdjust1.setVisible()
                        // The advice text comes from the same item whose column is highlighted.
                        tipsView.text = item1.adjustmentAdviceDescription
                    } else {
                        tvUserRatio3.setTextColor(ctx.getColor(R.color.color_EF3024))
                        tvRecommendRatio3.setTextColor(ctx.getColor(R.color.color_EF3024))
                        tvAssetName3.setTextColor(ctx.getColor(R.color.color_EF3024))
                        ivAdjust3.setVisible()
                        tipsView.text = item3.adjustmentAdviceDescription
                    }
                } else {
                    if (subPercentage2 >= subPercentage3) {
                        tvUserRatio2.setTextColor(ctx.getColor(R.color.color_EF3024))
                        tvRecommendRatio2.setTextColor(ctx.getColor(R.color.color_EF3024))
                        tvAssetName2.setTextColor(ctx.getColor(R.color.color_EF3024))
                        ivAdjust2.setVisible()
                        tipsView.text = item2.adjustmentAdviceDescription
                    } else {
                        tvUserRatio3.setTextColor(ctx.getColor(R.color.color_EF3024))
                        tvRecommendRatio3.setTextColor(ctx.getColor(R.color.color_EF3024))
                        tvAssetName3.setTextColor(ctx.getColor(R.color.color_EF3024))
                        ivAdjust3.setVisible()
                        tipsView.text = item3.adjustmentAdviceDescription
                    }
                }
            }
        }
    }
}
