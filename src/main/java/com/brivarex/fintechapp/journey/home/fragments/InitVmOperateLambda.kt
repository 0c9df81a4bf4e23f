/*
 * Handles a station message operation response by deleting, from both local message boxes, each
 * entry whose info id is in removeInfoIdList.
 */
package com.brivarex.fintechapp.journey.home.fragments

import com.brivarex.fintechapp.journey.account.beans.response.StationSmsUserOperateResp
import com.brivarex.fintechapp.journey.db.box.CustomerStationCheckReadMessageBox
import com.brivarex.fintechapp.journey.db.box.CustomerStationMessageBox

internal object InitVmOperateLambda : (StationSmsUserOperateResp)->Unit{

    override fun invoke(data: StationSmsUserOperateResp) {
        val removeInfoIdList = data.removeInfoIdList
        // A null list removes nothing; both boxes get the same list, so the read-check records and
        // the message records stay in step.
        if (removeInfoIdList != null) {
            CustomerStationCheckReadMessageBox.removeByInfoIds(removeInfoIdList)
            CustomerStationMessageBox.removeByInfoIds(removeInfoIdList)
        }
    }

}
