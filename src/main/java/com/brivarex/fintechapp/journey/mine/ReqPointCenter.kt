/*
 * Queries the points account info through the shared API service and returns the wrapped result
 * unchanged, with no dispatcher switch or error handling.
 */
package com.brivarex.fintechapp.journey.mine

import com.brivarex.fintechapp.journey.account.beans.response.QueryPointsAccountInfoResp
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseResult

suspend fun MyPageViewModel.reqPointCenter(): BaseResult<QueryPointsAccountInfoResp> {
    return ApiServiceHolder.getService().queryPointsAccountInfo()
}
