/*
 * Fetches the station SMS user setting through the home service as a suspend function.
 */
package com.brivarex.fintechapp.journey.home.viewmodels

import com.brivarex.fintechapp.journey.account.beans.response.StationSmsUserSettingResp
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.home.net.HomeApiManager

suspend fun reqMessageUserSetting(): BaseResult<StationSmsUserSettingResp> {
    // The BaseResult is passed through unchanged.
    return HomeApiManager.getService().getStationSmsUserSetting()
}
