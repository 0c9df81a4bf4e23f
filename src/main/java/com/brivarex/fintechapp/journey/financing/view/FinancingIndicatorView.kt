/*
 * Draws a row of page markers in which the selected marker is wider and fully opaque. setCount
 * rebuilds the marker views and selects the first one. setCurrentCount then restores the previous
 * marker to the normal drawable, 0.7 alpha and the 6dp size, and widens the new one, recording the
 * choice in currentIndex. Every marker shares one of the two LayoutParams objects, so changing
 * para or paraCheck affects all markers that use it.
 */
package com.brivarex.fintechapp.journey.financing.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt

class FinancingIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {
    private val tag = this::class.java.simpleName
    private var normalResId = R.drawable.shape_white_origin_bg
    private var checkedResId = R.drawable.shape_white_rectangle_bg
    private var currentIndex = 0
    private var normalAlpha = 0.7f
    private val indicatorViews = ArrayList<View>()
    /**
     * 6dp by 6dp for unselected markers and 16dp by 6dp for the selected one, each with an 8dp
     * left margin set in init.
     */
    var para = LayoutParams(6.dpToPxInt(), 6.dpToPxInt())
    var paraCheck = LayoutParams(16.dpToPxInt(), 6.dpToPxInt())

    init {
        para.leftMargin = 8.dpToPxInt()
        paraCheck.leftMargin = 8.dpToPxInt()
    }

    private fun rebuildIndicators(count: Int) {
        this.removeAllViews()
        indicatorViews.clear()
        // Reset so that setCurrentCount(0) deselects index 0 rather than a stale index beyond the
        // new list.
        currentIndex = 0
        for (i in 0 until count) {
            val imageView = View(context)
            imageView.setBackgroundResource(normalResId)
            imageView.alpha = normalAlpha
            imageView.layoutParams = para
            addView(imageView)
            indicatorViews.add(imageView)
        }
        // A count of zero leaves the row empty with nothing selected.
        if (indicatorViews.isNotEmpty()) {
            setCurrentCount(0)
        }
    }

    fun setCount(count: Int) {
        rebuildIndicators(count)
    }

    fun setCurrentCount(pos: Int) {
        // A position past the last marker makes the call do nothing; for example, with 3 markers,
        // pos 3 changes nothing.
        if (pos > indicatorViews.size - 1)
            return
        if (currentIndex > indicatorViews.size - 1)
            return
        // The old marker is reset before the new one is set, so passing pos equal to currentIndex
        // still leaves that marker selected.
        indicatorViews[currentIndex].alpha = normalAlpha
        indicatorViews[currentIndex].layoutParams = para
        indicatorViews[currentIndex].setBackgroundResource(normalResId)
        indicatorViews[pos].alpha = 1f
        indicatorViews[pos].setBackgroundResource(
            checkedResId
        )
        indicatorViews[pos].layoutParams = paraCheck
        currentIndex = pos
    }
}
