/*
 * Data model for the home-feed points-redeem card: a title, list link, commodity rows and feed id.
 * Its viewType is fixed to the redeem-list holder type.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.itemview

import androidx.annotation.Keep
import com.brivarex.fintechapp.journey.home.view.newhome.HomeFeedsViewHolderType

@Keep
data class FeedsBenefitsRedeemVO(
    val title : String,
    val listRouterLink: String,
    val commodityList: List<FeedsBenefitsRedeemCommodityItem>,
    override val feedsId: String?
): HomeFeedsItemVO() {
    override val viewType = HomeFeedsViewHolderType.HomeFeedsBenefitsRedeemCommodityList.type
}
