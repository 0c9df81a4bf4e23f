/*
 * Immutable recommendation entry with a title, type, login flag and link target fields; only
 * targetLinkParam may be null.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

data class SearAllRecommendList(
    val infoIdOrCode: String,
    val infoTitle: String,
    val infoType: String,
    val loginFlag: Int,
    val targetLinkId: String,
    val targetLinkParam: String?,
    val targetLinkScene: Any,
    val urlPath: String,
    val urlPathType: Int
)
