/*
 * A closed set of unfreeze cases passed to LoginResultListener.onLoginUnfreeze: WeChat, verify
 * code, and one-key login. Each case carries the data for its path plus a code.
 */
package com.brivarex.fintechapp.journey.account.engine.login

/**
 * 解冻状态
 *
 */
sealed class UnfreezeState(private val stateCode: Int) {
    /**
     * Each case overrides code and passes the same value up as stateCode.
     */
    abstract val code: Int

    /**
     * 三方微信解冻
     */
    data class WechatUnFreeze(
        override val code: Int,
        val unfreezeSessionId: String,
        val formOneKeyLogin: Boolean = false // 是否来自一键登录
    ) : UnfreezeState(code)

    /**
     * 验证码解冻
     */
    data class VerifyCodeUnFreeze(
        override val code: Int,
        val phone: String,
        val verifyCode: String,
        val form: Int = 1
    ) : UnfreezeState(code)

    /**
     * 一键登录解冻
     */
    data class OneKeyLoginUnFreeze(
        override val code: Int,
        val token: String,
        val unfreezeSessionId: String
    ) : UnfreezeState(code)
}
