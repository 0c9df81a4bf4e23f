/*
 * Exit request bundling device fields with an optional LoginLogRequest; deviceType is an Int
 * defaulting to 0.
 */
package com.brivarex.fintechapp.journey.account.beans.request

data class ExitAppReq(
    var deviceType: Int = 0,
    var deviceModel: String? = null,
    var osName: String? = null,
    var appVersion: String? = null,
    var loginLogRequest: LoginLogRequest? = null
)
