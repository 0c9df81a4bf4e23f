/*
 * Carries one recommendation banner item for the home feed; FeedsRecommendView reads imgStyle for
 * the image ratio, postUrl for the picture, targetLinKResponse for the click and title for
 * tracking.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.itemview

import androidx.annotation.Keep
import com.brivarex.fintechapp.journey.accountbook.beans.response.TargetLinKResponse
import com.brivarex.fintechapp.journey.home.view.newhome.HomeFeedsViewHolderType

@Keep
data class FeedsRecommendViewVO(
    val postUrl: String?,
    override val feedsId: String?,
    val imgStyle: String?,
    val targetLinKResponse: TargetLinKResponse?,
    val title: String?
) : HomeFeedsItemVO() {
    override val viewType: Int = HomeFeedsViewHolderType.HomeFeedsFundRecommend.type
}
