/*
 * A ConstraintLayout that stops ancestors from intercepting a gesture once it has moved vertically
 * past the touch slop and further than it moved sideways. The decision is reset on down, checked
 * on each move until it becomes true, and cleared on up. The layout never intercepts events
 * itself.
 */
package com.brivarex.fintechapp.journey.sns.module.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.abs

/**
 * 纵向拖动超过阈值时禁止父布局拦截触摸事件
 */
class RefreshTouchLayout : ConstraintLayout {

    private var downX = 0f
    private var downY = 0f
    /**
     * Once true, it stays true until the gesture ends.
     */
    private var isDragged = false
    private val scaledTouchSlop: Int

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val config = ViewConfiguration.get(context)
        scaledTouchSlop = config.scaledTouchSlop
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                isDragged = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (!isDragged) {
                    val dx = abs(ev.x - downX)
                    val dy = abs(ev.y - downY)
                    // Example: with a 16 px slop, dx 5 and dy 20 set it to true; dx 30 and dy 20
                    // do not.
                    isDragged = dy > scaledTouchSlop && dy > dx
                }
                // Sent on every move; while false, ancestors may still take the gesture.
                parent.requestDisallowInterceptTouchEvent(isDragged)
            }
            MotionEvent.ACTION_UP -> {
                isDragged = false
                // Lifting the finger gives ancestors back their normal interception.
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
