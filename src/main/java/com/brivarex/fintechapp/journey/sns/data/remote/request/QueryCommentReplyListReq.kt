/*
 * Parameters for a reply-list query: comment id, limit and after value.
 */
package com.brivarex.fintechapp.journey.sns.data.remote.request

data class QueryCommentReplyListReq(
    var commentId: Long,
    var limit: Int,
    var after: Long
)
