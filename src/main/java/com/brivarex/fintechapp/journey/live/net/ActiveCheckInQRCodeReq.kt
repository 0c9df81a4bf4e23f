/*
 * Body for generateEventTicket: the event id and an entity code.
 */
package com.brivarex.fintechapp.journey.live.net

import androidx.annotation.Keep

@Keep
data class ActiveCheckInQRCodeReq(val eventId: String, val entityCode: String)
