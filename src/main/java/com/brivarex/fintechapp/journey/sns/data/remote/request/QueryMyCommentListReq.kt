/*
 * Own-comment list query filtered by snsAuditStatus, paged with limit and after.
 */
package com.brivarex.fintechapp.journey.sns.data.remote.request

data class QueryMyCommentListReq(
    var snsAuditStatus: Int,
    var limit: Int,
    var after: Long
)
