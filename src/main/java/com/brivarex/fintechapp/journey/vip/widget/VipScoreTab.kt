/*
 * Shows a two-tab switch labelled with annualized and total premium strings, marking the chosen
 * tab with dark bold text and a visible underline. setSelect resets both tabs and then styles the
 * chosen one. setupView wires taps on each tab area to setSelect and to a callback. The left tab
 * is selected on construction.
 */
package com.brivarex.fintechapp.journey.vip.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ViewVipAchievementScoreTabBinding

class VipScoreTab : ConstraintLayout {
    /**
     * The lazy block reads ctx, so ctx must be assigned before binding is first used, as the
     * constructor does.
     */
    private val binding by lazy {
        ViewVipAchievementScoreTabBinding.inflate(
            LayoutInflater.from(ctx),
            this,
        )
    }
    val ctx: Context

    /**
     * This is the only constructor, and it takes attributes, so the view is built from XML
     * layouts.
     */
    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        this.ctx = ctx
        binding.tvLeft.text = ctx.getString(R.string.vip_achievement_annualized_premium)
        binding.tvRight.text = ctx.getString(R.string.vip_achievement_total_premium)

        setSelect(0)
    }

    private fun resetTabs() {
        binding.apply {
            styleTab(false, tvLeft, viewBottomLineLeft)
            styleTab(false, tvRight, viewBottomLineRight)
        }
    }

    /**
     * Selected: color_111111, bold, underline shown. Otherwise: color_999999, normal weight,
     * underline hidden.
     */
    private fun styleTab(isSelected: Boolean, textView: TextView, line: View) {
        if (isSelected) {
            textView.setTextColor(ctx.getColor(R.color.color_111111))
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            line.setVisible()
        } else {
            textView.setTextColor(ctx.getColor(R.color.color_999999))
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            line.setInvisible()
        }
    }

    /**
     * Position 0 highlights the left tab and 1 the right; any other value leaves both tabs
     * unselected.
     */
    fun setSelect(position: Int) {
        resetTabs()
        when (position) {
            0 -> styleTab(true, binding.tvLeft, binding.viewBottomLineLeft)
            1 -> styleTab(true, binding.tvRight, binding.viewBottomLineRight)
        }
    }

    /**
     * The callback receives 1 for the left tab and 2 for the right, one more than the position
     * passed to setSelect.
     */
    fun setupView(tabListener: (Int) -> Unit) {
        binding.apply {
            tabLeftLayout.setClickWithTrigger {
                setSelect(0)
                tabListener(1)
            }

            tabRightLayout.setClickWithTrigger {
                setSelect(1)
                tabListener(2)
            }
        }
    }
}
