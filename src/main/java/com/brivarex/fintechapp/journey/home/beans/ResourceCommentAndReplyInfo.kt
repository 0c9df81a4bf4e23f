/*
 * Data for one comment or reply: audit fields, nested replies, the resource and the author.
 */
package com.brivarex.fintechapp.journey.home.beans

/**
 * Only snsHasUpvote and snsUpvoteCount are var, so they can be updated after construction.
 */
data class ResourceCommentAndReplyInfo(
    val commentId: Int,
    val createTime: Long,
    val snsAuditInfo: Any,
    val snsAuditStatus: Int,
    val snsCommentOrReplyDetail: String,
    var snsHasUpvote: Boolean?,
    val snsHasVoteId: Any,
    val snsReplyCount: Int,
    val snsReplyInfoList: List<SnsReplyInfo>,
    val snsResourceInfo: SnsResourceInfoX,
    val snsSelected: Boolean,
    var snsUpvoteCount: Int?,
    val userInfo: UserInfoX
)
