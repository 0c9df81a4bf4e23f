/*
 * Footer node that hangs under a top-level comment. It tracks whether that comment's replies are
 * expanded and network-loaded, and compares the loaded reply nodes with the reply count.
 */
package com.brivarex.fintechapp.journey.sns.data.bean.comment

import com.brivarex.fintechapp.journey.sns.module.comment.adapter.CommentItemType
import com.brivarex.fintechapp.journey.sns.module.comment.adapter.CommentNode

class CommentFooterEntity(
    val levelComment: ResourceCommentBean
) : CommentNode() {

    override val childNodes: ArrayList<CommentNode>? = null

    override val itemType: CommentItemType = CommentItemType.CommentItem

    //是否展开回复
    var isExpand: Boolean = false
    //是否加载后的网络数据
    var isNetLoaded: Boolean = false


    /**
     * 已展开且回复超过3条
     */
    fun loaded(): Boolean {
        return isExpand && (levelComment.childNodes?.size ?: 0) > 3
    }

    /**
     * 是否还有未加载的回复
     */
    fun moreData(): Boolean {
        // For example, reply_count 10 with 3 child nodes gives true, and a null child list counts
        // as 0.
        return levelComment.reply_count > (levelComment.childNodes?.size ?: 0)
    }

    fun replyCount(): Int {
        return levelComment.reply_count
    }
}
