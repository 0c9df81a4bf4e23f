/*
 * Moves a WindowManager-hosted view only up and down, by a third of the finger's travel.
 */
package com.brivarex.fintechapp.journey.common.tools.floatwindow.utils

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

class VerticalDragListener(private val layoutParams: WindowManager.LayoutParams, private val windowManager: WindowManager) : View.OnTouchListener {
    private var lastY: Int = 0

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                // Uses the view-relative y, and lastY is not updated on moves, so each move is
                // measured from the down point.
                lastY = motionEvent.y.toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                // Example: down at 30, move at 90 gives (90 - 30) / 3 = 20 px; integer division
                // gives 0 for differences under 3.
                val distanceY = (motionEvent.y.toInt() - lastY) / 3

                layoutParams.y = layoutParams.y + distanceY
                windowManager.updateViewLayout(view, layoutParams)
            }
        }
        // Never consumes the event, so other touch handling still runs.
        return false
    }
}
