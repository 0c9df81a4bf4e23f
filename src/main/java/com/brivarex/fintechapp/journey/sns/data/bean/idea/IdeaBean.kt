/*
 * Holds one idea post as received from JSON through Gson and carried between Android components as
 * a Parcelable. The secondary constructor and writeToParcel must stay in lockstep: both handle
 * fields in the same order, so adding or moving a field means changing both. Nullable fields are
 * preceded by an int marker, 0 for null and 1 for present. The nested user, discussion and product
 * objects use their own parcel code. isApproved and isDraft match the audit value against the
 * companion status constants.
 */
package com.brivarex.fintechapp.journey.sns.data.bean.idea

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.brivarex.fintechapp.journey.sns.data.bean.TsUserInfoBean

/**
 * Gson fills user from either the userInfo or the user key, and likewise fills featured and topped
 * from two alternative key names each.
 */
data class IdeaBean(
    var id: Long,
    var content: String,
    @SerializedName(value = "userInfo", alternate = ["user"])
    var user: TsUserInfoBean?,
    var images: List<String>? = null,
    var likesCount: Long = 0,
    var commentsCount: Long = 0,
    var collectionsCount: Long = 0,
    var createdAt: Long,
    var wendaId: Long?,
    var wenda: DiscussBean?,
    @SerializedName(value = "featured", alternate = ["hasSelected"])
    var featured: Boolean?,
    @SerializedName(value = "topped", alternate = ["hasToped"])
    var topped: Boolean?,
    var hasLiked: Boolean = false,
    var audit: Int,
    var hasCollected: Boolean = false,
    val topedTag: String?,
    val prodList: List<IdeaBindFundProdBean>?,
    val answerType:Int,
    val longContent:String?
) : Parcelable {

    /**
     * True only when audit is 1; audit values 0, 2 and 3 all give false here.
     */
    fun isApproved() = STATUS_APPROVED == audit

    fun isDraft() = STATUS_DRAFT == audit


    /**
     * A marker of 0 maps straight to null without reading any value, and the readString()!! on
     * content throws if a null string was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else TsUserInfoBean.CREATOR.createFromParcel(parcel),
        parcel.createStringArrayList(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else DiscussBean.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // Items are written back to back after their count, without per-item markers
            val size = parcel.readInt()
            // Pre-sizing to the count avoids regrowth, and repeat consumes exactly that many
            // items; for example, a count of 2 reads two products and then moves on to answerType.
            ArrayList<IdeaBindFundProdBean>(size).apply {
                repeat(size) { add(IdeaBindFundProdBean.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(content)
        if (user == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            user!!.writeToParcel(out, flags)
        }
        // No marker is written here: a null list is written as length -1, which
        // createStringArrayList turns back into null.
        out.writeStringList(images)
        out.writeLong(likesCount)
        out.writeLong(commentsCount)
        out.writeLong(collectionsCount)
        out.writeLong(createdAt)
        if (wendaId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(wendaId!!)
        }
        if (wenda == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            wenda!!.writeToParcel(out, flags)
        }
        if (featured == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Each nullable Boolean takes two ints: false becomes 1,0, true becomes 1,1, and null
            // is a single 0.
            out.writeInt(if (featured == true) 1 else 0)
        }
        if (topped == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (topped == true) 1 else 0)
        }
        out.writeInt(if (hasLiked) 1 else 0)
        out.writeInt(audit)
        out.writeInt(if (hasCollected) 1 else 0)
        // writeString encodes null by itself, so topedTag and longContent need no marker.
        out.writeString(topedTag)
        if (null == prodList) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(prodList!!.size)
            for(i in prodList){
                i.writeToParcel(out,flags)
            }
        }
        out.writeInt(answerType)
        out.writeString(longContent)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val STATUS_APPROVED = 1

        /**
         * 这是一个草稿
         */
        const val STATUS_DRAFT = 3
        const val STATUS_ING = 0
        const val STATUS_REJECT = 2

        const val ANSWER_TYPE_NORMAL = 1
        const val ANSWER_TYPE_LONG_IDEA = 2

        @JvmField
        val CREATOR: Parcelable.Creator<IdeaBean> = object : Parcelable.Creator<IdeaBean> {
            override fun createFromParcel(parcel: Parcel): IdeaBean {
                return IdeaBean(parcel)
            }

            override fun newArray(size: Int): Array<IdeaBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
