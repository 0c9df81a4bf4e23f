/*
 * Carries password, phone verification and device fields for an auth request; every field has a
 * default, so callers may omit any of them.
 */
package com.brivarex.fintechapp.journey.account.beans.request

class AuthMaterialReq @JvmOverloads constructor(
    var passwd: String = "",
    var oldPasswd: String = "",
    var phone: String = "",
    var verificationCode: String = "",
    var verificationScenes: Int = 3,
    var deviceType: String = "",
    var deviceModel: String = "",
    var appVersion: String = "",
    var osName: String = ""
)
