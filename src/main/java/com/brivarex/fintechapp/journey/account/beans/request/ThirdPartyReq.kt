/*
 * Serializable request whose autoGenerateSign joins five fields into a fixed-order query string
 * and hashes it with SignUtils.md5.
 */
package com.brivarex.fintechapp.journey.account.beans.request

import androidx.annotation.Keep
import com.brivarex.fintechapp.journey.common.utils.SignUtils
import java.io.Serializable

@Keep
data class ThirdPartyReq(
    var versionCode: Int = 1,
    var versionName: String = "1.0.0",
    var appId: String? = null,
    var appSecret: String? = null,
    var reqId: String? = null,
    var timestamp: Long? = null,
    var packageName: String? = null,
    var packageSign: String? = null,
    var className: String? = null,
    var sign: String? = null,
    var mode: Int = 2,
) : Serializable {

    /**
     * Null fields are appended as the word null; versionCode, versionName, packageSign, className,
     * sign and mode are left out of the signed text.
     */
    fun autoGenerateSign(): String {
        val stringBuilder: StringBuilder = StringBuilder()
        stringBuilder.append("appId=").append(appId)
        stringBuilder.append("&appSecret=").append(appSecret)
        stringBuilder.append("&reqId=").append(reqId)
        stringBuilder.append("&timestamp=").append(timestamp)
        stringBuilder.append("&packageName=").append(packageName)
        // The field order and this fixed suffix both decide the hash, so reordering them changes
        // the sign.
        stringBuilder.append("&FINTECH_AUTH_SIGN")
        return SignUtils.md5(
            stringBuilder.toString(),
            1
        )
    }
}
