/*
 * Fetches the RM contact info from the VIP API service and returns its wrapped result without any
 * processing.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.vip.beans.RMInfoBean
import com.brivarex.fintechapp.journey.vip.net.VipApiManager

suspend fun queryRmContactInfo(): BaseResult<RMInfoBean> {
    return VipApiManager.getApiService().queryRmContactInfo()
}
