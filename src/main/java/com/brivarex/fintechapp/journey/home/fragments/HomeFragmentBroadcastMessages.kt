/*
 * Takes the first visible stored station message for the user id. It passes that to requestMsgList
 * and returns the StationSmsInfo list once the suspend call completes.
 */
package com.brivarex.fintechapp.journey.home.fragments

import com.brivarex.fintechapp.journey.account.beans.response.StationSmsInfo
import com.brivarex.fintechapp.journey.db.box.CustomerStationMessageBox

import java.util.ArrayList

internal suspend fun HomeFragment.queryBroadcastMessages(userId: String): ArrayList<StationSmsInfo> {
    val req = CustomerStationMessageBox.getFirstVisible(userId)
    return requestMsgList(req)
}
