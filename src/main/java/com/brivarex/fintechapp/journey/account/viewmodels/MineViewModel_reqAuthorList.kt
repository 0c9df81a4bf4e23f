/*
 * Queries the authorization entities for a user through the account API service and returns the
 * result unchanged.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import com.brivarex.fintechapp.journey.account.beans.MineAuthorRsp
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseResult

suspend fun reqAuthorList(userId:Long?): BaseResult<MineAuthorRsp>{
    val apiService = ApiServiceHolder.getService()
    // A null userId is forwarded as is, with no validation here.
    return apiService.queryUserAuthorizationEntityList(userId)
}
