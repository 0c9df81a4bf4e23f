/*
 * Holds one event's display fields; only globalState can change after construction, and it
 * defaults to 100.
 */
package com.brivarex.fintechapp.journey.home.beans

data class EventInfo(
    val appCoverImage: String?,
    val eventId: String,
    val title: String?,
    val type: Int,
    val status: Int?,
    val isParticipate: Int?,
    val replayFlag: Int?,
    val webinarState: Int,
    var globalState: Int? = 100
)
