/*
 * Puts divCode under the single "divCode" key of a new map, passes it to queryDivInfoData on
 * ServiceLocator's service, and returns that result unchanged.
 */
package com.brivarex.fintechapp.journey.home.viewmodels

import app.service.ServiceLocator
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.find.beans.response.FindHeadLineAndVideoReq

suspend fun getHeadlineHotAndRedData(divCode: String): BaseResult<FindHeadLineAndVideoReq> {
    val apiService = ServiceLocator.service
    val map = HashMap<String, String>()
    map["divCode"] = divCode
    return apiService.queryDivInfoData(map)
}
