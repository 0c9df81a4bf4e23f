/*
 * Verification request with code, phone and scene, where @JvmOverloads lets Java callers omit
 * trailing arguments.
 */
package com.brivarex.fintechapp.journey.account.beans.request

    class VerifyReq @JvmOverloads constructor(
        var code: String = "",
        var phone: String = "",
        var verificationScenes: Int = 0)
