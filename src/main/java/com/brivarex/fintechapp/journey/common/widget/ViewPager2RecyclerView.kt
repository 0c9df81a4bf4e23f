/*
 * Keeps an enclosing pager from taking over this list's drags: a down stops the parents from
 * intercepting, and each later move lets them intercept again unless the list can still scroll
 * along whichever axis the finger has moved farther on.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs

/**
 * 为解决viewpager2 嵌套recycleview事件冲突问题
 */
class ViewPager2RecyclerView(ctx: Context, attrs: AttributeSet) : RecyclerView(ctx, attrs) {

    private var touchStartX = 0
    private var touchStartY = 0

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStartX = ev.x.toInt()
                touchStartY = ev.y.toInt()
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val x = ev.x.toInt()
                val y = ev.y.toInt()
                val distanceX = abs(x - touchStartX)
                val distanceY = abs(y - touchStartY)
                val canScroll = canScrollHorizontally(touchStartX - x)
                if (distanceX > distanceY) {
                    // Start minus current is positive when the finger moves left, so this asks
                    // whether the list can scroll toward its end; false hands the drag to the
                    // pager.
                    parent.requestDisallowInterceptTouchEvent(canScrollHorizontally(touchStartX - x))
                } else {
                    parent.requestDisallowInterceptTouchEvent(canScrollVertically(touchStartY - y))
                }
            }
        }

        return super.dispatchTouchEvent(ev)
    }
}
