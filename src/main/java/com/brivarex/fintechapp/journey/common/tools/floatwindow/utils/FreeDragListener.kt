/*
 * Moves a WindowManager-hosted view freely with the finger. Each move adds the raw screen delta
 * since the last event to the layout params' x and y, then reapplies the layout.
 */
package com.brivarex.fintechapp.journey.common.tools.floatwindow.utils

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

class FreeDragListener(private val layoutParams: WindowManager.LayoutParams, private val windowManager: WindowManager) : View.OnTouchListener {
    private var lastRawX: Int = 0
    private var lastRawY: Int = 0

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                // Raw coordinates are screen-based, so they stay steady while the view moves under
                // the finger.
                lastRawX = motionEvent.rawX.toInt()
                lastRawY = motionEvent.rawY.toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                val rawX = motionEvent.rawX.toInt()
                val rawY = motionEvent.rawY.toInt()
                // Example: last (100, 200), now (130, 190) gives x += 30 and y -= 10.
                val distanceX = rawX - lastRawX
                val distanceY = rawY - lastRawY

                lastRawX = rawX
                lastRawY = rawY

                layoutParams.x = layoutParams.x + distanceX
                layoutParams.y = layoutParams.y + distanceY
                windowManager.updateViewLayout(view, layoutParams)
            }
        }
        // Never consumes the event, so the view's own click handling still runs.
        return false
    }
}
