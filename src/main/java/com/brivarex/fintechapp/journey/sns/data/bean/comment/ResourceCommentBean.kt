/*
 * Models a comment on a resource as Gson maps it from server JSON, and also acts as a node in the
 * comment list tree through CommentNode. Each instance builds its own footer entity that points
 * back at itself and starts with an empty child list. Instances cross Android component boundaries
 * as Parcelables, so the Parcel constructor must read fields in exactly the order writeToParcel
 * writes them. ReplyCommentBean overrides the id, node and parceling members.
 */
package com.brivarex.fintechapp.journey.sns.data.bean.comment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.brivarex.fintechapp.journey.sns.data.bean.ResourceBean
import com.brivarex.fintechapp.journey.sns.data.bean.TsUserInfoBean
import com.brivarex.fintechapp.journey.sns.module.comment.adapter.CommentFooterProvider
import com.brivarex.fintechapp.journey.sns.module.comment.adapter.CommentItemType
import com.brivarex.fintechapp.journey.sns.module.comment.adapter.CommentNode

import java.io.Serializable

/**
 * Every parameter has a default, so an empty comment can be built without arguments. status takes
 * one of the STATUS_ constants below, and commentOrReplyId has no SerializedName, so its JSON key
 * is its own name.
 */
open class ResourceCommentBean(
    @SerializedName("commentId")
    open var id: Long = 0,
    @SerializedName("userInfo")
    var user: TsUserInfoBean? = null,
    @SerializedName("snsCommentOrReplyDetail")
    var body: String = "",
    //回复评论的条数
    @SerializedName("snsReplyCount")
    var reply_count: Int = 0,
    @SerializedName("snsUpvoteCount")
    var like_count: Int = 0,
    @SerializedName("snsHasUpvote")
    var liked: Boolean = false,
    /**
     * 评论状态：
     * 0 待审核
     * 1 审核中
     * 2 审核通过
     * 3 审核不通过
     */
    @SerializedName("snsAuditStatus")
    var status: Int = 0,
    //关联的资源
    @SerializedName("snsResourceInfo")
     var snsResourceInfo: ResourceBean? = null,
    //回复评论
    @SerializedName("snsReplyInfoList")
     var replyComments: ArrayList<ReplyCommentBean>? = null,
    val snsSelected: Boolean = false,
    /**
     * 当前投票的投票选项
     */
    @SerializedName("snsHasVoteId")
     var votedId: Long? = null,
    /**
     * 回复的ReplyId
     */
    @SerializedName("repliedReplyId")
    var repliedReplyId: Long = 0,
    @SerializedName("repliedUserInfo")
    var repliedUserInfo: TsUserInfoBean? = null,
    var createTime: Long = 0,
    @SerializedName("snsAuditInfo")
    var audit: CommentAuditBean? = null,
    val commentOrReplyId: Long = 0
) : CommentNode(), CommentFooterProvider, Serializable, Parcelable {

    /**
     * Transient, so Gson and Java serialization skip it, and writeToParcel does not write it
     * either, so it is lost after parcelling.
     */
    @Transient
    var voteOptionNameAndPos: Pair<String, Int>? = null

    override val itemType: CommentItemType = CommentItemType.ReplyItem

    @Transient
    override val childNodes: ArrayList<CommentNode>? = arrayListOf()

    /**
     * Built from this instance during construction, so the footer refers to its own comment. It is
     * not parcelled, so a restored instance gets a fresh footer with isExpand false.
     */
    @Transient
    override val footerNode: CommentFooterEntity? = CommentFooterEntity(this)

    companion object {
        //待审核
        const val STATUS_WAIT = 0

        //审核中
        const val STATUS_ING = 1

        //已通过
        const val STATUS_APPROVED = 2

        //未通过
        const val STATUS_REJECT = 3

        // JvmField exposes CREATOR as a static field, which is where the Parcelable mechanism
        // looks for it by name.
        @JvmField
        val CREATOR: Parcelable.Creator<ResourceCommentBean> = object : Parcelable.Creator<ResourceCommentBean> {
            override fun createFromParcel(parcel: Parcel): ResourceCommentBean {
                return ResourceCommentBean(parcel)
            }

            override fun newArray(size: Int): Array<ResourceCommentBean?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * Each nullable value is read as a presence int, where 0 means null, followed by the value
     * when present.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        if (parcel.readInt() == 0) null else TsUserInfoBean.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt(),
        if (parcel.readInt() == 0) null else ResourceBean.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else arrayListOf<ReplyCommentBean>().apply {
            // Reads the list size first and then that many replies. For example, a size of 2 reads
            // two ReplyCommentBean records of one long each.
            repeat(parcel.readInt()) {
                add(ReplyCommentBean.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readLong(),
        if (parcel.readInt() == 0) null else TsUserInfoBean.CREATOR.createFromParcel(parcel),
        parcel.readLong(),
        if (parcel.readInt() == 0) null else CommentAuditBean.CREATOR.createFromParcel(parcel),
        parcel.readLong()
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // Writes 1 and then the user's own fields, or only 0 when the user is absent, matching the
        // flag check on read.
        if (user == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            user!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(body)
        parcel.writeInt(reply_count)
        parcel.writeInt(like_count)
        parcel.writeInt(if (liked) 1 else 0)
        parcel.writeInt(status)
        if (snsResourceInfo == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            snsResourceInfo!!.writeToParcel(parcel, flags)
        }
        // A null list writes only 0, while an empty list writes 1 and then size 0, so null and
        // empty stay distinct after a round trip.
        if (replyComments == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            val data: List<ReplyCommentBean> = replyComments!!
            parcel.writeInt(data.size)
            data.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if (snsSelected) 1 else 0)
        if (votedId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(votedId!!)
        }
        parcel.writeLong(repliedReplyId)
        if (repliedUserInfo == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            repliedUserInfo!!.writeToParcel(parcel, flags)
        }
        parcel.writeLong(createTime)
        if (audit == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            audit!!.writeToParcel(parcel, flags)
        }
        parcel.writeLong(commentOrReplyId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Null here; ReplyCommentBean overrides it to return the replied user's name.
     */
    open val replyUserName: String?
        get() {
            return null
        }

}
