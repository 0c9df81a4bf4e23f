/*
 * Carries one satisfaction-survey item for the home feed; userRate, msgLeaved and userId are var
 * and start at 0, false and null.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.itemview

import androidx.annotation.Keep
import com.brivarex.fintechapp.journey.home.view.newhome.HomeFeedsViewHolderType

@Keep
data class FeedsRatingFeedbackViewVO(
    val title: String?,
    override val feedsId: String?,
    var userRate: Int = 0,
    var msgLeaved: Boolean = false,
    var userId: Long? = null,
): HomeFeedsItemVO() {
    override val viewType: Int = HomeFeedsViewHolderType.HomeFeedsAssistantSatisfiedSurvey.type
}
