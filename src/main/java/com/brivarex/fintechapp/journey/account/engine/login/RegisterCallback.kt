/*
 * Registration result callback whose implementer also exposes a session id and captcha id.
 */
package com.brivarex.fintechapp.journey.account.engine.login

import com.brivarex.fintechapp.journey.account.beans.response.RegisterResp

/**
 * 注册回调
 *
 */
interface RegisterCallback {
    val sessionId: String
    val captchaId: String
    fun onRegisterSuccess(response: RegisterResp?)
    fun onRegisterFailure()
}
