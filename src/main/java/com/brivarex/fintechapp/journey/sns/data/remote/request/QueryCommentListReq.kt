package com.brivarex.fintechapp.journey.sns.data.remote.request

/**
 * Comment page query: resourceType is an Int like ResourceType.typeId, and limit with offset
 * select the page.
 */
data class QueryCommentListReq(
    var resourceId: String,
    var resourceType: Int,
    var limit: Int,
    var offset: Long
)
