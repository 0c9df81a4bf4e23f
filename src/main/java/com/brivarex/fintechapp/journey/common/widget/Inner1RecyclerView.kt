/*
 * RecyclerView that keeps a drag away from its parent. Each move event asks the parent not to
 * intercept, and up or cancel lifts that request so the next gesture starts with the parent free
 * to intercept again.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class Inner1RecyclerView(context: Context, attr : AttributeSet?) : RecyclerView(context, attr) {

    private var lastY = 0f
    private var lastX = 0f

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                this.lastY = event.y
                this.lastX = event.x
            }
            MotionEvent.ACTION_MOVE -> {
                //滑动时禁止父布局拦截事件
                this.parent.requestDisallowInterceptTouchEvent(true);
                this.lastY = event.y
                this.lastX = event.x
            }
            MotionEvent.ACTION_CANCEL -> this.parent.requestDisallowInterceptTouchEvent(
                false
            )
            MotionEvent.ACTION_UP -> this.parent.requestDisallowInterceptTouchEvent(
                false
            )
        }
       // The event always goes on to RecyclerView's own dispatch; this override only changes
       // parent interception.
       return super.dispatchTouchEvent(event)
    }
}
