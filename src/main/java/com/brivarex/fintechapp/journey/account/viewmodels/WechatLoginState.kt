/*
 * Logs in through WeChat by forwarding the login request to the API service's loginWx call.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import com.brivarex.fintechapp.journey.account.beans.request.LoginReq
import com.brivarex.fintechapp.journey.account.beans.response.WxResp
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseResult

suspend fun wechatLoginState(
    loginReq: LoginReq
): BaseResult<WxResp> {
    // The BaseResult is returned as received.
    return ApiServiceHolder.getService().loginWx(loginReq)
}
