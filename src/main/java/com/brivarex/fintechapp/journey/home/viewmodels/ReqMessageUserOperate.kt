/*
 * Exposes the home service's station SMS operate request as a suspend function.
 */
package com.brivarex.fintechapp.journey.home.viewmodels

import com.brivarex.fintechapp.journey.account.beans.response.StationSmsUserOperateResp
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.home.net.HomeApiManager

suspend fun reqMessageUserOperate(): BaseResult<StationSmsUserOperateResp> {
    // Returns the service's BaseResult unchanged, with no mapping.
    return HomeApiManager.getService().operateStationSms()
}
