/*
 * FrameLayout that never intercepts touches itself. It tells its parent not to intercept while a
 * child has asked it to, or while more than one pointer is down, so pinch gestures reach the child
 * instead of a scrolling parent.
 */
package com.brivarex.fintechapp.journey.picker.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

class PhotoViewWrapper
@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private var disallowIntercept = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // multi-touch
        val isMultiTouch = ev.pointerCount > 1
        this.parent.requestDisallowInterceptTouchEvent(disallowIntercept || isMultiTouch)
        return false
    }

    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // Only a true request is passed up at once; a false one is just stored.
        this.disallowIntercept = disallowIntercept
        if (this.disallowIntercept) {
            this.parent.requestDisallowInterceptTouchEvent(disallowIntercept)
        }
    }
}
