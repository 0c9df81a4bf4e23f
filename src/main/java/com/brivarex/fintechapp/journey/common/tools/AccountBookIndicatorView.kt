/*
 * Row of round dots for the account-book carousel. setCount rebuilds one dot per page and
 * highlights the first, and setCurrentCount moves the highlight by swapping background drawables
 * between the dot at currentIndex and the new one. currentIndex is the only selection state and
 * must stay a valid index into indicators.
 */
package com.brivarex.fintechapp.journey.common.tools

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt

/**
 * 记账本 轮播圆点处理
 */
class AccountBookIndicatorView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private val TAG = AccountBookIndicatorView::class.java.simpleName
    private var currentIndex = 0 //当前锁定的图片
    private var selectedBgRes = R.drawable.shape_16142d_origin_bg
    private var unselectedBgRes = R.drawable.shape_d8d8d8_origin_bg

    private val indicators = ArrayList<View>()

    private fun createIndicators(count: Int) {
        removeAllViews()
        indicators.clear()
        for (index in 0 until count) {
            val view = View(context)
            view.setBackgroundResource(unselectedBgRes)
            // Each dot is 6dp square and every dot, the first included, gets an 8dp left margin,
            // so three dots take 3 × (6 + 8) = 42dp of width.
            val params = LayoutParams(6.dpToPxInt(),6.dpToPxInt())
            params.leftMargin = 8.dpToPxInt()
            view.layoutParams = params
            addView(view)
            indicators.add(view)
        }

        val size = indicators.size

        if (indicators.isNotEmpty()) {
            // currentIndex is reset here, so selecting 0 always highlights the first dot.
            currentIndex = 0
            setCurrentCount(0)
        }
    }

    fun setCount(count: Int) {
        createIndicators(count)
    }

    fun setCurrentCount(position: Int) {
        // With no dots, size - 1 is -1, so any non-negative position returns here and nothing is
        // selected.
        if (position > indicators.size - 1) {
            //越界操作
            return
        }

        if (currentIndex > indicators.size - 1) {
            //装载动画状态异常
            return
        }
        indicators[currentIndex].setBackgroundResource(unselectedBgRes)
        indicators[position].setBackgroundResource(selectedBgRes)
        currentIndex = position
    }
}
