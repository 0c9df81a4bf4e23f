/*
 * Fetches the current user's record through the shared API service and returns the wrapped result
 * as is, without checking login.
 */
package com.brivarex.fintechapp.journey.mine

import com.brivarex.fintechapp.journey.account.beans.response.SingleUserResp
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseResult

suspend fun MyPageViewModel.reqUserInfo(): BaseResult<SingleUserResp> {
    return ApiServiceHolder.getService().getSingleUser()
}
