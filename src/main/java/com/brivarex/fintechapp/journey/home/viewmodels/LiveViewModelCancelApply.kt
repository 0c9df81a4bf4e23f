package com.brivarex.fintechapp.journey.home.viewmodels

import com.brivarex.fintechapp.journey.live.net.CancelAppointmentReq
import com.brivarex.fintechapp.journey.live.net.LiveApiManager

/**
 * 取消报名（删除预约）
 */
suspend fun cancelApply(eventId: String) =
   LiveApiManager.api.cancelAppointment(CancelAppointmentReq(eventId))
