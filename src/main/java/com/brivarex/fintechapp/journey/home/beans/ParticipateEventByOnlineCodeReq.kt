/*
 * Request carrying one mutable online code, which is null unless it is set.
 */
package com.brivarex.fintechapp.journey.home.beans

data class ParticipateEventByOnlineCodeReq(
    var onlineCode: String? = null
)
