/*
 * Pairs a user id and a vote id with the options that user selected; the option list is null when
 * not given.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.itemview

import androidx.annotation.Keep
import com.brivarex.fintechapp.journey.sns.data.bean.vote.UserVoteLogOption

@Keep
data class VotingPartialUpdateVO(
    val userId: Long?,
    val voteId: Long?,
    val selectedOptList: List<UserVoteLogOption>? = null
)
