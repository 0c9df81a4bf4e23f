/*
 * Declares the callback that comment rows call with their position and bean.
 */
package com.brivarex.fintechapp.journey.sns.module.comment.mine

import com.brivarex.fintechapp.journey.sns.data.bean.comment.ResourceCommentBean

interface CommentActionCallback {
    fun onCommentAction(position: Int, model: ResourceCommentBean)
}
