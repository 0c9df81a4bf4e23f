package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * A [FlowLayout] that shows at most [maxLine] rows (the search history): children that would fall
 * on a later row are hidden.
 */
class CountFlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FlowLayout(context, attrs, defStyleAttr) {

    /** The children this layout hid for [maxLine]; shown again before each measure. */
    private val hiddenByLimit = mutableSetOf<View>()

    /** The most rows shown; 0 or less shows them all. */
    var maxLine: Int = 0
        set(value) {
            field = value
            requestLayout()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Every child takes part first; those past the last row allowed are then hidden.
        hiddenByLimit.forEach { it.visibility = VISIBLE }
        hiddenByLimit.clear()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (maxLine <= 0) return
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var line = 1
        var lineWidth = 0
        var hidden = false
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val childWidth = child.measuredWidth + lp.leftMargin + lp.rightMargin
            if (lineWidth > 0 && lineWidth + childWidth > maxWidth) {
                line++
                lineWidth = 0
            }
            lineWidth += childWidth
            if (line > maxLine) {
                child.visibility = GONE
                hiddenByLimit.add(child)
                hidden = true
            }
        }
        if (hidden) super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
