/*
 * A NestedScrollView for use inside a vertically paging parent that decides, on each touch move,
 * whether the parent may intercept the gesture. It keeps the gesture while it can still scroll in
 * the finger's direction. It releases the gesture when swiping up at the bottom, when swiping down
 * at the top, and on up or cancel. It also records the last over-scroll position and clamp flag.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.detail

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class ScrollViewInsideVerticalPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private fun isAtBottom(): Boolean {
        // With no child there is nothing to scroll, so it counts as the bottom and upward swipes
        // go to the parent.
        val child = getChildAt(0) ?: return true
        // At the bottom if the child fits within the view or is scrolled to its maximum. For
        // example, child 1500, view 1000, scrollY 500 gives true. A child shorter than the view
        // gives true.
        return if (child.height <= height) true else (child.height - height == scrollY)
    }

    // 滚动状态
    private var lastTouchY = 0
    private var overScrollY = 0
    private var clampedY = false

    /**
     * Every event still reaches NestedScrollView through super; only the parent's permission to
     * intercept changes.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchY = ev.y.toInt()
                // Claims the gesture on down so the parent cannot take it before the direction is
                // known.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // A negative delta means the finger moved up, for example from 400 to 380 gives
                // -20; lastTouchY is updated only when the delta is non-zero.
                val deltaY = ev.y - lastTouchY
                if (deltaY < 0) {
                    // 手指向上滑动 （页面向上滚动）
                    lastTouchY = ev.y.toInt()
                    // 如果列表已经到底部，交给父view处理
                    if (isAtBottom()) {
                        parent?.requestDisallowInterceptTouchEvent(false)
                        return super.dispatchTouchEvent(ev)
                    }
                    // 否则当前列表消费事件，父view不拦截
                    parent?.requestDisallowInterceptTouchEvent(true)
                } else if (deltaY > 0) {
                    // 手指向下滑动（页面向下滚动）
                    lastTouchY = ev.y.toInt()
                    val currentScrollY = scrollY
                    // A scrollY of zero or below means the content is at its top, so a downward
                    // swipe is handed to the pager.
                    if (currentScrollY <= 0) {
                        parent?.requestDisallowInterceptTouchEvent(false)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                // Restores interception when the gesture ends so the parent starts each new
                // gesture unblocked.
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        // Stores the values before delegating, so normal over-scroll handling stays unchanged.
        overScrollY = scrollY
        this.clampedY = clampedY
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
    }
}
