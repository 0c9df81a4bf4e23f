/*
 * Reads the latest stored check-read record for the user id. It then suspends on
 * requestCheckReadMsgList with that record and returns the resulting StationStateSmsInfo list.
 */
package com.brivarex.fintechapp.journey.home.fragments

import com.brivarex.fintechapp.journey.account.beans.response.StationStateSmsInfo
import com.brivarex.fintechapp.journey.db.box.CustomerStationCheckReadMessageBox

import java.util.ArrayList

internal suspend fun HomeFragment.queryBroadcastAsync(userId: String): ArrayList<StationStateSmsInfo> {
    val req = CustomerStationCheckReadMessageBox.getLatestByUserId(userId)
    return requestCheckReadMsgList(req)
}
