/*
 * Pairs a nullable eventId with a nullable cityCode; neither has a default.
 */
package com.brivarex.fintechapp.journey.live.data

import androidx.annotation.Keep

@Keep
data class QueryRankingListReq(
    /** vhall直播事件id*/
    val eventId: String?,
    val cityCode: String?
)
