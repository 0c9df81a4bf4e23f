/*
 * A leaf node in the comment tree that holds one text string, has no children and reports the
 * footer item type.
 */
package com.brivarex.fintechapp.journey.sns.module.comment.adapter

class TextCommentNode(private val text: String) : CommentNode() {
    override val itemType = CommentItemType.FooterItem
    override var childNodes: ArrayList<CommentNode>? = null

    fun getText() = text

}
