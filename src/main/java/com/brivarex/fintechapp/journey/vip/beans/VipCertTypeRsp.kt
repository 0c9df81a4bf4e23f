/*
 * Wraps an optional list of certificate types, null by default.
 */
package com.brivarex.fintechapp.journey.vip.beans

data class VipCertTypeRsp(
    val certTypes: ArrayList<UserCertificateVerify>? = null
)
