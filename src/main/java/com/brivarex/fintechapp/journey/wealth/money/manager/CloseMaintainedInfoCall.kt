/*
 * Wraps detailId in a ClosemaintainedinfoReq, sends it through closeMaintainedInfo and returns the
 * result cast to BaseResult<Any>. Any Exception is turned into an error result by
 * ErrorResultMapper.
 */
package com.brivarex.fintechapp.journey.wealth.money.manager

import com.brivarex.fintechapp.journey.account.beans.request.ClosemaintainedinfoReq
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.common.arch.exception.AppException
import network.ApiClient
import app.result.ErrorResultMapper

suspend fun closeMaintainedInfoCall(detailId: String): BaseResult<Any> {
    return try {
        val apiService=ApiClient.apiService()
        val req=ClosemaintainedinfoReq(detailId)
        apiService.closeMaintainedInfo(req) as BaseResult<Any>
    } catch (e: Exception) {
        ErrorResultMapper.toBaseResult(AppException(e))
    }
}
