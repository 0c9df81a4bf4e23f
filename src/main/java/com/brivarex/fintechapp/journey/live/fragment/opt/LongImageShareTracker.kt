/*
 * Reports a long-image share to the live page tracker, labelled with the chosen channel's string
 * resource.
 */
package com.brivarex.fintechapp.journey.live.fragment.opt

import app.tracking2.LivePageTracker
import com.brivarex.fintechapp.journey.R

private class LongImageShareTracker(
    private val fragment: WatchLiveFragment
) : (Int) -> Unit {
    override fun invoke(shareWay: Int) {
        // Only ways 1 and 2 are tracked; any other value is ignored.
        when (shareWay) {
            1 -> LivePageTracker.trackLongImageShare(fragment.getString(R.string.wx_friends))
            2 -> LivePageTracker.trackLongImageShare(fragment.getString(R.string.wx_moments))
            else -> Unit
        }
    }
}
