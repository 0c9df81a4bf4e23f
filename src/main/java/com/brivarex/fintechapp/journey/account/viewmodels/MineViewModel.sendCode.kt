/*
 * Requests a one-time verification code by passing the request to the shared API service's OTP
 * endpoint.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import com.brivarex.fintechapp.journey.account.beans.request.SendCodeReq
import com.brivarex.fintechapp.journey.account.beans.response.SendCodeResp
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseResult

suspend fun sendCode(req: SendCodeReq): BaseResult<SendCodeResp> {
    // This suspends, so call it from a coroutine. The service is looked up again on each call.
    return ApiServiceHolder.getService().sendVerificationCodeOtp(req)
}
