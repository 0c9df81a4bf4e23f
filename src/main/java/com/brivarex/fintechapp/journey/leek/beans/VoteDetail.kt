/*
 * Holds a vote and its options, with a check on whether it is running.
 */
package com.brivarex.fintechapp.journey.leek.beans

data class VoteDetail(
    val contentVoteId: String?,
    val limitNum: Int?,
    val startTime: Long?,
    val endTime: Long?,
    val title: String?,
    val voteOptionList: List<VoteOptionDetail>?,
    val allDataCnt : Int
) {
    /**
     * A null endTime counts as 0, so the vote reads as ended.
     */
    fun isRunning():Boolean = (endTime?:0L) >= System.currentTimeMillis()
}
