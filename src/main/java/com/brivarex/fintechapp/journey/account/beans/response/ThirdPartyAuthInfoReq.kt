/*
 * Carries a third-party app's id, package name and package signature; @Keep stops shrinking from
 * removing or renaming it.
 */
package com.brivarex.fintechapp.journey.account.beans.response

import androidx.annotation.Keep

@Keep
data class ThirdPartyAuthInfoReq(
    var appId: String? = null,
    var packageName: String? = null,
    var packageSign: String? = null
)
