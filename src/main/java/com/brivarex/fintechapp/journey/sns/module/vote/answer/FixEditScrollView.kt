/*
 * Keeps a focused child's rectangle above the bottom of the window's visible area once that area
 * has shrunk well below this view's first recorded height; in every other case it uses the default
 * NestedScrollView scroll.
 */
package com.brivarex.fintechapp.journey.sns.module.vote.answer

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * 解决调用editText时，页面未滚动到底部的问题
 */
class FixEditScrollView : NestedScrollView {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var originalHeight = 0

    private val visibleFrame = Rect()


    override fun computeScrollDeltaToGetChildRectOnScreen(rect: Rect?): Int {
        getWindowVisibleDisplayFrame(visibleFrame)
        // The default path runs before a height is recorded, or unless the visible frame is more
        // than 200 px shorter than that height: a recorded 1800 against a 1500 frame goes on to
        // the custom path.
        if (originalHeight == 0 || originalHeight <= visibleFrame.height() + 200) {
            return super.computeScrollDeltaToGetChildRectOnScreen(rect)
        }
        val top = rect?.top ?: 0
        val bottom = rect?.bottom ?: 0
        if (top <= visibleFrame.top || top >= visibleFrame.bottom) {
            return super.computeScrollDeltaToGetChildRectOnScreen(rect)
        }
        // Example: a 100 px rect whose bottom is 40 px past the frame scrolls by 40.
        return if (bottom < visibleFrame.bottom) {
            0
        } else {
            bottom - visibleFrame.bottom
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Only the first nonzero height is kept, so later shrinking never moves this baseline.
        if (originalHeight == 0) {
            originalHeight = h
        }
    }
}
