/*
 * Shows progress as a horizontal row of thin bars, one per step, with one darker bar marking the
 * current step. setCount builds the bars and marks the first; setCurrentCount then moves the mark,
 * restoring the old bar's colour first.
 */
package com.brivarex.fintechapp.journey.pwp.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt

class PWPIndicatorView(context: Context, attrs: AttributeSet): LinearLayout(context, attrs) {

    private val tag = PWPIndicatorView::class.java.simpleName
    private val indicators = ArrayList<View>()
    private var currentIndex: Int = 0//当前进度

    private fun rebuildIndicators(count: Int) {
        removeAllViews()
        indicators.clear()
        // This is reset before setCurrentCount(0) below, so the restore step never indexes a bar
        // from the old, possibly longer list.
        currentIndex = 0
        for (i in 0 until count) {
            val childTextView = View(context)
            childTextView.setBackgroundResource(R.color.color_E8EAEE)
            //width height
            val params = LayoutParams(dpToPxInt(10), dpToPxInt(2))
            // The first bar has no left margin; the rest sit 3 dp apart, so three bars span 36 dp.
            if (i == 0) {
                params.leftMargin = dpToPxInt(0)
            } else {
                params.leftMargin = dpToPxInt(3)

            }
            childTextView.layoutParams = params
            addView(childTextView)
            indicators.add(childTextView)
        }

        // This is skipped when count is zero, which leaves an empty row.
        if (indicators.isNotEmpty()) {
            setCurrentCount(0)
        }
    }

    private val PARAMS: FrameLayout.LayoutParams by lazy {
        FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun getIndicatorCount(): Int {
        return indicators.size
    }

    fun setCount(count: Int) {
        rebuildIndicators(count)
    }

    fun setCurrentCount(index: Int) {
        // An index past the last bar is ignored, so the mark stays where it was.
        if (index > indicators.size - 1) {
            return
        }
        if (currentIndex > indicators.size - 1) {
            return
        }

        indicators[currentIndex].setBackgroundResource(R.color.color_E8EAEE)
        indicators[index].setBackgroundResource(R.color.color_9D9BAF)
        currentIndex = index
    }
}
