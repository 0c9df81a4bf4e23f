/*
 * Holds the registration result: tokens, user id, and optional captcha images and risk level.
 */
package com.brivarex.fintechapp.journey.account.beans.response

data class RegisterResp(
    val refToken: String,
    val token: String,
    val tokenExpireTime: String,
    val userId: Long,
    val firstRegisterFlag: Int,
    val captchaImageScene: Int? = null,
    val affairId: String? = null,
    val smallImageBase64: String? = null,
    val bigImageBase64: String? = null,
    val internalRiskLevel: Int? = null
){
    /**
     * A null level counts as 0, so only a level above zero, such as 2, flags the user.
     */
    val isControlUser get() = internalRiskLevel ?: 0 > 0
}
