/*
 * Same shape as NewWelfareResp, but with the detail typed as WelfareDetailInfoVO.
 */
package com.brivarex.fintechapp.journey.account.beans.response

data class WelfareDetailResp(
    val totalSize: Int,
    val welfareDetailInfoVO: WelfareDetailInfoVO,
    val welfareListInfoVOS: Any
)
