/*
 * Holds one PK record as a data class whose properties are all nullable; its choices nest as
 * PkOption entries in pkOptionList, and voteList holds plain integers.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class PkInfo(
        val coverId: String?,
        val createTime: Long?,
        val divideReward: Boolean?,
        val endTime: Long?,
        val fixedReward: Boolean?,
        val hasHot: Boolean?,
        val hasVote: Int?,
        val pkCommentCount: Int?,
        val pkCoverInfo: String?,
        val pkId: String?,
        val pkOptionList: List<PkOption>?,
        val pkStatus: Int?,
        val pkTitle: String?,
        val startTime: Long?,
        val voteList: List<Int>?
)
