/*
 * Groups the hot-list rows with a feed id as one HomeFeedsItemVO, always tagged with the hot-list
 * view type.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.itemview

import androidx.annotation.Keep
import com.brivarex.fintechapp.journey.home.view.newhome.HomeFeedsViewHolderType

@Keep
data class FeedsHotListVO(
    val list: List<FeedsHotListItemVO>,
    override val feedsId: String?
) : HomeFeedsItemVO() {
    override val viewType: Int = HomeFeedsViewHolderType.HomeFeedsMediaHotList.type
}
