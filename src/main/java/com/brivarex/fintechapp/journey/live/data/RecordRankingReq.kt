/*
 * Pairs a nullable eventId with a nullable pwpId, both passed explicitly.
 */
package com.brivarex.fintechapp.journey.live.data

import androidx.annotation.Keep

@Keep
data class RecordRankingReq(
    /** vhall直播事件id*/
    val eventId: String?,
    /** pwpId*/
    val pwpId: String?
)
