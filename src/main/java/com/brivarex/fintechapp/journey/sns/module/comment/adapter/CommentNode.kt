/*
 * Base for tree items: each node reports its row kind and optional child nodes.
 */
package com.brivarex.fintechapp.journey.sns.module.comment.adapter

abstract class CommentNode {
    abstract val itemType: CommentItemType
    abstract val childNodes: ArrayList<CommentNode>?
}
