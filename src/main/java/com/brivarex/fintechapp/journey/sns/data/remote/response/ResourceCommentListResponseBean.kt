/*
 * Holds comments with their replies plus a total count; both may be null, and only the count can
 * be reassigned.
 */
package com.brivarex.fintechapp.journey.sns.data.remote.response

import com.brivarex.fintechapp.journey.sns.data.bean.comment.ResourceCommentBean

data class ResourceCommentListResponseBean(
    var totalCount: Int?,
    val resourceCommentAndReplyInfoList: List<ResourceCommentBean>?
)
