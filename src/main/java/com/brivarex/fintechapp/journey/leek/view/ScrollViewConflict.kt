/*
 * Lets its parent take a drag only when the content sits at its top and the finger moves down or
 * stays level. onScrollChanged sorts the scroll position into scrollDirection using contentHeight,
 * which onMeasure recomputes. dispatchTouchEvent blocks the parent on each ACTION_DOWN and reads
 * scrollDirection on every move.
 */
package com.brivarex.fintechapp.journey.leek.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.core.widget.NestedScrollView

class ScrollViewConflict(ctx: Context, attrs : AttributeSet) : NestedScrollView(ctx, attrs) {

    private var downX = 0
    private var downY = 0
    /**
     * Sum of the children's measured heights, recomputed on every measure pass.
     */
    private var contentHeight = 0
    /**
     * Starts as UP, which matches a view that has not scrolled yet.
     */
    private var scrollDirection = 1

    companion object {
        const val UP = 1
        const val BOTTOM = 2
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x.toInt()
                downY = ev.y.toInt()
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val moveX = ev.x.toInt()
                val moveY = ev.y.toInt()
                when (scrollDirection) {
                    UP -> {
                        // At the top, a finger moving up scrolls the content, so the view keeps
                        // the gesture; otherwise the parent may intercept.
                        if (downY > moveY) {
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                    else -> {
                        // BOTTOM and the middle value 3 both arrive here, so in those positions
                        // the view always keeps the gesture.
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        contentHeight = 0
        for (i in 0 until childCount) {
            val childAt = getChildAt(i)
            contentHeight += childAt.measuredHeight
        }
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        scrollDirection = when {
            scrollY <= 0 -> {
                UP
            }
            // BOTTOM applies only when the view is scrolled exactly to the end: with contentHeight
            // 2000 and height 800, that means scrollY 1200.
            contentHeight > height && contentHeight - height == scrollY -> {
                BOTTOM
            }
            else -> {
                // somewhere between top and bottom
                3
            }
        }
    }

}
