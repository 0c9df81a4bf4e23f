/*
 * Wraps a response's FundOptionalInfo entries in a mutable list.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

data class OptionalInfoResp(
    val fundOptionalInfoList: MutableList<FundOptionalInfo>
)
