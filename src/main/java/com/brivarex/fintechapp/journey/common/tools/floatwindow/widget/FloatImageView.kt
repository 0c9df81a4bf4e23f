/*
 * An image view the user can drag inside its parent ViewGroup, kept within the parent's bounds,
 * which bounces to the left or right edge when released after a drag. ACTION_DOWN records the
 * finger's raw position and caches the parent's size and window top. ACTION_MOVE uses those cached
 * values to bound and shift the view, and ACTION_UP uses the last finger position to choose an
 * edge. The dragging flag decides whether an event is kept as a drag or also handed to the
 * superclass handler.
 */
package com.brivarex.fintechapp.journey.common.tools.floatwindow.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.BounceInterpolator

import androidx.appcompat.widget.AppCompatImageView

import kotlin.math.sqrt

class FloatImageView(context: Context, attrs: AttributeSet) : AppCompatImageView(context, attrs) {

    private var parentWidth = 0

    private var parentHeight = 0

    private var parentTop = 0

    private var lastX = 0f

    private var lastY = 0f

    private var dragging = false


    private var snapToEdge = true

    /**
     * Always reports the event as handled, whatever the superclass returns, so the view keeps
     * getting the rest of the gesture.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        super.dispatchTouchEvent(event)
        return true
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return dragging || super.onTouchEvent(event)
        val currentX = event.rawX
        val currentY = event.rawY
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Reset for each gesture. The parent geometry cached below is what MOVE and UP
                // depend on, so a DOWN must come first.
                dragging = false
                lastX = currentX
                lastY = currentY
                if (parent is ViewGroup) {
                    val location = IntArray(2)
                    val parentViewG = parent as ViewGroup
                    parentViewG.getLocationInWindow(location)
                    parentWidth = parentViewG.measuredWidth
                    parentHeight = parentViewG.measuredHeight
                    parentTop = location[1]
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // Only move while the finger stays inside the parent's bounds
                if (currentX >= 0 && currentX <= parentWidth && currentY >= parentTop && currentY <= parentTop + parentHeight) {
                    val gapX = currentX - lastX
                    val gapY = currentY - lastY
                    // A gesture becomes a drag once one step covers at least 2 pixels. A step of
                    // (1, 1) gives about 1.41 and stays a tap, while (3, 0) gives 3 and starts the
                    // drag. The flag then stays true until the next DOWN.
                    if (!dragging) {
                        val distance = sqrt((gapX * gapX + gapY * gapY).toDouble())
                        dragging = distance >= 2
                    }
                    var newX = x + gapX
                    var newY = y + gapY
                    // With a parent 1080 wide and a view 200 wide, maxX is 880, so a newX of 950
                    // becomes 880 and -10 becomes 0.
                    val maxX = parentWidth.toFloat() - width
                    val maxY = parentHeight.toFloat() - height
                    newX = if (newX < 0) 0f else if (newX > maxX) maxX else newX
                    newY = if (newY < 0) 0f else if (newY > maxY) maxY else newY
                    x = newX
                    y = newY
                    lastX = currentX
                    lastY = currentY
                }
            }
            MotionEvent.ACTION_UP -> {
                // Snap to the nearest horizontal edge after a drag
                if (snapToEdge && dragging) {
                    // Integer halving: a parent 1080 wide gives 540. A finger last at raw X 600
                    // sends the view to x = 1080 - width.
                    val middle = parentWidth / 2
                    if (lastX <= middle) {
                        animate().setInterpolator(BounceInterpolator()).setDuration(500).x(0f)
                            .start()
                    } else {
                        animate().setInterpolator(BounceInterpolator()).setDuration(500)
                            .x(parentWidth.toFloat() - width).start()
                    }
                }
            }
        }
        // While dragging, the short-circuit skips the superclass handler, so it never sees the UP
        // that ends a drag.
        return dragging || super.onTouchEvent(event)
    }

}
