/*
 * Callback contract for comment rows that adds a tap on the resource label to the inherited
 * comment actions.
 */
package com.brivarex.fintechapp.journey.sns.module.user.comment

import com.brivarex.fintechapp.journey.sns.data.bean.comment.ResourceCommentBean
import com.brivarex.fintechapp.journey.sns.module.comment.mine.CommentActionCallback

interface UserCommentListener : CommentActionCallback {
    fun onCommentItemClick(position: Int, bean: ResourceCommentBean)
}
