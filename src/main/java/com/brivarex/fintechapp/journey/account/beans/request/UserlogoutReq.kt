/*
 * Holds four required, mutable fields: device type, device model, OS name and app version.
 */
package com.brivarex.fintechapp.journey.account.beans.request

class UserlogoutReq(
    var deviceType: Int,
    var deviceModel: String,
    var osName: String,
    var appVersion: String
)
