/*
 * Handles a banner image click in two steps. It first records a tracking event with the banner's
 * element content, then opens the banner's link using the context of the captured view.
 */
package com.brivarex.fintechapp.journey.wealth.fragments

import com.brivarex.fintechapp.journey.accountbook.beans.response.KeyWordBannerResp
import com.brivarex.fintechapp.journey.common.buryingpoint.SearchTracker
import com.brivarex.fintechapp.journey.common.extension.openTargetLink
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView
import kotlin.jvm.internal.Lambda

internal class WealthCenterBannerClick(
    private val item: KeyWordBannerResp,
    private val view: RoundCornerImageView
) : Lambda<Unit>(1), (RoundCornerImageView) -> Unit {
    override fun invoke(it: RoundCornerImageView) {
        // Null element content is tracked as an empty string.
        SearchTracker.trackTopBannerClick(item.elementContent.orEmpty())
        // The context comes from the view given at construction, not from the clicked argument.
        // The second argument is always passed as null.
        view.context.openTargetLink(
            item.urlPath,
            null,
            item.loginFlag,
            item.targetLinkInfo
        )
    }
}
