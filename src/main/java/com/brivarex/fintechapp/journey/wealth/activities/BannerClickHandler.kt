/*
 * Handles a tap on the banner container by sending the banner's text to two trackers, with null
 * sent as an empty string, then asking the view model to resolve the banner's target link; the
 * tapped layout is not used.
 */
package com.brivarex.fintechapp.journey.wealth.activities

import android.widget.FrameLayout
import app.tracking.WealthPreSearchTracker
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchKeyWordBannerResponse
import com.brivarex.fintechapp.journey.common.buryingpoint.SearchTracker

/**
 * Click handler for the banner container
 */
internal class BannerClickHandler(
    private val response: SearchKeyWordBannerResponse,
    private val activity: SearchAllActivity
) : (FrameLayout) -> Unit {
    override fun invoke(layout: FrameLayout) {
        SearchTracker.trackRechargeBannerClick(response.elementContent ?: "")
        WealthPreSearchTracker.trackBannerClick(response.elementContent ?: "")
        activity.mViewModel.queryTargetLink(response.targetLinkId)
    }
}
