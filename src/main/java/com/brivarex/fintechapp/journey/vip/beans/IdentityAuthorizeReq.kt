/*
 * Holds the identity check data (name, certificate number and type, phone, verification code)
 * along with source, scene and agreement fields, all nullable and defaulting to null; the
 * companion constants give the string codes for certificateType.
 */
package com.brivarex.fintechapp.journey.vip.beans

/**
 * 发送验证码
 */
data class IdentityAuthorizeReq(
    val personName: String? = null,
    val certificateNo: String? = null,
    val certificateType: String? = null,
    val phone: String? = null,
    val verificationCode: String? = null,
    val bizSourceCode: Int? = null,
    val agreementScene: Int? = null,
    val agreementCodes: ArrayList<String>? = null
) {
    /**
     * Codes are strings because certificateType is a String, and they are not consecutive numbers,
     * so compare them by exact value rather than by order.
     */
    companion object {
        /**中国**/
        const val IDENTITY_CODE = "1"

        /**护照**/
        const val PASSPORT_CODE = "3"

        /**支持港澳往来的通行证**/
        const val OTHER_CERT = "7"

        /**台湾**/
        const val TW_CODE = "13"

        /**中国香港**/
        const val HK_CODE = "18"

        /**港澳居住证**/
        const val HK_LIVE_CODE = "14"

        /**外国公民**/
        const val FOREIGNER_CODE = "19"

        /**其他**/
        const val OTHER = "99"
    }
}
