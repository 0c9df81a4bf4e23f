/*
 * Holds a ranking response whose fields are all nullable and default to null, so any may be
 * absent; @Keep protects it from shrinking.
 */
package com.brivarex.fintechapp.journey.live.data

import androidx.annotation.Keep

@Keep
data class LiveHotRankResp(
    val rankingsTitle: String? = null,
    val cityCode: String? = null,
    val canUserReserve: Boolean? = null,
    val psId: String? = null,
    val pwpId: String? = null,
    val pwpReachReservationLimitHint: String? = null,
    val ruleInfo: RuleInfo? = null,
    val pwpRankings: List<PwpRankings>? = null,
)
