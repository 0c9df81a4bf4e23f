/*
 * Holds a count plus two untyped Any payloads that callers must cast.
 */
package com.brivarex.fintechapp.journey.account.beans.response

data class NewWelfareResp(
    val totalSize: Int,
    val welfareDetailInfoVO: Any,
    val welfareListInfoVOS: Any
)
