/*
 * Models a reply by reusing ResourceCommentBean. Here id reports replyId, while the inherited id
 * field, read through commentId, holds the parent comment's id. It has no child or footer nodes
 * and parcels only replyId, so inherited fields come back as defaults.
 */
package com.brivarex.fintechapp.journey.sns.data.bean.comment

import android.os.Parcel
import android.os.Parcelable

import com.brivarex.fintechapp.journey.sns.module.comment.adapter.CommentItemType
import com.brivarex.fintechapp.journey.sns.module.comment.adapter.CommentNode

/**
 * 回复评论
 */
class ReplyCommentBean(var replyId: Long = 0) : ResourceCommentBean() {
    @Transient
    override val itemType: CommentItemType = CommentItemType.NoMoreItem
    @Transient
    override val childNodes: ArrayList<CommentNode>? = null
    @Transient
    override val footerNode: CommentFooterEntity? = null

    /**
     * Reading id yields replyId, but setting id writes the inherited stored id. So after id = x,
     * reading id does not return x unless replyId is already x.
     */
    override var id: Long
        get() {
            return replyId
        }
        set(value) {
            super.id = value
        }

    /**
     * 评论ID
     */
    val commentId: Long
        get() {
            return super.id
        }

    constructor(parcel: Parcel) : this(
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(replyId)
    }

    override val replyUserName: String?
        get() {
            // Gives the replied user's name only when repliedReplyId is positive and differs from
            // the stored comment id, which is the case when the reply answers another reply.
            return if (repliedReplyId > 0 && (super.id != repliedReplyId)) {
                repliedUserInfo?.name
            } else {
                null
            }
        }

    companion object CREATOR : Parcelable.Creator<ReplyCommentBean> {
        override fun createFromParcel(parcel: Parcel): ReplyCommentBean {
            return ReplyCommentBean(parcel)
        }

        override fun newArray(size: Int): Array<ReplyCommentBean?> {
            return arrayOfNulls(size)
        }
    }
}
