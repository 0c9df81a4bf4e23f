/*
 * Draws a row of page dots: setIndicatorCount builds the dots inside the inflated container and
 * gives all of them the small inactive look, and setNewIndicator later widens one dot and shrinks
 * the one recorded in selectedIndex. Both methods share the indicators list and selectedIndex, so
 * setIndicatorCount must run before any dot can be highlighted.
 */
package com.brivarex.fintechapp.journey.vip.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setBackgroundColorRes
import com.brivarex.fintechapp.journey.databinding.ViewVipVpIndicatorBinding

class VipBadgeVPIndicator(val ctx: Context, val attributeSet: AttributeSet) : LinearLayout(ctx, attributeSet) {
    val binding = ViewVipVpIndicatorBinding.inflate(LayoutInflater.from(ctx), this)

    private var indicators = mutableListOf<View>()
    /**
     * Position of the widened dot. Right after setIndicatorCount it can point at a dot that is
     * still drawn inactive, until setNewIndicator is called.
     */
    private var selectedIndex = 0
    private fun createDot(): View {
        val view = View(ctx)
        view.layoutParams = LayoutParams(4.dpToPxInt(), 4.dpToPxInt())
        (view.layoutParams as LayoutParams).rightMargin = 4.dpToPxInt()
        view.setBackgroundColorRes(R.color.color_white_alpha70)
        return view
    }

    // reset every dot to the unselected size and background
    private fun refreshDots() {
        for (dotView in indicators) {
            setDotInactive(dotView)
        }
        requestLayout()
    }

    private fun setDotInactive(dotView: View) {
        dotView.layoutParams.width = 4.dpToPxInt()
        dotView.layoutParams.height = 4.dpToPxInt()
        // Assigning the same params back makes the view apply the changed width and height.
        dotView.layoutParams = dotView.layoutParams
        dotView.setBackgroundResource(R.drawable.icon_vip_vp_indicator_cccc)
    }

    fun setIndicatorCount(count: Int) {
        // The previous selection is kept only if it still fits, so selectedIndex 5 with count 3
        // becomes 0.
        if (selectedIndex >= count) {
            selectedIndex = 0
        }
        indicators.clear()
        binding.llIndicatorContainer.removeAllViews()
        for (i in 1..count) {
            val dot = createDot()
            indicators.add(dot)
            // These container params (6x2 dp, 3 dp end margin) replace the ones set in createDot,
            // and refreshDots then resizes every dot to 4x4 dp.
            binding.llIndicatorContainer.addView(
                dot,
                LinearLayoutCompat.LayoutParams(6.dpToPxInt(), 2.dpToPxInt()).apply {
                    marginEnd = 3.dpToPxInt()
                },
            )
        }
        refreshDots()
    }

    private fun isValidIndex(index: Int): Boolean {
        return indicators.size > 0 && index >= 0 && index < indicators.size
    }

    private fun setDotActive(dotView: View) {
        dotView.layoutParams.width = 16.dpToPxInt()
        dotView.layoutParams.height = 4.dpToPxInt()
        dotView.layoutParams = dotView.layoutParams
        dotView.setBackgroundResource(R.drawable.icon_vip_vp_indicator)
    }

    fun setNewIndicator(index: Int) {
        // Does nothing while there are no dots. With 3 dots and selectedIndex 0,
        // setNewIndicator(2) shrinks dot 0 and widens dot 2 to 16x4 dp. Passing the current index
        // shrinks the same dot and widens it again.
        if (isValidIndex(index) && isValidIndex(selectedIndex)) {
            setDotInactive(indicators[selectedIndex])
            selectedIndex = index
            setDotActive(indicators[index])
            requestLayout()
        }
    }
}
