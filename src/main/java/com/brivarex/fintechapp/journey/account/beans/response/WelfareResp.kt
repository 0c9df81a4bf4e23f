/*
 * Holds a welfare response: total count, an untyped detail object and a WelfareInfoVOS list.
 */
package com.brivarex.fintechapp.journey.account.beans.response

data class WelfareResp(
    val totalSize: Int,
    val welfareDetailInfoVO: Any,
    val welfareListInfoVOS: ArrayList<WelfareInfoVOS>
)
