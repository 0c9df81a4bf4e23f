/*
 * Forwards an account update request to the account API service and returns its result unchanged;
 * the payload type allows null, so callers must check it before use.
 */
package com.brivarex.fintechapp.journey.planning.viewmodels

import com.brivarex.fintechapp.journey.account.beans.request.UpdateInfoReq
import com.brivarex.fintechapp.journey.account.beans.response.UpdateInfoResp
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseResult

internal suspend fun HomePlanTabRegularCustomViewModel.updateInfo(updateInfoReq: UpdateInfoReq): BaseResult<UpdateInfoResp?> {
    return ApiServiceHolder.getService().updateUserInfo(updateInfoReq)
}
