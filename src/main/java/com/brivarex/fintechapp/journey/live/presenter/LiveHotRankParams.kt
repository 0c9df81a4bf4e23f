/*
 * Kept request parameters: an event id and a city code that can be reassigned.
 */
package com.brivarex.fintechapp.journey.live.presenter

import androidx.annotation.Keep

@Keep
data class LiveHotRankParams (
    val eventId: String?,
    var cityCode: String?
)
