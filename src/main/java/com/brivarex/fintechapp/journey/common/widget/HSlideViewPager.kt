/*
 * Shares touch gestures between this ViewPager and its parent. The pager claims the gesture on
 * touch-down. On each move it hands the gesture back to the parent when the pager cannot scroll
 * along the dominant direction.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

/**
 * 拦截viewPager的左右滑动时间，保留上下滑动
 * */
open class HSlideViewPager : ViewPager {

    constructor(context: Context) : super(context)
    private var startX: Int = 0
    private var startY: Int = 0
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x.toInt()
                startY = ev.y.toInt()
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val endX = ev.x.toInt()
                val endY = ev.y.toInt()
                // Deltas are measured from the touch-down point; e.g. a move 40 px left and 10 px
                // down counts as horizontal, and the parent stays blocked only while
                // canScrollHorizontally(40) holds.
                if (abs(endX - startX) > abs(endY - startY)) {
                    parent.requestDisallowInterceptTouchEvent(canScrollHorizontally(startX - endX))
                } else {
                    parent.requestDisallowInterceptTouchEvent(canScrollVertically(startY - endY))
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
