/*
 * Shows a row of dots for a paged position, with the current dot fully opaque and the others
 * faded. setCount rebuilds every dot from the current background and inactive alpha, so the
 * chainable setters must be called before setCount to affect the dots. setCurrentCount then moves
 * the opaque dot.
 */
package com.brivarex.fintechapp.journey.common.tools

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt

class IndicatorView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private val tag = IndicatorView::class.java.simpleName

    /**
     * Default drawable for each dot; it is read only when the dots are built.
     */
    private var backgroundResId: Int = R.drawable.shape_white_origin_bg
    private var inactiveAlpha: Float = 0.7f
    private val indicators = ArrayList<View>()
    private var currentIndex: Int = 0

    /**
     * Clears the child views and the list together so that indices in indicators match child
     * order, then marks dot 0 active. For a count of 0 or less the loop does not run and no dot is
     * marked.
     */
    private fun createIndicators(count: Int) {
        this.removeAllViews()
        indicators.clear()
        currentIndex = 0
        for (i in 0 until count) {
            val indicator = View(context)
            indicator.setBackgroundResource(backgroundResId)
            indicator.alpha = inactiveAlpha
            // Each dot is 6dp square with an 8dp left margin, so the first dot is offset as well.
            val params = LayoutParams(6.dpToPxInt(), 6.dpToPxInt())
            params.leftMargin = 8.dpToPxInt()
            indicator.layoutParams = params
            addView(indicator)
            indicators.add(indicator)
        }
        if (indicators.isNotEmpty()) {
            setCurrentCount(0)
        }
    }

    fun setBackgroundResId(resourceId: Int): IndicatorView {
        backgroundResId = resourceId
        return this
    }

    fun setInactiveAlpha(alpha: Float): IndicatorView {
        inactiveAlpha = alpha
        return this
    }

    val indicatorCount: Int
        get() {
            return indicators.size
        }

    fun setCount(count: Int) {
        createIndicators(count)
    }

    /**
     * Positions past the last dot are ignored. currentIndex is checked as well, since it can point
     * past a list that setCount rebuilt empty.
     */
    fun setCurrentCount(position: Int) {
        if (position > indicators.size - 1) {
            return
        }
        if (currentIndex > indicators.size - 1) {
            return
        }
        // Fades the previous dot before lighting the new one; when position equals currentIndex
        // the dot still ends opaque.
        indicators[currentIndex].alpha = inactiveAlpha
        indicators[position].alpha = 1f
        currentIndex = position
    }

}
