/*
 * Carries login results: tokens, first-registration flag and optional risk, captcha and
 * internal-control fields, which default to null.
 */
package com.brivarex.fintechapp.journey.account.beans.response

data class LoginResp(
    val token: String,
    val firstRegisterFlag: Int,
    val refToken: String,
    val userId: Long? = null,
    val unfreezeSessionId: String? = null,
    //风控登录信息
    val affairId: String? = null,
    //验证码图片小图
    val smallImageBase64: String? = null,
    //验证码图片原图
    val bigImageBase64: String? = null,
    //认证场景
    val captchaImageScene: Int? = null,
    val authSessionId: String? = null,
    //内控用户
    val internalRiskLevel: Int? = null
) {
    /**
     * A null level counts as 0, so only a positive level flags a control user.
     */
    val isControlUser get() = (internalRiskLevel ?: 0) > 0
}
