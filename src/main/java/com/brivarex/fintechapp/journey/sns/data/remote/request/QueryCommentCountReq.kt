/*
 * Body for queryVideoCommentCount that asks for several video ids in one request.
 */
package com.brivarex.fintechapp.journey.sns.data.remote.request

data class QueryCommentCountReq(
    val videoIds: List<String>
)
