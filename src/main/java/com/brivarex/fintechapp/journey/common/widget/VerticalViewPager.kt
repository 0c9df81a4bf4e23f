/*
 * A ViewPager that pages vertically by giving its base class touch events with X and Y swapped.
 * Each coordinate is scaled to the other axis's size, so a vertical drag reads as a horizontal
 * swipe of the same proportion.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class VerticalViewPager : ViewPager {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private fun swapAxes(event: MotionEvent): MotionEvent {
        val width = width.toFloat()
        val height = height.toFloat()
        // Example: on a 400 by 800 view, a touch at (100, 400) becomes (200, 200).
        val swappedX: Float = event.y / height * width
        val swappedY: Float = event.x / width * height
        event.setLocation(swappedX, swappedY)
        return event
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // The swap is done on a copy so the caller's event keeps its coordinates, and the copy is
        // recycled once the base class returns.
        val event = MotionEvent.obtain(ev)
        return super.onInterceptTouchEvent(swapAxes(event)).also { event.recycle() }
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        val event = MotionEvent.obtain(ev)
        return super.onTouchEvent(swapAxes(event)).also { event.recycle() }
    }
}
