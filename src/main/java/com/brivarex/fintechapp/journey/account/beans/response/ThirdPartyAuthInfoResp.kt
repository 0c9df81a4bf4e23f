/*
 * Carries a third-party app's id, display name and logo file id; every field is nullable and
 * defaults to null.
 */
package com.brivarex.fintechapp.journey.account.beans.response

import androidx.annotation.Keep

@Keep
data class ThirdPartyAuthInfoResp(
    var appId: String? = null,
    var thirdPartyAppName: String? = null,
    var logoFileId: String? = null
)
