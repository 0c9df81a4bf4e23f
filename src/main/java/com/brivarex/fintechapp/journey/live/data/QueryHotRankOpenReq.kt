/*
 * Carries only a nullable eventId; @Keep stops shrinkers removing or renaming it.
 */
package com.brivarex.fintechapp.journey.live.data

import androidx.annotation.Keep

@Keep
data class QueryHotRankOpenReq(
    val eventId: String?
)
