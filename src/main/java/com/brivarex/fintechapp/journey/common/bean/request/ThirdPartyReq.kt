/*
 * Serializable request naming a third-party app, redirect URL and target link, with an optional
 * login flag and GPS info.
 */
package com.brivarex.fintechapp.journey.common.bean.request

import com.brivarex.fintechapp.journey.home.beans.GpsInfo

import java.io.Serializable

data class ThirdPartyReq(
    val thirdPartyAppId: String?,
    val redirectURL: String,
    val targetLinkId: String,
    val targetLinkLoginFlag: Int? = null,
    var gpsInfo: GpsInfo? = null
): Serializable
