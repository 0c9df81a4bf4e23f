/*
 * Holds one benefits commodity card's nullable fields for the home feed, while the fixed viewType
 * tells the list which view holder renders it.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.itemview

import androidx.annotation.Keep

import com.brivarex.fintechapp.journey.home.view.newhome.HomeFeedsViewHolderType

@Keep
data class FeedsBenefitsCommodityVO(
    val postUrl: String?,
    val commodityName: String?,
    val points: String?,
    val indexInTopList: Int?,
    val jumpUrl: String?,
    override val feedsId: String?,
    val bVIPDiscount: Boolean?,
) : HomeFeedsItemVO() {
    override val viewType: Int = HomeFeedsViewHolderType.HomeFeedsBenefitsCommodity.type
}
