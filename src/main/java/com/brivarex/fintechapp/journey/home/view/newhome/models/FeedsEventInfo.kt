/*
 * Holds the details of one event feed item; every field is nullable, so any of them may be absent.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.models

import androidx.annotation.Keep

@Keep
data class FeedsEventInfo(
    val eventId: String?,
    val title: String?,
    val description: String?,
    val holdingStartTime: Long?,
    val virtualRemainingSeats: Int?,
    val eventMode: String?,
    val location: String?,
    val webinarState: Int?,
    val takePartEventStatus: Int?,
    val appCoverImage: String?,
    val eventRegistrationScene: Int?,
    val entityCode: String?,
    val city: String?,
)
