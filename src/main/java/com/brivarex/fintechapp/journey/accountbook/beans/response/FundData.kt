/*
 * Immutable fund entry holding an optional description, link target fields, a URL path with an
 * integer type, and link info that defaults to null.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

import com.brivarex.fintechapp.journey.home.beans.TargetLinkInfo

data class FundData(
    val fundDesc: String?,
    val loginFlag: Int,
    val targetLinkId: String,
    val targetLinkParam: String?,
    val urlPath: String,
    val urlPathType: Int,
    val targetLinkInfo: TargetLinkInfo? = null
)
