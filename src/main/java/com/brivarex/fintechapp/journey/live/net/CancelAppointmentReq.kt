/*
 * Body for cancelAppointment, carrying only the id of the event.
 */
package com.brivarex.fintechapp.journey.live.net

import androidx.annotation.Keep

@Keep
data class CancelAppointmentReq(val eventId: String)
