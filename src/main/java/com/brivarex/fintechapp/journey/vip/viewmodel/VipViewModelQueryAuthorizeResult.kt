/*
 * Asks the VIP API service for the certification result of a scene, passing certScene, even null,
 * straight through.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.vip.beans.QueryAuthorizeRsp
import com.brivarex.fintechapp.journey.vip.net.VipApiManager

suspend fun queryAuthorizeResult(certScene: Int?): BaseResult<QueryAuthorizeRsp> {
    return VipApiManager.getApiService().queryCertResult(certScene)
}
