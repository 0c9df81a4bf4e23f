/*
 * Carries one PK vote item for the home feed; pkVoteResult and currentUserId are var, so they can
 * change after the item is created.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.itemview

import androidx.annotation.Keep
import com.brivarex.fintechapp.journey.home.view.newhome.HomeFeedsViewHolderType

@Keep
data class FeedsPKViewVO(
    val pkId: String,
    val title: String? = null,
    val pkTitle: String?,
    override val feedsId: String?,
    var pkVoteResult: Long? = null,
    val optionList: List<FeedsPKOption>?,
    var currentUserId: Long?,
    val pkDes: String? = null,
    val hotStage: Long? = null,
): HomeFeedsItemVO() {
    /**
     * Every instance reports the interactive PK holder type, whatever its fields hold.
     */
    override val viewType: Int = HomeFeedsViewHolderType.HomeFeedsInteractivePK.type
}
