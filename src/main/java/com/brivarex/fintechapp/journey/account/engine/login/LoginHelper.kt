/*
 * Shared login helpers: persisting the session after login, building the signed send-code request,
 * and filling fixed device and channel fields on a login request.
 */
package com.brivarex.fintechapp.journey.account.engine.login

import android.content.Context
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.request.LoginReq
import com.brivarex.fintechapp.journey.account.beans.request.SendCodeReq
import com.brivarex.fintechapp.journey.account.beans.response.SingleUserResp
import com.brivarex.fintechapp.journey.common.applications.MainApplication
import com.brivarex.fintechapp.journey.common.net.interceptor.GlobalHeaderInterceptor
import com.brivarex.fintechapp.journey.common.utils.AppVersionUtil
import com.brivarex.fintechapp.journey.common.utils.SignUtils
import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.common.utils.androidutils.BuildInfo

object LoginHelper {

    var isLoginFlag = false

    val loginInAnim: Int = R.anim.login_in
    val loginOutAnim: Int = R.anim.login_out
    private val loginAllOutAnim: Int = R.anim.login_all_out


    /**
     * 统一保存登录态：token 写入 [GlobalHeaderInterceptor]，
     * 并通过 [UserManager] 保存 token、refToken 与用户信息。
     */
    fun saveLoginSession(context: Context, token: String, refToken: String, userId: Long?) {
        // The in-memory header token is set first, then token, refresh token and user record are
        // persisted.
        GlobalHeaderInterceptor.trustToken = token
        // Token and refresh token are stored through the application instance, while the user
        // record uses the passed context's application context.
        UserManager.saveToken(MainApplication.requireInstance(), token)
        UserManager.saveRefToken(MainApplication.requireInstance(), refToken)
        // The stored user record carries only userId; phone is saved as an empty string.
        UserManager.saveUserResp(context.applicationContext, SingleUserResp(phone = "", userId = userId))
    }

    fun buildSendCodeReq(phone: String?, verificationScenes: Int = 8, captchaId: String? = null): SendCodeReq {
        // Fields are joined in a fixed order with the key last; phone 123 with defaults gives
        // phone=123&verificationScenes=8&key=…
        val signatureStr = "phone=$phone&verificationScenes=$verificationScenes&key=YOUR_SIGN_KEY"
        // A null hash is sent as an empty sign.
        val signature = SignUtils.md5(signatureStr, 2)
        return SendCodeReq(
            phone = phone.orEmpty(),
            verificationScenes = verificationScenes,
            sign = signature.orEmpty(),
            captchaId = captchaId
        )
    }

    /**
     * Mutates the given request in place with fixed device, channel and activity values plus
     * current model, OS release and app version.
     */
    fun applyLoginDefaults(req: LoginReq) {
        req.apply {
            deviceType = 2
            deviceModel = BuildInfo.model
            registerDigitalChannelId = 14676517
            registerDigitalChannelName = ""
            registerActivityId = "14679290"
            registerActivityName = ""
            osName = BuildInfo.versionRelease
            appVersion = AppVersionUtil.getVersion()
        }
    }


}
