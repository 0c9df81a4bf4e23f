/*
 * Wraps a single event id as a request value.
 */
package com.brivarex.fintechapp.journey.home.beans

data class EventQrCodeReq(
    val eventId: String
)
