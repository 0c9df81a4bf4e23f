/*
 * Groups four required read-only strings with informertedId, the only field that accepts null.
 */
package com.brivarex.fintechapp.journey.home.beans

data class EventComplaintSaveReq(
    val complaintReason : String,
    val complaintedName : String,
    val eventId : String,
    val eventName : String,
    val informertedId : String?,
)
