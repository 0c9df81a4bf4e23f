/*
 * Sends a LoginReq to the shared service's login call and returns its BaseResult<LoginResp>; this
 * function does not post anything to codeLoginLiveData.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import com.brivarex.fintechapp.journey.account.beans.request.LoginReq
import com.brivarex.fintechapp.journey.account.beans.response.LoginResp
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseResult

suspend fun codeLogin(loginReq: LoginReq): BaseResult<LoginResp> =
    ApiServiceHolder.getService().login(loginReq)
