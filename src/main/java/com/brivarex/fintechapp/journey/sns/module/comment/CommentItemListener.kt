/*
 * Callback told when a TextCommentNode is bound at a list position.
 */
package com.brivarex.fintechapp.journey.sns.module.comment

import com.brivarex.fintechapp.journey.sns.module.comment.adapter.TextCommentNode

interface CommentItemListener {
    fun onItemBound(position: Int, comment: TextCommentNode)
}
