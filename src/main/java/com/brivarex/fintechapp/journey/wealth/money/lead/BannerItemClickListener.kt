/*
 * Handles taps on marketing banner items by recording the click and then opening the item's target
 * link from the fragment's context.
 */
package com.brivarex.fintechapp.journey.wealth.money.lead

import com.brivarex.fintechapp.journey.common.extension.openTargetLink
import com.brivarex.fintechapp.journey.home.beans.MarketingResponse
import com.youth.banner.listener.OnBannerListener
import app.tracking6.AccountGuideTracker

class BannerItemClickListener(private val fragment: MoneyLeadAccountFragment) :
    OnBannerListener<MarketingResponse> {
    override fun OnBannerClick(
        item: MarketingResponse,
        position: Int
    ) {

        // Tracking runs before the context check, so the click is counted even when the fragment
        // is detached and no link is opened.
        AccountGuideTracker.trackBannerClick(item.elementContent)

        fragment.context?.let {
            it.openTargetLink(
                item.urlPath,
                item.title,
                item.targetLinkLoginFlag ?: 2,
                item.targetLinkInfo,
            )
        }
    }
}
