/*
 * Has the same body as getHeadlineHotAndRedData: a new map holding only the "divCode" key goes to
 * queryDivInfoData, and its result comes back unchanged.
 */
package com.brivarex.fintechapp.journey.home.viewmodels

import app.service.ServiceLocator
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.find.beans.response.FindHeadLineAndVideoReq

suspend fun getJinTrustHotAndRedData(divCode: String): BaseResult<FindHeadLineAndVideoReq> {
    val apiService = ServiceLocator.service
    val map = HashMap<String, String>()
    map["divCode"] = divCode
    return apiService.queryDivInfoData(map)
}
