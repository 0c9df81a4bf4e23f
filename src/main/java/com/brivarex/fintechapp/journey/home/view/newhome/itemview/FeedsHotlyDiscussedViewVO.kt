/*
 * Holds one hotly discussed feed item: its text, feed id and wendaId, all nullable.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.itemview

import androidx.annotation.Keep
import com.brivarex.fintechapp.journey.home.view.newhome.HomeFeedsViewHolderType

@Keep
data class FeedsHotlyDiscussedViewVO(
    val discussedContent: String?,
    override val feedsId: String?,
    val wendaId: Int?
) :  HomeFeedsItemVO(){
    /**
     * Fixed from HomeFeedsViewHolderType, so every instance reports the same view type.
     */
    override val viewType: Int = HomeFeedsViewHolderType.HomeFeedsInteractiveHotlyDiscussed.type
}
