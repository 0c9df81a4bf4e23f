/*
 * Changes the account password by sending the authentication material request to the service's
 * password update call.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import com.brivarex.fintechapp.journey.account.beans.request.AuthMaterialReq
import com.brivarex.fintechapp.journey.account.beans.response.AuthMaterialResp
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseResult

suspend fun setNewPwd(req: AuthMaterialReq): BaseResult<AuthMaterialResp> {
    // The request passes through unchanged; this function does no validation and no retry.
    return ApiServiceHolder.getService().updatePassword(req)
}
