/*
 * Builds a row of small dot views inside the inflated layout's indicator container and marks one
 * dot as current by widening it and turning it white. setIndicatorCount rebuilds the dots list and
 * the container together, so both hold the same views in the same order. setNewIndicator then
 * moves the highlight from the remembered currentIndex to the new index.
 */
package com.brivarex.fintechapp.journey.live.widget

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

class ActiveDetailBannerIndicator(val ctx: Context, val attributeSet: AttributeSet) :
    LinearLayout(ctx, attributeSet) {

    val binding: ViewActiveDetailBannerBinding =
        ViewActiveDetailBannerBinding.inflate(LayoutInflater.from(ctx), this)

    /**
     * Mirrors the children of binding.indicatorContainer in order, so an index here matches a
     * child position there.
     */
    private val dots = mutableListOf<View>()
    /**
     * Index of the highlighted dot; it starts at 0, and setIndicatorCount leaves it unchanged.
     */
    private var currentIndex: Int = 0

    private fun createDotView(): View {
        return View(ctx).apply {
            // addView in setIndicatorCount replaces these params with the ones it is given.
            layoutParams = LayoutParams(3.dpToPxInt(), 3.dpToPxInt()).apply { rightMargin = 3.dpToPxInt() }
            setBackgroundColorRes(R.color.color_white_alpha70)
        }
    }

    /**
     * Puts a dot back to the 3dp square, semi-transparent look; passing the params back through
     * setLayoutParams makes the width change take effect.
     */
    private fun resetDot(dotView: View) {
        dotView.layoutParams.apply {
            width = 3.dpToPxInt()
            dotView.setLayoutParams(this)
        }
        dotView.setBackgroundColorRes(R.color.color_white_alpha70)
    }

    /**
     * A highlighted dot is twice as wide (6dp by 3dp) and fully white.
     */
    private fun highlightDot(dotView: View) {
        dotView.layoutParams.apply {
            width = 6.dpToPxInt()
            dotView.setLayoutParams(this)
        }
        dotView.setBackgroundColorRes(R.color.white)
    }

    fun setIndicatorCount(count: Int) {
        dots.clear()
        binding.indicatorContainer.removeAllViews()
        repeat(count) {
            val dotView = createDotView()
            dots.add(dotView)
            binding.indicatorContainer.addView(
                dotView,
                LinearLayoutCompat.LayoutParams(
                    3.dpToPxInt(),
                    3.dpToPxInt()
                ).apply {
                    marginEnd = 3.dpToPxInt()
                }
            )
        }
    }

    // 检查索引是否有效
    private fun isValidIndex(index: Int): Boolean {
        return dots.size > 0 && index >= 0 && index < dots.size
    }

    /**
     * Both indices must be in range. With five dots, a call with 5 or -1 is ignored and the old
     * highlight stays. When newIndex equals currentIndex, the dot is reset and then highlighted
     * again.
     */
    fun setNewIndicator(newIndex: Int) {
        if (isValidIndex(newIndex) && isValidIndex(currentIndex)) {
            resetDot(dots[currentIndex])
            currentIndex = newIndex
            highlightDot(dots[newIndex])
        }
    }

}
