/*
 * Fetches one page of the devices the account has logged in from, by forwarding the paging values
 * to the shared API service.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import com.brivarex.fintechapp.journey.account.beans.response.NearlyLoginEquipmentRsp
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseResult

suspend fun reqNearlyLoginEquipment(
    pageIndex: Int,
    pageSize: Int
): BaseResult<NearlyLoginEquipmentRsp?> {
    // The service is fetched from the holder on each call. A null payload type means callers must
    // allow for an empty page.
    return ApiServiceHolder.getService()
        .getDeviceListByUserId(pageIndex, pageSize)
}
