/*
 * Shows a row of dot indicators, one child view per item, and highlights one as current by making
 * it opaque, selected and 16dp wide. setCount rebuilds the dots and selects child 0.
 * setCurrentCount then moves the highlight, relying on mOldPosition to find the dot it must
 * restore.
 */
package com.brivarex.fintechapp.journey.sns.module.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt

class SNSIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val TAG = SNSIndicatorView::class.java.simpleName
    private var mOldPosition = 0

    //未激活状态透明度
    private var unActivityAlpha = 0.7f


    /**
     * Each dot is added at index 0, so the child order is reversed: with count 3, the dot built
     * for i = 2 becomes child 0. If the creator is null or returns null, a 6dp white dot with an
     * 8dp left margin is used instead.
     */
    private fun buildIndicator(
        count: Int,
        creator: ((Int, LinearLayout.LayoutParams) -> View?)? = null
    ) {
        removeAllViews()
        mOldPosition = 0
        for (i in 0 until count) {
            val lp = LayoutParams(6.dpToPxInt(), 6.dpToPxInt())
            val dotIndicator =
                creator?.invoke(i, lp) ?: View(context).also { view ->
                    view.setBackgroundResource(R.drawable.shape_white_origin_bg)
                    view.alpha = unActivityAlpha
                    LayoutParams(6.dpToPxInt(), 6.dpToPxInt()).run {
                        leftMargin = 8.dpToPxInt()
                        view.layoutParams = this
                    }
                }
            dotIndicator.alpha = unActivityAlpha
            dotIndicator?.run {
                addView(dotIndicator, 0)
            }
        }
        if (childCount > 0) {
            setCurrentCount(0)
        }
    }

    fun getIndicatorCount(): Int = childCount

    fun setCount(count: Int, creator: ((Int, LinearLayout.LayoutParams) -> View?)? = null) =
        buildIndicator(count, creator)

    fun setCurrentCount(position: Int) {
        // A position past the last child leaves the current highlight untouched.
        if (position > childCount - 1) return


        if (mOldPosition > childCount - 1) return
        getChildAt(mOldPosition)?.let { view ->
            //还原之前选中
            view.alpha = unActivityAlpha
            view.layoutParams?.let {
                // Restores the old dot to a square by copying its height, undoing the 16dp width
                // set below.
                view.layoutParams.width = it.height
            }
            view.isSelected = false
        }
        //设置选中
        getChildAt(position)?.let { view ->
            view.alpha = 1f
            view.layoutParams?.let {
                it.width = 16.dpToPxInt()
                view.requestLayout()
            }
            view.isSelected = true
        }
        mOldPosition = position
    }

    /**
     * Returns this so calls can be chained; it only affects dots built or deselected after the
     * call.
     */
    fun setUnActivityAlpha(alpha: Float): SNSIndicatorView {
        this.unActivityAlpha = alpha
        return this
    }
}
