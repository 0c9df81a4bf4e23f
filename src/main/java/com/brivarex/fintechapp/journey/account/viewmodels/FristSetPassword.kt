/*
 * Sends the authentication material to the service's password setup call and returns its wrapped
 * result unchanged. As a suspend function, it must be called from a coroutine.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import com.brivarex.fintechapp.journey.account.beans.request.AuthMaterialReq
import com.brivarex.fintechapp.journey.account.beans.response.AuthMaterialResp
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseResult

suspend fun fristSetPassword(authMaterialReq: AuthMaterialReq): BaseResult<AuthMaterialResp> {
  return ApiServiceHolder.getService().setupPassword(authMaterialReq)
}
