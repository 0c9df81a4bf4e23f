/*
 * Requests the user's authorization status for a given scene. The integer scene is wrapped in a
 * request body, and the result is returned as received.
 */
package com.brivarex.fintechapp.journey.mine

import com.brivarex.fintechapp.journey.account.beans.request.UserAuthorizationInfoReq
import com.brivarex.fintechapp.journey.account.beans.response.QueryAuthorizationResp
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseResult

/**
 * Errors propagate to the caller because nothing here catches them.
 */
suspend fun MyPageViewModel.reqPwpStatus(
        scene: Int
):BaseResult<QueryAuthorizationResp> {
    return ApiServiceHolder.getService().queryAuthorizationStatus(
            req = UserAuthorizationInfoReq(scene)
    )
}
