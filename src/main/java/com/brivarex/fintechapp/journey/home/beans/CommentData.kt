/*
 * Pairs a list of comment-and-reply records with an optional total count, and defines the integer
 * review-status codes 0 to 3.
 */
package com.brivarex.fintechapp.journey.home.beans

data class CommentData(
    val resourceCommentAndReplyInfoList: List<ResourceCommentAndReplyInfo>,
    val totalCount: Int?,
) {
    companion object {
        /* 审核状态定义=待审核 */
        const val STATUS_WAIT = 0

        /* 审核状态定义=审核中 */
        const val STATUS_ING = 1

        /* 审核状态定义=审核通过 */
        const val STATUS_APPROVED = 2

        /* 审核状态定义=审核拒绝 */
        const val STATUS_REJECT = 3
    }
}
