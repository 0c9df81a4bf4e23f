/*
 * Sends a verification code through the account module's ApiServiceHolder service rather than
 * VipApiManager, passing the request and the result through unchanged.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import com.brivarex.fintechapp.journey.account.beans.request.SendCodeReq
import com.brivarex.fintechapp.journey.account.beans.response.SendCodeResp
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseResult

suspend fun loginAfterSendCode(sendCodeReq: SendCodeReq): BaseResult<SendCodeResp> {
    return ApiServiceHolder.getService().sendVerificationCode(sendCodeReq)
}
