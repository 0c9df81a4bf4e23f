/*
 * Performs a suspending WeChat login as an extension on MineViewModel. When the response carries
 * data, it is stored in wxResult. When the response is a failure, its payload is handed to the
 * caller's callback.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import com.brivarex.fintechapp.journey.account.beans.request.LoginReq
import com.brivarex.fintechapp.journey.account.beans.response.WxResp
import com.brivarex.fintechapp.journey.common.arch.bean.HttpState
import com.brivarex.fintechapp.journey.common.arch.bean.HttpWrapper
import com.brivarex.fintechapp.journey.sns.syncCallHttpState

suspend fun MineViewModel.wechatLogin(
    loginReq: LoginReq,
    failOrError: (HttpWrapper<WxResp>) -> Unit
) {
    // The wechatLoginState(loginReq) call runs through syncCallHttpState, which returns its
    // HttpState for the checks below.
    val wechatLoginData = syncCallHttpState<WxResp> { wechatLoginState(loginReq) }

    // A state with no data that is also not Failed is ignored, and the callback does not run.
    if (wechatLoginData.haveData()) {
        (wechatLoginData as HttpState.Success<WxResp?>).data?.let {
            wxResult.value = it
        }
    } else if (wechatLoginData is HttpState.Failed) {
        failOrError.invoke(wechatLoginData.data)
    }
}
