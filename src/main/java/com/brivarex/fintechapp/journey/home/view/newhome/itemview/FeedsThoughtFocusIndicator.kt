package com.brivarex.fintechapp.journey.home.view.newhome.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.LinearLayoutCompat

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setBackgroundColorRes
import com.brivarex.fintechapp.journey.databinding.ViewActiveDetailBannerBinding

class FeedsThoughtFocusIndicator(
    val ctx: Context,
    val attributeSet: AttributeSet
) : LinearLayout(ctx, attributeSet) {

    val binding: ViewActiveDetailBannerBinding = ViewActiveDetailBannerBinding.inflate(LayoutInflater.from(ctx), this)

    private var currentIndex = 0

    private val indicatorViews = mutableListOf<View>()
    /**
     * A count of zero or less gives an empty range and leaves no dots. Every dot starts inactive,
     * and currentIndex is kept while it is below count, otherwise it is reset to 0.
     */
    fun setCount(count: Int) {
        indicatorViews.clear()
        binding.indicatorContainer.removeAllViews()

        for (i in 1..count) {
            val dot = createDot()
            indicatorViews.add(dot)
            // These 6x2dp params with a 3dp end margin replace the 3dp square ones set in
            // createDot.
            binding.indicatorContainer.addView(
                dot,
                LinearLayoutCompat.LayoutParams(6.dpToPxInt(), 2.dpToPxInt()).apply {
                    // 设置指示点之间的间距
                    marginEnd = 3.dpToPxInt()
                }
            )
        }

        if (currentIndex >= count) currentIndex = 0

        // 初始化样式
        resetDotSizes()
    }
    private fun createDot(): View {
        val dot = View(ctx)
        val size = 3.dpToPxInt()
        dot.layoutParams = LayoutParams(size, size).apply {
            rightMargin = 3.dpToPxInt()
        }
        dot.setBackgroundColorRes(R.color.color_white_alpha70)
        return dot
    }
    private fun setInactiveStyle(view: View) {
        val params = view.layoutParams
        params.width = 6.dpToPxInt()
        params.height = 2.dpToPxInt()
        view.layoutParams = params
        view.setBackgroundResource(R.drawable.bg_feeds_indicator_1a00)
    }

    private fun setActiveStyle(view: View) {
        val params = view.layoutParams
        // The active dot is 18x3dp against 6x2dp inactive. Reassigning layoutParams makes the size
        // change apply.
        params.width = 18.dpToPxInt()
        params.height = 3.dpToPxInt()
        view.layoutParams = params
        view.setBackgroundResource(R.drawable.icon_home_feeds_vp_indicator_select)
    }

    private fun resetDotSizes() {
        indicatorViews.forEach { setInactiveStyle(it) }
        requestLayout()
    }
    private fun isValidIndex(index: Int): Boolean {
        return indicatorViews.isNotEmpty() && index in indicatorViews.indices
    }
    /**
     * Both index and the stored currentIndex must be in range, or the call does nothing. For
     * example, while there are no dots, every call returns here.
     */
    fun setNewIndicator( index: Int) {
        if (!isValidIndex(index) || !isValidIndex(currentIndex)) return

        // 将当前索引的指示点变为非活动状态
        setInactiveStyle(indicatorViews[currentIndex])
        // 更新当前索引
        currentIndex = index
        // 将新索引的指示点变为活动状态
        setActiveStyle(indicatorViews[index])
        requestLayout()
    }

}
