/*
 * Holds a comment's audit status, rejection text and audit time. Gson maps it from JSON by its
 * SerializedName keys, and it passes between Android components as a Parcelable.
 */
package com.brivarex.fintechapp.journey.sns.data.bean.comment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CommentAuditBean(
    @SerializedName("snsAuditStatus")
    var status: Int = 0,
    @SerializedName("snsAuditRejection")
    var rejection: String? = null,
    var audited_at: String? = null
) : Parcelable{
    /**
     * Reads an int and then two strings, the same order writeToParcel writes them. Changing one
     * side without the other misaligns every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(rejection)
        parcel.writeString(audited_at)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommentAuditBean> {
        override fun createFromParcel(parcel: Parcel): CommentAuditBean {
            return CommentAuditBean(parcel)
        }

        override fun newArray(size: Int): Array<CommentAuditBean?> {
            return arrayOfNulls(size)
        }
    }
}
