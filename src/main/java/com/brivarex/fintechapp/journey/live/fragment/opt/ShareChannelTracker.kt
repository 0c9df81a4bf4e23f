/*
 * Records which share channel the user picked, mapping ways 1, 2 and 3 to string-resource labels
 * sent to the tracker.
 */
package com.brivarex.fintechapp.journey.live.fragment.opt

import app.tracking2.LivePageTracker
import com.brivarex.fintechapp.journey.R

private class ShareChannelTracker(
    private val fragment: WatchLiveFragment
) : (Int) -> Unit {
    override fun invoke(shareWay: Int) {
        // Any other value falls through the when without tracking anything.
        when (shareWay) {
            1 -> LivePageTracker.trackShareChannelSelect(fragment.getString(R.string.wx_friends))
            2 -> LivePageTracker.trackShareChannelSelect(fragment.getString(R.string.wx_moments))
            3 -> LivePageTracker.trackShareChannelSelect(fragment.getString(R.string.long_graph_share))
        }
    }
}
