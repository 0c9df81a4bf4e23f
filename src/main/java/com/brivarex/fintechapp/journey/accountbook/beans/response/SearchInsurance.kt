/*
 * Holds one insurance search hit: highlighted and plain names, type and link data; only the entry
 * description and link info default to null when omitted.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

import com.brivarex.fintechapp.journey.home.beans.TargetLinkInfo

data class SearchInsurance(
    val highlightInsuranceName: String,
    val insuranceName: String,
    val insuranceType: String,
    val insuranceEntryDesc: String? = null,
    val targetLinkParam: String?,
    val targetLinkId: String?,
    val urlPath: String,
    val urlPathType: Int,
    val loginFlag: Int?,
    val targetLinkInfo: TargetLinkInfo? = null
)
