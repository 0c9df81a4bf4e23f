/*
 * Sizes a ViewPager2 so its height follows the visible page, blending between the current and next
 * page heights during a swipe. recalculate gets the pager's inner RecyclerView layout manager and
 * measures the attached pages. It writes the result into the pager's layout params, then repeats
 * the work whenever either page lays out again. Everything acts on pager; while it is null,
 * recalculate returns null and changes nothing.
 */
package com.brivarex.fintechapp.journey.common.utils

import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

object ViewPager2ViewHeightHelper {
    var pager: ViewPager2? = null
        private set

    private fun runSetMeasure(setMeasure: () -> ViewPager2?) {
        setMeasure()
    }

    /**
     * Measures at the view's current width exactly and with unbounded height, giving the content's
     * natural height. A view not yet laid out has width 0.
     */
    fun measureHeight(view: View): Int {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        return view.measuredHeight
    }

    /**
     * Runs on every scroll frame with the leftmost visible position and the fraction scrolled
     * toward the next page.
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            recalculate(position, positionOffset)
        }
    }

    /**
     * Relies on ViewPager2 holding its RecyclerView as child 0. A different child or layout
     * manager type gives null.
     */
    private fun findLayoutManager(): LinearLayoutManager? {
        val child = pager?.getChildAt(0)
        return ((child as? RecyclerView)?.layoutManager as? LinearLayoutManager)
    }

    /**
     * Returns the layout manager found. If the page at position is not attached, it returns that
     * manager without resizing anything.
     */
    fun recalculate(position: Int, positionOffset: Float): LinearLayoutManager? {
        return findLayoutManager()?.also { layoutManager ->
            val leftView = layoutManager.findViewByPosition(position) ?: return@also
            val rightView = layoutManager.findViewByPosition(position + 1)
            // Interpolate the pager height between the current and the next page while scrolling
            val setMeasure = {
                pager?.apply {
                    val currentViewHeight = measureHeight(leftView)
                    layoutParams = layoutParams.apply {
                        height = if (rightView == null) {
                            currentViewHeight
                        } else {
                            // Linear blend: a current page of 400 px, a next page of 600 px and
                            // offset 0.25 give 400 + (200 × 0.25) = 450. toInt truncates toward
                            // zero.
                            currentViewHeight + ((measureHeight(rightView) - currentViewHeight) * positionOffset).toInt()
                        }
                    }
                    invalidate()
                }
                pager
            }
            // Reapplies the height after later layout passes of either page, for example when its
            // content changes size after this call.
            val listener = ViewTreeObserver.OnGlobalLayoutListener {
                runSetMeasure(setMeasure)
            }
            leftView.viewTreeObserver.addOnGlobalLayoutListener(listener)
            rightView?.viewTreeObserver?.addOnGlobalLayoutListener(listener)
            // Applies the height once right away instead of waiting for the next layout pass.
            setMeasure()
        }
    }
}
