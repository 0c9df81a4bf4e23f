/*
 * Callback invoked when the comment at a list position has been updated.
 */
package com.brivarex.fintechapp.journey.sns.module.comment

import com.brivarex.fintechapp.journey.sns.data.bean.comment.ResourceCommentBean

interface CommentBaseListener {
    fun onCommentUpdated(position: Int, comment: ResourceCommentBean)
}
