/*
 * Holds one redeemable commodity's display and link data; bVipDiscount defaults to false when
 * omitted.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.itemview

import androidx.annotation.Keep

@Keep
data class FeedsBenefitsRedeemCommodityItem(
    val postUrl: String?,
    val redeemedNum: Int?,
    val costPoints: String?,
    val commodityId: String?,
    val commodityName: String?,
    val jumpUrl: String?,
    val bVipDiscount: Boolean = false,
)
