/*
 * Feed-item model for a topic card: id, image, title, target link and optional article count,
 * tagged with the media-topics view type.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.itemview

import androidx.annotation.Keep
import com.brivarex.fintechapp.journey.accountbook.beans.response.TargetLinKResponse
import com.brivarex.fintechapp.journey.home.view.newhome.HomeFeedsViewHolderType

@Keep
data class FeedsTopicsVO(
    val itemId: String?,
    val postUrl: String?,
    val title: String?,
    override val feedsId: String?,
    val targetLinkInfo: TargetLinKResponse?,
    val sumOfArticle: Int? = null
) : HomeFeedsItemVO() {
    override val viewType: Int = HomeFeedsViewHolderType.HomeFeedsMediaTopics.type
}
