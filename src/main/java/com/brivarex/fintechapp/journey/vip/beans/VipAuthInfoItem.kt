/*
 * One member record of contact, certificate and level data, where every field may be null.
 */
package com.brivarex.fintechapp.journey.vip.beans

data class VipAuthInfoItem(
    val name: String?,
    val phone: String?,
    val certType: String?,
    val certNo: String?,
    val achieveType: Int?,
    val expireDate: Long?,
    val memberValues: String?,
    val levelCode: Int?
)
