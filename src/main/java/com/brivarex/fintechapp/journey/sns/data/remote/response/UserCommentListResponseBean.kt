/*
 * Wraps a non-null list of resource comments from a response.
 */
package com.brivarex.fintechapp.journey.sns.data.remote.response

import com.brivarex.fintechapp.journey.sns.data.bean.comment.ResourceCommentBean

data class UserCommentListResponseBean(
    val list: List<ResourceCommentBean>
)
