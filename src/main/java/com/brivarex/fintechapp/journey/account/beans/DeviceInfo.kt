/*
 * Holds four mutable, nullable device and app description strings, all defaulting to null.
 */
package com.brivarex.fintechapp.journey.account.beans

class DeviceInfo @JvmOverloads constructor(
    var deviceType: String? = null,
    var deviceModel: String? = null,
    var osName: String? = null,
    var appVersion: String? = null
)
