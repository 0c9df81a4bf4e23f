package com.brivarex.fintechapp.journey.home.viewmodels

import com.brivarex.fintechapp.journey.live.net.ActiveCheckInQRCodeReq
import com.brivarex.fintechapp.journey.live.net.LiveApiManager

/**
 * 获取签到二维码
 */
suspend fun getCheckInQRCode(eventId: String, entityCode: String) =
   LiveApiManager.api.generateEventTicket(ActiveCheckInQRCodeReq(eventId, entityCode))
