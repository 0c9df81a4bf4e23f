/*
 * Carousel indicator in which the current page is shown as a wider bar and the others as dots.
 * setCount rebuilds the views and selects the first, and setCurrentCount turns the old index back
 * into a dot and the new one into a bar. Every dot view holds the same para object, so changing
 * para's fields after creation affects all dots at once.
 */
package com.brivarex.fintechapp.journey.common.tools

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt

class IndicatorLongView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private val TAG = IndicatorView::class.java.simpleName
    private var currentIndex = 0 //当前锁定的图片

    private var selectedBgRes = R.drawable.shape_white_origin_bg
    private var unselectedBgRes = R.drawable.shape_white_rectangle_bg //长条
    private var unselectedAlpha = 0.7f

    private val indicators = ArrayList<View>()

    var para = LayoutParams(6.dpToPxInt(), 6.dpToPxInt())  //点
    var paraCheck = LayoutParams(16.dpToPxInt(), 6.dpToPxInt())   //条

    init {
        para.leftMargin = 8.dpToPxInt()
        paraCheck.leftMargin = 8.dpToPxInt()
    }

    private fun createIndicators(count: Int) {
        removeAllViews()
        indicators.clear()
        currentIndex = 0
        for (index in 0 until count) {
            val view = View(context)
            view.setBackgroundResource(selectedBgRes)
            view.alpha = unselectedAlpha
            view.layoutParams = para
            addView(view)
            indicators.add(view)
        }

        val size = indicators.size

        if (indicators.isNotEmpty()) {
            setCurrentCount(0)
        }
    }

    fun setCount(count: Int) {

        createIndicators(count)
    }

    fun setCurrentCount(position: Int) {
        if (position > indicators.size - 1) {
            //越界操作
            return
        }

        if (currentIndex > indicators.size - 1) {
            //装载动画状态异常
            return
        }

        indicators[currentIndex].alpha = unselectedAlpha
        indicators[currentIndex].layoutParams = para
        indicators[currentIndex].setBackgroundResource(selectedBgRes)

        // The current item gets unselectedBgRes (the long shape) at full alpha with paraCheck,
        // 16dp × 6dp. Items at other indices keep selectedBgRes at 0.7 alpha with para, 6dp × 6dp.
        indicators[position].setBackgroundResource(unselectedBgRes)
        indicators[position].layoutParams = paraCheck
        indicators[position].alpha = 1f
        currentIndex = position
    }
}
