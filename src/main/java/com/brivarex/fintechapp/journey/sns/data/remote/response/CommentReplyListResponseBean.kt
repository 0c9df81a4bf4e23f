/*
 * Holds one non-null list of ReplyCommentBean entries as commentReplyInfoList.
 */
package com.brivarex.fintechapp.journey.sns.data.remote.response

import com.brivarex.fintechapp.journey.sns.data.bean.comment.ReplyCommentBean

data class CommentReplyListResponseBean(
    val commentReplyInfoList: List<ReplyCommentBean>,
)
