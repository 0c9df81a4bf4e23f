/*
 * Listener for a login attempt's outcome: start, success with response, status code, cancel,
 * failure, and unfreeze events carrying an UnfreezeState.
 */
package com.brivarex.fintechapp.journey.account.engine.login

import com.brivarex.fintechapp.journey.account.beans.response.LoginResp

interface LoginResultListener {
    /** 开始执行登录 */
    fun onLoginStart()

    /**
     * 登录成功，回调 [LoginResp] 对象。
     */
    fun onLoginSuccess(response: LoginResp?)

    /**
     * 返回登录状态码
     */
    fun onLoginCode(code: Int)

    fun onLoginCancel()

    /**
     * 解冻回调
     */
    fun onLoginUnfreeze(state: UnfreezeState)

    /**
     * 登录失败
     */
    fun onLoginFailure()
}
