/*
 * Holds one non-null list of ResourceCommentBean items as myCommentInfoList.
 */
package com.brivarex.fintechapp.journey.sns.data.remote.response

import com.brivarex.fintechapp.journey.sns.data.bean.comment.ResourceCommentBean

data class MyCommentListResponseBean(
    val myCommentInfoList: List<ResourceCommentBean>,
)
