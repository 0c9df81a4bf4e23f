/*
 * Holds four nullable String values; all but entityCode default to null, so construction needs
 * only entityCode.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

data class LeaderBoardInfoResp(
    val infoIdOrCode: String? = null,
    val infoTitle: String? = null,
    val infoType: String? = null,
    val entityCode: String?
)
