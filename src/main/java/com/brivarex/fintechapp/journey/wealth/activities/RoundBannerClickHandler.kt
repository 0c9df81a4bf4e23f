/*
 * Handles a tap on the rounded banner image the same way the container handler does: the banner
 * text goes to both trackers, with null sent as an empty string, and then the view model resolves
 * the target link. The tapped view is not used.
 */
package com.brivarex.fintechapp.journey.wealth.activities

import app.tracking.WealthPreSearchTracker
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchKeyWordBannerResponse
import com.brivarex.fintechapp.journey.common.buryingpoint.SearchTracker

/**
 * Click handler for the banner image
 */
internal class RoundBannerClickHandler(
    private val response: SearchKeyWordBannerResponse,
    private val activity: SearchAllActivity
) : (com.brivarex.fintechapp.journey.common.widget.RoundImageView) -> Unit {
    override fun invoke(vm: com.brivarex.fintechapp.journey.common.widget.RoundImageView) {
        SearchTracker.trackRechargeBannerClick(response.elementContent ?: "")
        WealthPreSearchTracker.trackBannerClick(response.elementContent ?: "")
        activity.mViewModel.queryTargetLink(response.targetLinkId)
    }
}
