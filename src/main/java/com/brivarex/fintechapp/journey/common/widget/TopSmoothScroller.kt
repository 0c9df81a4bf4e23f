/*
 * A smooth scroller that lines up the target item's start edge with the start of the RecyclerView
 * on both axes, rather than scrolling to the nearest edge.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class TopSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }

    override fun getHorizontalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
