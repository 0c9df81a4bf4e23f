/*
 * Wraps an optional VerifyOtpCodeRequest together with a queryCycle that defaults to 2.
 */
package com.brivarex.fintechapp.journey.account.beans.request

class DownloadPrivacyInfoRequest(
    var verifyOtpCodeRequest: VerifyOtpCodeRequest? = null,
    var queryCycle: Int = 2
)
