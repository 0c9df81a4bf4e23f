/*
 * Sizes a ViewPager to the height of the selected child. The page listener records the selected
 * position and requests layout. onMeasure then measures the child at that index with unbounded
 * height and gives that result to the pager as an exact height. A flag lets callers stop user
 * paging while child views still receive touches.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * A [ViewPager] which can auto change the height based on selected item
 */
class AutoHeightViewPager(ctx: Context, attrs: AttributeSet) : ViewPager(ctx, attrs) {
    private var currentPosition: Int = 0
    private var scrollEnabled: Boolean = true

    init {
        addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                currentPosition = position
                requestLayout()
            }
        })
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // With scrolling off the pager never intercepts, so taps and drags reach the pages' own
        // views.
        return if (scrollEnabled) super.onInterceptTouchEvent(ev) else false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var height = 0
        for (i in 0 until childCount) {
            if (currentPosition == i) {
                val child = getChildAt(i)
                // UNSPECIFIED lets the child report its full content height, e.g. 420 px becomes
                // an EXACTLY 420 spec below; if no child has the selected index, height stays 0.
                child.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                val h = child.measuredHeight
                if (h > height) {
                    height = h
                }
            }
        }
        val newHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (scrollEnabled) {
            // Consumes the gesture without paging while scrolling is off.
            super.onTouchEvent(ev)
        } else true
    }

    // 设置ViewPager 是否可以滑动
    fun setScroll(scrollEnabled: Boolean) {
        this.scrollEnabled = scrollEnabled
    }
}
