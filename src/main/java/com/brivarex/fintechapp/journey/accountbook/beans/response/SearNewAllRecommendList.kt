/*
 * Recommendation entry with the same fields as SearAllRecommendList, except that infoIdOrCode may
 * be null, plus nullable eventRegistrationScene and entityCode.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

data class SearNewAllRecommendList(
    val infoIdOrCode: String?,
    val infoTitle: String,
    val infoType: String,
    val loginFlag: Int,
    val targetLinkId: String,
    val targetLinkParam: String?,
    val targetLinkScene: Any,
    val urlPath: String,
    val urlPathType: Int,
    val eventRegistrationScene: Int?,
    val entityCode: String?
)
