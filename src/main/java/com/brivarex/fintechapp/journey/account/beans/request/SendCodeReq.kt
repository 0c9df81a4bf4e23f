/*
 * Code-send request; only captchaId may be null, the rest default to empty or 0.
 */
package com.brivarex.fintechapp.journey.account.beans.request

class SendCodeReq @JvmOverloads constructor(
    var phone: String = "",
    var verificationScenes: Int = 0,
    var sign: String = "",
    var captchaId: String? = null
)
