/*
 * Indicator row of short bars in which the current page gets a larger bar. The init block reads
 * drawables, sizes and left margins from IndicatorSquashView styleable attributes, falling back to
 * autoSizeDpToPx defaults, and builds two LayoutParams objects that all items share. setCount
 * rebuilds the items and selects the first; setCurrentCount moves the selection by swapping
 * drawable and params between the old and new index.
 */
package com.brivarex.fintechapp.journey.common.tools

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx

class IndicatorSquashView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private val TAG = IndicatorView::class.java.simpleName
    private var currentIndex = 0 //当前锁定的图片

    private var selectedBgRes: Int
    private var unselectedBgRes: Int
    private val indicators = ArrayList<View>()

    var unselectedParams: LayoutParams
    var selectedParams: LayoutParams

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.IndicatorSquashView, 0, 0)
        selectedBgRes = typedArray.getResourceId(R.styleable.IndicatorSquashView_indicator_selected, R.drawable.shape_ccffffff_bg)
        unselectedBgRes = typedArray.getResourceId(R.styleable.IndicatorSquashView_indicator_unselected, R.drawable.shape_66ffffff_bg)
        // Defaults are 6 × 2 for unselected and 18 × 3 for selected, each converted by
        // autoSizeDpToPx. getDimensionPixelSize resolves any attribute value that is set to whole
        // pixels.
        unselectedParams = LayoutParams(
            typedArray.getDimensionPixelSize(
                R.styleable.IndicatorSquashView_indicator_unselected_width,
                6.autoSizeDpToPx()
            ),
            typedArray.getDimensionPixelSize(
                R.styleable.IndicatorSquashView_indicator_unselected_height,
                2.autoSizeDpToPx()
            )
        )
        selectedParams = LayoutParams(
            typedArray.getDimensionPixelSize(
                R.styleable.IndicatorSquashView_indicator_selected_width,
                18.autoSizeDpToPx()
            ),
            typedArray.getDimensionPixelSize(
                R.styleable.IndicatorSquashView_indicator_selected_height,
                3.autoSizeDpToPx()
            )
        )
        unselectedParams.leftMargin = typedArray.getDimensionPixelSize(
            R.styleable.IndicatorSquashView_indicator_unselected_margin_left,
            3.autoSizeDpToPx()
        )

        selectedParams.leftMargin = typedArray.getDimensionPixelSize(
            R.styleable.IndicatorSquashView_indicator_selected_margin_left,
            3.autoSizeDpToPx()
        )
        // Center gravity aligns each bar on the row's cross axis, so the 2-high and 3-high default
        // bars share a centre line.
        selectedParams.gravity = Gravity.CENTER
        unselectedParams.gravity = Gravity.CENTER

        typedArray.recycle()
    }

    /**
     * currentIndex is reset to 0, so the call to setCurrentCount(0) selects the first indicator.
     */
    private fun createIndicators(count: Int) {
        removeAllViews()
        indicators.clear()
        currentIndex = 0
        for (index in 0 until count) {
            val view = View(context)
            view.setBackgroundResource(unselectedBgRes)
            // All items reference the same unselectedParams instance, so setting its fields later
            // resizes every unselected bar.
            view.layoutParams = unselectedParams
            addView(view)
            indicators.add(view)
        }

        val size = indicators.size

        if (indicators.isNotEmpty()) {
            setCurrentCount(0)
        }
    }

    /**
     * getIndicatorCount and getItemCount both return the number of items built by the last
     * setCount.
     */
    fun getIndicatorCount(): Int {
        return indicators.size
    }

    fun getItemCount(): Int {
        return indicators.size
    }


    fun setCount(count: Int) {
        createIndicators(count)
    }

    fun setCurrentCount(position: Int) {
        // With no items, any non-negative position fails this check and nothing changes.
        if (position > indicators.size - 1) {
            //越界操作
            return
        }

        if (currentIndex > indicators.size - 1) {
            //装载动画状态异常
            return
        }
        indicators[currentIndex].setBackgroundResource(unselectedBgRes)
        indicators[currentIndex].layoutParams = unselectedParams

        indicators[position].setBackgroundResource(selectedBgRes)
        indicators[position].layoutParams = selectedParams
        currentIndex = position
    }
}
