/*
 * Packs an event id, GPS info and entity code into one request and sends it to the home service's
 * location sign-on call.
 */
package com.brivarex.fintechapp.journey.home.viewmodels

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.home.beans.GpsInfo
import com.brivarex.fintechapp.journey.home.beans.NewActiveCheckInReq
import com.brivarex.fintechapp.journey.home.net.HomeApiManager

public suspend fun newActiveCheckIn(eventId: String, gpsInfo: GpsInfo, entityCode: String): BaseResult<Any> {
    val api = HomeApiManager.getService()
    // Both ids are strings, so the compiler will not catch a swap of eventId and entityCode.
    return api.signOnByLocation(NewActiveCheckInReq(eventId, gpsInfo, entityCode))
}
