/*
 * Request payload with two optional strings, each defaulting to null when omitted.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.request

data class QueryuserbehaviorReq(
    val behaviorType: String? = null,
    val userOperate: String? = null
)
