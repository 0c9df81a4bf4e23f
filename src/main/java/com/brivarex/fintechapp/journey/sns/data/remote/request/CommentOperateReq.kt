/*
 * Body for operateComment: commentOrReplyId names the target, and operateType holds one of the
 * five companion constants.
 */
package com.brivarex.fintechapp.journey.sns.data.remote.request

data class CommentOperateReq(
    var commentOrReplyId: Long,
    var operateType: Int,
    var reason: String? = null, //operateType为3，举报的reason
    var snsCommentOrReplyDetail: String? = null //operateType为5，编辑评论的内容
) {
    /**
     * The two optional fields default to null, so every operation other than report and edit needs
     * only the id and the type.
     */
    companion object {
        const val OPERATE_TYPE_LIKE = 1
        const val OPERATE_TYPE_UNLIKE = 2
        const val OPERATE_TYPE_REPORT = 3
        const val OPERATE_TYPE_DELETE = 4
        const val OPERATE_TYPE_EDIT = 5
    }
}
