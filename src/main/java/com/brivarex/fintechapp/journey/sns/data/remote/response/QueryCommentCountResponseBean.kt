/*
 * Holds one non-null list of CommentCountBean entries as videoCommentCountList.
 */
package com.brivarex.fintechapp.journey.sns.data.remote.response

import com.brivarex.fintechapp.journey.sns.data.bean.comment.CommentCountBean

data class QueryCommentCountResponseBean(
    val videoCommentCountList: List<CommentCountBean>,
)
