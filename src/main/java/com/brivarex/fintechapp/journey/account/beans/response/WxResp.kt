/*
 * Carries the fields of one login response: tokens and expiry, a first-registration flag, captcha
 * images for unfreezing, and a risk level read by isControlUser. Only firstRegisterFlag lacks a
 * default, so callers must always pass it.
 */
package com.brivarex.fintechapp.journey.account.beans.response

data class WxResp(

    /** 刷新token，用于刷新token过期用的 */
    val refToken: String? = null,
    /**  accessToken，用于使用接口的token */
    val token: String? = null,
    /**  token过期时间 */
    val tokenExpireTime: String? = null,
    /**  标识是否首次注册 */
    val firstRegisterFlag: Int,
    /**
     *   userId  用户信息id
     */
    val userId: Long? = null,
    /**
     *   unfreezeSessionId 生成解冻验证码的唯一标识
     */
    val unfreezeSessionId: String? = null,
    /**  验证码场景标识 */
    val captchaImageScene: Int? = null,
    val affairId: String? = null,
    /**   验证码小图的base64 */
    val smallImageBase64: String? = null,
    /**   验证码大图的base64 */
    val bigImageBase64: String? = null,

    /**  登录临时凭证 */
    val authSessionId: String? = null,

    val internalRiskLevel: Int? = null,

    ) {
    /**
     * A null risk level counts as 0, so only positive values such as 1 give true.
     */
    val isControlUser: Boolean get() {
        //大于0 说明是风控用户
        return (internalRiskLevel?.let { it } ?: 0) > 0
    }
}
