/*
 * Shows one small dot per page in a centred row and marks one of them as selected. updateIndicator
 * adds or removes dots until their number matches the page count, then selects the given position.
 */
package com.brivarex.fintechapp.journey.sns.module.emoji.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.brivarex.fintechapp.journey.R
import app.util.ViewUtils

class EmojiIndicatorLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayoutCompat(context, attrs) {

    /**
     * Reset to 6 dp in pixels in init; middleSpace is set to the same value.
     */
    var dotWidth: Int = 6

    var middleSpace: Int = 6

    init {
        dotWidth = ViewUtils.dpToPx(context, 6f)
        middleSpace = dotWidth
        gravity = Gravity.CENTER
    }

    private fun addDotIndicator() {
        val indicator = View(context)
        indicator.setBackgroundResource(R.drawable.emoji_selector_dot_indicator)
        val params = LayoutParams(dotWidth, dotWidth)
        // Only dots after the first get a leading gap.
        if (childCount > 0) {
            params.marginStart = middleSpace
        }
        addView(indicator, params)
    }

    /**
     * An index outside 0 until childCount leaves every dot unselected.
     */
    fun selectTo(index: Int) {
        repeat(childCount) {
            getChildAt(it).isSelected = (it == index)
        }
    }

    fun updateIndicator(pagerCount: Int, currentPagePosition: Int) {
        when {
            childCount < pagerCount -> {
                repeat(pagerCount - childCount) { addDotIndicator() }
            }
            childCount > pagerCount -> {
                // Example: 5 dots and 2 pages removes the 3 views from index 2.
                removeViews(pagerCount, childCount - pagerCount)
            }
            else -> {

            }
        }
        selectTo(currentPagePosition)
    }
}
