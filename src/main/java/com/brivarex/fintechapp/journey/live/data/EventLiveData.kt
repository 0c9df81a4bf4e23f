/*
 * Pairs an event id with an entity code; both are non-null, unlike the request class.
 */
package com.brivarex.fintechapp.journey.live.data

data class EventLiveData(val eventId: String, val entityCode: String)
