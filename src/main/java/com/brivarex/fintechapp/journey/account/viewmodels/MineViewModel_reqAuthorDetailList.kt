/*
 * Queries the signed authorization list for a user and entity code through the account API
 * service.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import com.brivarex.fintechapp.journey.account.beans.MineAuthorDetailRsp
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseResult

suspend fun reqAuthorDetailList( userId:Long?,entityCode:Int?): BaseResult<MineAuthorDetailRsp>{
    val apiService = ApiServiceHolder.getService()
    // Both nullable values are passed by position and unchecked, so null handling is left to the
    // service.
    return apiService.queryUserSignAuthorizationList(userId,entityCode)
}
