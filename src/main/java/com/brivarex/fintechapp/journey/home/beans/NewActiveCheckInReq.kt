/*
 * Groups an eventId, entityCode and GpsInfo as required, non-null, immutable values.
 */
package com.brivarex.fintechapp.journey.home.beans

data class NewActiveCheckInReq(
    val eventId: String,
    val gpsInfo: GpsInfo,
    val entityCode: String
)
