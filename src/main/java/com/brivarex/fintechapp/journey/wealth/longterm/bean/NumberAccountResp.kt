/*
 * Groups a nullable AccountDetailInfo list with a description, account type and selection flag.
 */
package com.brivarex.fintechapp.journey.wealth.longterm.bean

/**
 * isSelect is a nullable Boolean, so null stays distinct from false.
 */
data class NumberAccountResp(
    val accountList: List<AccountDetailInfo>? = null,
    val accountDesc: String? = null,
    var accountType: String? = null,
    var isSelect: Boolean? = null
)
