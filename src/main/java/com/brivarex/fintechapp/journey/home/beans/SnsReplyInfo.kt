/*
 * Holds one reply under a comment: its id, the comment id and the replied-to reply and user, plus
 * author, audit status, upvote and reply counts, and the linked resource.
 */
package com.brivarex.fintechapp.journey.home.beans

data class SnsReplyInfo(
    val commentId: Int,
    val createTime: Long,
    val repliedReplyId: Int,
    val repliedUserInfo: RepliedUserInfo,
    val replyId: Int,
    val snsAuditInfo: Any,
    val snsAuditStatus: Int,
    val snsCommentOrReplyDetail: String,
    val snsHasUpvote:Boolean?,
    val snsHasVoteId: Any,
    val snsReplyCount: Int,
    val snsResourceInfo: SnsResourceInfo,
    val snsSelected: Boolean,
    val snsUpvoteCount: Int,
    val userInfo: UserInfo
)
