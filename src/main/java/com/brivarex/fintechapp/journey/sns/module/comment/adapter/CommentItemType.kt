/*
 * Four singleton markers name the row kinds that a comment node can report.
 */
package com.brivarex.fintechapp.journey.sns.module.comment.adapter

interface CommentItemType {
    object CommentItem : CommentItemType

    object ReplyItem : CommentItemType

    object NoMoreItem : CommentItemType

    object FooterItem : CommentItemType
}
