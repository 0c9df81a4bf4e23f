/*
 * Pairs a nullable event id with an entity code; @Keep protects it from shrinking.
 */
package com.brivarex.fintechapp.journey.live.data

import androidx.annotation.Keep

@Keep
data class AudienceEnterRoomReq(
    val eventId: String?,
    val entityCode: String?,
)
