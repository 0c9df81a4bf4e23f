/*
 * Holds one fund event as an id, a type and detail text.
 */
package com.brivarex.fintechapp.journey.find.beans.response

data class FundEventDetailDTO(
    val eventId: String,
    val eventType: String,
    val fundEventDetail: String
)
