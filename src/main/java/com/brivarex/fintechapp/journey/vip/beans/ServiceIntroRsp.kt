/*
 * Immutable holder of one nullable String and two nullable Ints, each defaulting to null.
 */
package com.brivarex.fintechapp.journey.vip.beans

data class ServiceIntroRsp(
    val orderUrl: String?=null,
    val orderType: Int?=null,
    val receiveCode: Int?=null
)
