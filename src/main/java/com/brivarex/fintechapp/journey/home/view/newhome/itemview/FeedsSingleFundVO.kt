/*
 * Holds one fund card's display fields and feed id, with a fixed viewType that selects the
 * single-fund holder type.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.itemview

import androidx.annotation.Keep

import com.brivarex.fintechapp.journey.home.view.newhome.HomeFeedsViewHolderType

@Keep
data class FeedsSingleFundVO(
    val fundName: String?,
    val fundDes: String?,
    val earningRate: String?,
    val routerLink: String? = null,
    val windCode: String?,
    val hsjyCode: String?,
    val establishmentCycle: String?,
    val fundType: String?,

    override val feedsId: String?,
) : HomeFeedsItemVO() {
    /**
     * This is a body property, not a constructor one, so equals, hashCode and copy ignore it.
     */
    override val viewType: Int = HomeFeedsViewHolderType.HomeFeedsSingleFundTrend.type
}
