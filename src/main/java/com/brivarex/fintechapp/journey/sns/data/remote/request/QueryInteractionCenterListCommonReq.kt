/*
 * Offset-and-limit list query for queryUserId; with stays null unless given.
 */
package com.brivarex.fintechapp.journey.sns.data.remote.request

data class QueryInteractionCenterListCommonReq(
    val queryUserId: String?,
    val offset: Long,
    val limit: Int,
    val with: String? = null
)
