/*
 * Third-party auth code response whose sign can be recomputed locally from its code and
 * appAuthCode.
 */
package com.brivarex.fintechapp.journey.account.beans.response

import androidx.annotation.Keep

import com.brivarex.fintechapp.journey.common.utils.SignUtils

@Keep
data class ThirdPartyAuthCodeResp(
    var appAuthCode: String? = null,
    var code: Int = 0,
    var sign: String? = null
) {
    /**
     * Builds the input from code, appAuthCode and a fixed suffix before hashing, so a null
     * appAuthCode becomes the literal text null.
     */
    fun autoGenerateSign(): String? = SignUtils
        .md5("code=${code}&appAuthCode=${appAuthCode}&FINTECH_AUTH_SIGN", 1)
}
