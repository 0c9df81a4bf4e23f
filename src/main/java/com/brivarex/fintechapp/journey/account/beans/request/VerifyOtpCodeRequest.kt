/*
 * OTP verification request pairing a contact and code, with send type defaulting to 1 and scene to
 * 301.
 */
package com.brivarex.fintechapp.journey.account.beans.request

class VerifyOtpCodeRequest(var contact: String = "",
                           var code: String = "",
                           var sendType: Int = 1,
                           var scene: Int = 301)
