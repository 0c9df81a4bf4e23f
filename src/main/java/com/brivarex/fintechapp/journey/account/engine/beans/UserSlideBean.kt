/*
 * Holds the optional captcha id, token and auth session id of one slide verification.
 */
package com.brivarex.fintechapp.journey.account.engine.beans

data class UserSlideBean(val captchaId: String? = null, val token: String? = null, val authSessionId: String? = null)
