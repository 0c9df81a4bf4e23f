/*
 * An ExpandableListView that measures at its full content height, so it can sit in a scrolling
 * parent.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ExpandableListView

class ExpandableScrollView(ctx: Context, attrs: AttributeSet) : ExpandableListView(ctx, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Int.MAX_VALUE shr 1 is the largest size that fits a MeasureSpec's size bits, whose top
        // two bits hold the mode.
        val heightMeasureSpec_custom = MeasureSpec.makeMeasureSpec(
            Int.MAX_VALUE shr 1, MeasureSpec.AT_MOST
        )
        super.onMeasure(widthMeasureSpec, heightMeasureSpec_custom)
        val params = layoutParams
        params.height = measuredHeight
    }

}
