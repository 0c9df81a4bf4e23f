/*
 * Styles one TextView as a small rounded grey event chip and sets the adapter's reminder flag and
 * mode on every call. Padding and margins are computed in pixels from dp values, and new layout
 * params replace any that the chip had before.
 */
package com.brivarex.fintechapp.journey.planning.fragments

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.planning.adapter.PlanEventAdapter

internal class EventChipStyler(
    private val fragment: PlanRegularCustomFragment,
    private val adapter: PlanEventAdapter
) : (TextView) -> Unit {
    override fun invoke(chip: TextView) {
        // Gives 8dp of padding on the left and right and 2dp on the top and bottom, each converted
        // to whole pixels.
        chip.setPadding(8.dpToPxInt(), 2.dpToPxInt(), 8.dpToPxInt(), 2.dpToPxInt())
        chip.setTextColor(fragment.requireActivity().getColor(R.color.color_999999))
        chip.setBackgroundResource(R.drawable.shape_rect_f2f2f2_rc100)
        // These are LinearLayout params, so the chip is styled for a LinearLayout parent.
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.setMarginEnd(8.dpToPxInt())
        // The bottom margin goes through autoSizeDpToPx with a float, not dpToPxInt like the other
        // sizes.
        layoutParams.bottomMargin = 5f.autoSizeDpToPx()
        chip.layoutParams = layoutParams
        // Styling any chip also sets reminderEnabled to true and mode to 0 on the shared adapter.
        adapter.reminderEnabled = true
        adapter.mode = 0
    }
}
