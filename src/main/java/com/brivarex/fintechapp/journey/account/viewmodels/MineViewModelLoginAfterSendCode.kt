/*
 * Asks the shared API service to send a verification code, as a suspend extension on
 * MineViewModel.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import com.brivarex.fintechapp.journey.account.beans.request.SendCodeReq
import com.brivarex.fintechapp.journey.account.beans.response.SendCodeResp
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseResult

/**
 * The service's BaseResult is returned as is, and nothing here inspects success or error.
 */
suspend fun MineViewModel.loginAfterSendCode(sendCodeReq: SendCodeReq): BaseResult<SendCodeResp> {
    val resp =
        ApiServiceHolder.getService().sendVerificationCode(sendCodeReq)
    return resp
}
