/*
 * Holds the data for one feed voting card, which FeedsVotingView binds and later updates in place.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.itemview

import androidx.annotation.Keep
import com.brivarex.fintechapp.journey.home.view.newhome.HomeFeedsViewHolderType

/**
 * Tells code shrinking to keep this class and its members under their names.
 */
@Keep
data class FeedsVotingViewVO(
    var userId: Long?,
    val voteId: Long?,
    val voteTitle: String?,
    val questionId: Long?,
    override val feedsId: String?,
    val choiceList: List<FeedsVoteOption>? = null,
    var selectedOptList: List<FeedsVoteOption>? = null,
    val funnyComment: FeedsVoteOptionFunnyComment? = null,
    val hasComment: Boolean? = null,
) : HomeFeedsItemVO() {
    /**
     * Every instance reports the interactive voting view holder type.
     */
    override val viewType: Int = HomeFeedsViewHolderType.HomeFeedsInteractiveVoting.type
}
