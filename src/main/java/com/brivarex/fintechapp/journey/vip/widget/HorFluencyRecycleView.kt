/*
 * A RecyclerView that keeps horizontal drags for itself and gives vertical drags back to a
 * scrolling parent. It compares each move with the previous touch event, not with the first touch.
 */
package com.brivarex.fintechapp.journey.vip.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * @Description:     横向滚动分发
 */
class HorFluencyRecycleView : RecyclerView {
    /**
     * Coordinates of the previous event; they are updated after every event, including
     * ACTION_DOWN.
     */
    private var lastX = 0f
    private var lastY = 0f

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    /**
     * ACTION_DOWN always stops the parent from intercepting. ACTION_MOVE asks again when the
     * horizontal step is larger than the vertical one, and lets the parent intercept otherwise.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // A null event skips the checks and goes straight to RecyclerView.
        if (ev != null) {
            val x = ev.x
            val y = ev.y
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> parent.requestDisallowInterceptTouchEvent(true)
                MotionEvent.ACTION_MOVE -> {
                    // Example: a move from (100, 50) to (110, 53) gives |10| > |3|, so the list
                    // keeps the gesture; from (100, 50) to (102, 60) lets the parent take it.
                    val deltaX = x - lastX
                    val deltaY = y - lastY
                    // 只有在水平方向上移动的距离大于垂直方向上移动的距离时才请求禁止父控件进行滑动
                    if (abs(deltaX) > abs(deltaY)) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
            lastX = x
            lastY = y
        }
        return super.dispatchTouchEvent(ev)
    }
}
