/*
 * Switches the web content between its collapsed and full heights on each tap, updating the toggle
 * label and divider, then flipping the fragment's expanded flag.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.discuss

import android.view.View
import android.widget.TextView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible

internal class ToggleCollapseClick(val textView: TextView, private val fragment: DiscussDetailFragment) :
    Function1<View, Unit> {
    override fun invoke(view: View) {
        // The label names what the next tap will do, so an expanded view offers open-all.
        textView.text = if (fragment.expanded) {
            fragment.getString(R.string.idea_open_all)
        } else {
            fragment.getString(R.string.idea_collapse)
        }
        if (fragment.expanded) {
            fragment.binding.divider.setVisible()
            fragment.setWebHeight(fragment.collapsedHeight)
        } else {
            fragment.binding.divider.setGone()
            fragment.setWebHeight(fragment.webContentHeight)
        }
        // The flag flips last because both branches read the pre-tap state: for example,
        // expanded=true collapses to collapsedHeight, then stores false.
        fragment.expanded = !fragment.expanded
    }
}
