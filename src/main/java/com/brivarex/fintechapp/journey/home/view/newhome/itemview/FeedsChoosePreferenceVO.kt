/*
 * Bundles preference tags into one home feed item with the HomeFeedsAssistantPreference view type;
 * currentState starts at 0 and userId at null, and both can change later.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.itemview

import androidx.annotation.Keep
import com.brivarex.fintechapp.journey.home.view.newhome.HomeFeedsViewHolderType

@Keep
data class FeedsChoosePreferenceVO(
    val tagList: List<FeedsChoosePreferenceItem>,
    override val feedsId: String?,
    var currentState: Int = 0,
    var userId: Long? = null
) : HomeFeedsItemVO() {
    override val viewType: Int = HomeFeedsViewHolderType.HomeFeedsAssistantPreference.type
}
