/*
 * Pairs one DingpanInfo with an optional PK detail and an optional vote detail.
 */
package com.brivarex.fintechapp.journey.leek.beans

data class DingPanDetailData(
    val dingPanInfo: DingpanInfo,
    val pkDetail: PkDetail?,
    val voteDetail: VoteDetail?
)
