/*
 * Handles a drag only when its horizontal distance is larger than its vertical one, and otherwise
 * declines the touch so the parent can take it. lastX and lastY are recorded on ACTION_DOWN during
 * interception, and both onInterceptTouchEvent and onTouchEvent measure against them.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class ZRecyclerView : RecyclerView {
    private var lastX = 0f
    private var lastY = 0f

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = e.x
                lastY = e.y
            }
            // Example: a move of dx 30 and dy 10 from the down point goes to RecyclerView, while
            // dx 10 and dy 30, or a tie, returns false.
            MotionEvent.ACTION_MOVE -> return if (Math.abs(e.x - lastX) > Math.abs(e.y - lastY)) {
                // 横向滑动交给RecyclerView处理
                super.onInterceptTouchEvent(e)
            } else {
                // 其他滑动不拦截事件
                false
            }
            else ->{}
        }
        return super.onInterceptTouchEvent(e)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        if (e.action == MotionEvent.ACTION_MOVE) {
            // Distances are measured from the ACTION_DOWN point, not from the previous move.
            return if (Math.abs(e.x - lastX) > Math.abs(e.y - lastY)) {
                // 横向滑动交给RecyclerView处理
                super.onTouchEvent(e)
            } else {
                // 其他滑动不消费事件
                false
            }
        }
        return super.onTouchEvent(e)
    }

}
