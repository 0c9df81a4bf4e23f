/*
 * Logs login-screen events through the Burying builder. Each method starts a new chain with
 * create, adds its flags and text as parameters, and sends them under a fixed event name. No state
 * is kept between calls, so the methods can run in any order.
 */
package com.brivarex.fintechapp.journey.common.buryingpoint

object LoginTracker {
    /** The object itself, for callers that reach it through `instance`. */
    @JvmStatic
    val instance: LoginTracker
        get() = this


    fun trackWechatLoginButtonClick(succeed: Boolean) {
        Burying.create()
            .addParam("sf_succeed", succeed)
            .trackEvent("Click_On_wechat_Login_Button")
    }

    fun trackLoginButtonClick(succeed: Boolean) {
        Burying.create()
            .addParam("sf_succeed", succeed)
            .trackEvent("Click_On_Login_Button")
    }

    /**
     * Both booleans are sent as their own parameters. failureReason is added whatever the value of
     * succeed.
     */
    fun trackPhoneVerifyCodeResult(isRegained: Boolean, succeed: Boolean, failureReason: String) {
        Burying.create()
            .addParam("title", "登录/注册")
            .addParam("is_regained", isRegained)
            .addParam("sf_succeed", succeed)
            .addParam("failure_reason", failureReason)
            .trackEvent("Result_Of_Getting_Phone_Verifi_Code")
    }

    fun trackGetPhoneVerifyCodeClick(isRegained: Boolean) {
        Burying.create()
            .addParam("title", "登录/注册")
            .addParam("is_regained", isRegained)
            .trackEvent("Click_To_Get_Phone_Verifi_Code")
    }

    fun trackUserAgreementClick(succeed: Boolean) {
        Burying.create()
            .addParam("title", "登录/注册")
            .addParam("sf_succeed", succeed)
            .trackEvent("Click_User_Serive_Agreement")
    }
}
