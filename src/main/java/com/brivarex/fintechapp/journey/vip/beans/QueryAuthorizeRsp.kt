/*
 * Immutable data holder with eleven nullable fields, each defaulting to null, so any field left
 * unset stays null rather than zero or false.
 */
package com.brivarex.fintechapp.journey.vip.beans

data class QueryAuthorizeRsp(
    val memberValue: Int?=null,
    val lackValue: Int?=null,
    val lvlCode: Int?=null,
    val userType: Int?=null,
    val extraInfo: String?=null,
    val mobileRelated: String?=null,
    val achieveType: Int?=null,
    val hisData: Int?=null,
    val valuePending: Boolean?=null,
    val pinnCertFlag: Boolean?=null,
    val informationMessage: String?=null
)
