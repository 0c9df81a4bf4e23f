/*
 * Feed item carrying several fund rows; its fixed view type tells the feed to render it with the
 * multi-fund trend holder.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.itemview

import androidx.annotation.Keep
import com.brivarex.fintechapp.journey.home.view.newhome.HomeFeedsViewHolderType

@Keep
data class FeedsMultiFundVO(
    val fundList: List<FeedsFundTrendItem>,
    override val feedsId: String?,
): HomeFeedsItemVO() {
    override val viewType: Int = HomeFeedsViewHolderType.HomeFeedsMultiFundTrend.type
}
