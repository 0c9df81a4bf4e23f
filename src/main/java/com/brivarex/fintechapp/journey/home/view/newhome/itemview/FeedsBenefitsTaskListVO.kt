/*
 * Data model for a benefits task-list feed card. Unlike the redeem model, its title, link and task
 * list may be null.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.itemview

import androidx.annotation.Keep
import com.brivarex.fintechapp.journey.home.view.newhome.HomeFeedsViewHolderType

@Keep
data class FeedsBenefitsTaskListVO(
    val title : String?,
    val listRouterLink: String?,
    val taskList: List<FeedsBenefitsPointsTaskVO>?,
    override val feedsId: String?
): HomeFeedsItemVO() {
    override val viewType = HomeFeedsViewHolderType.HomeFeedsBenefitTaskList.type
}
