/*
 * A two-tab switcher in which the left and right tabs each have a label and an underline.
 * setupView fills in the labels, selects the left tab and wires the clicks. A click restyles the
 * tabs through setSelect, calls the caller's listener with 0 or 1, and then records a tracking
 * event. setSelect unstyles both tabs before styling the chosen one, so at most one tab looks
 * selected.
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
import com.brivarex.fintechapp.journey.common.buryingpoint.MemberBuryingPointTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ViewVipAchievementTabBinding

class VipInsuranceAchievementTab(val ctx: Context, val attributeSet: AttributeSet?) : ConstraintLayout(ctx, attributeSet) {
    /**
     * Inflation is lazy, so the child views are added on the first access to binding, which is the
     * first setSelect or setupView call.
     */
    private val binding by lazy {
        ViewVipAchievementTabBinding.inflate(LayoutInflater.from(ctx), this)
    }

    private fun resetTabs() {
        updateTabStyle(false, binding.tvLeft, binding.viewBottomLineLeft)
        updateTabStyle(false, binding.tvRight, binding.viewBottomLineRight)
    }

    /**
     * Selected means dark bold text with a visible underline. Unselected means grey normal text
     * with the underline passed to setInvisible.
     */
    private fun updateTabStyle(selected: Boolean, textView: TextView, line: View) {
        if (selected) {
            textView.setTextColor(ctx.getColor(R.color.color_111111))
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            line.setVisible()
        } else {
            textView.setTextColor(ctx.getColor(R.color.color_999999))
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            line.setInvisible()
        }
    }

    fun setSelect(position: Int) {
        resetTabs()
        // Any position other than 0 or 1 leaves both tabs unselected.
        when (position) {
            0 -> updateTabStyle(true, binding.tvLeft, binding.viewBottomLineLeft)
            1 -> updateTabStyle(true, binding.tvRight, binding.viewBottomLineRight)
        }
    }

    fun setupView(titles: List<String>, tabListener: (position:Int) -> Unit) {
        // Titles beyond the second are ignored, and a missing title leaves that label's text
        // unchanged.
        titles.getOrNull(0)?.let { binding.tvLeft.text = it }
        titles.getOrNull(1)?.let { binding.tvRight.text = it }
        setSelect(0)
        binding.tabLeftLayout.setClickWithTrigger {
            setSelect(0)
            tabListener.invoke(0)
            // The flag is false for the left tab and true for the right one, and tracking runs
            // after the listener.
            MemberBuryingPointTracker.trackAchieveChannelClick(false)
        }
        binding.tabRightLayout.setClickWithTrigger {
            setSelect(1)
            tabListener.invoke(1)
            MemberBuryingPointTracker.trackAchieveChannelClick(true)
        }
    }
}
