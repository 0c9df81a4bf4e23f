/*
 * Pairs an event id with a collect flag and a doBackground flag.
 */
package com.brivarex.fintechapp.journey.home.model

data class EventCollectEvent(
    var eventId: String,
    var collect: Boolean,
    var doBackground: Boolean
)
