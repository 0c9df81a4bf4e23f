/*
 * Medal count defaulting to 0 and a reassignable medal code defaulting to null.
 */
package com.brivarex.fintechapp.journey.account.beans.response

data class MineMedalInfoResp(
    val medalCount: Int? = 0,
    var medalCode: String? = null,
)
