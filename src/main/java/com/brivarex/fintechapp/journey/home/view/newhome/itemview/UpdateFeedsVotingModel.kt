/*
 * Pairs an optional user id with vote details; @Keep stops shrinkers from stripping or renaming
 * it.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.itemview

import androidx.annotation.Keep
import com.brivarex.fintechapp.journey.sns.data.remote.response.CommonVoteResp

@Keep
data class UpdateFeedsVotingModel(
    val userId: Long?,
    val voteDetail: CommonVoteResp
)
