/*
 * Models one vote entry. Every field is nullable and defaults to null, so an instance can be built
 * from any subset of values. Only questionList is a var, so it can be replaced after construction.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.models

import androidx.annotation.Keep

@Keep
data class VoteInfo(
    val id: Long? = null,
    val title: String? = null,
    val status: Int? = null,
    val intro: String? = null,
    val voteCount: Long? = null,
    val lottery: String? = null,
    val hasReward: Boolean? = null,
    val hasSelected: Boolean? = null,
    val hasToped: Boolean? = null,
    val hasHot: Boolean? = null,
    val hasVote: Boolean? = null,
    var questionList: List<SnsQuestionList>? = null,
    val commentCount: Int? = null,
    val selectedComment: SelectedComment? = null,
    val voteLog: SnsVoteLog? = null
)
