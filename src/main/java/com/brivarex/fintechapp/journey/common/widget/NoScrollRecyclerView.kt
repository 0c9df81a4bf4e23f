/*
 * A RecyclerView whose scrolling can be switched off and on with setScroll; it is enabled by
 * default.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class NoScrollRecyclerView @JvmOverloads constructor(
        ctx: Context,
        attrs: AttributeSet
) : RecyclerView(ctx, attrs) {
    private var scrollEnabled = true

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    /**
     * When disabled it never intercepts, so child views still get their touches.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (scrollEnabled) {
            return super.onInterceptTouchEvent(ev)
        }
        return false
    }

    /**
     * When disabled it consumes the touches that reach it without passing them to RecyclerView, so
     * drags do not scroll.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (scrollEnabled) {
            super.onTouchEvent(ev)
        } else true
    }

    fun setScroll(enable: Boolean) {
        scrollEnabled = enable
    }
}
