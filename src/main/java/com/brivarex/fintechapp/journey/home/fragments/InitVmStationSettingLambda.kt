/*
 * A callback that passes the response's hide flag to UserManager.setLoggedIn and treats a null
 * flag as false.
 */
package com.brivarex.fintechapp.journey.home.fragments

import com.brivarex.fintechapp.journey.account.beans.response.StationSmsUserSettingResp
import com.brivarex.fintechapp.journey.common.utils.UserManager

internal object InitVmStationSettingLambda : (StationSmsUserSettingResp)->Unit {

    override fun invoke(data: StationSmsUserSettingResp) {
        UserManager.setLoggedIn(data.hide ?: false)
    }
}
