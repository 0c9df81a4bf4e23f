/*
 * A ViewPager whose swiping can be switched off with setScroll(false). While off, it never
 * intercepts, so touches stay with child views, and its own touch handling does not run. Pages
 * then change only from code, such as setCurrentItem.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoScrollViewPager(context: Context, attributeSet: AttributeSet) :
        ViewPager(context, attributeSet) {
    private var scrollEnabled = true

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (scrollEnabled) {
            return super.onInterceptTouchEvent(ev)
        }
        return false
    }

    /**
     * Returning true while disabled consumes the event, so the pager does not swipe.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (scrollEnabled) {
            return super.onTouchEvent(ev)
        }
        return true
    }

    fun setScroll(enable: Boolean) {
        scrollEnabled = enable
    }
}
