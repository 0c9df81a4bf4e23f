/*
 * Holds eight non-null strings about a medal, its share title, copywriting, user nickname, head
 * image URL and share link, and makes them Parcelable. writeToParcel writes the fields in
 * declaration order, and CREATOR rebuilds an instance through the private constructor, which reads
 * them back in that same order.
 */
package com.brivarex.fintechapp.journey.sns.module.user.model.bean

import android.os.Parcel
import android.os.Parcelable

data class ShareMedalRsp(
    val medalCode: String,
    val medalName: String,
    val ruleDescription: String,
    val shareTitle: String,
    val copywriting: String,
    val nickName: String,
    val userHeadUrl: String,
    val shareLinkUrl: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ShareMedalRsp> {
        override fun createFromParcel(parcel: Parcel): ShareMedalRsp {
            return ShareMedalRsp(parcel)
        }

        override fun newArray(size: Int): Array<ShareMedalRsp?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads must match writeToParcel's order exactly, or fields swap values; a null string at any
     * position throws NullPointerException through !!.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * Returns 0 because only strings are written and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeString(medalCode)
        out.writeString(medalName)
        out.writeString(ruleDescription)
        out.writeString(shareTitle)
        out.writeString(copywriting)
        out.writeString(nickName)
        out.writeString(userHeadUrl)
        out.writeString(shareLinkUrl)
    }

}
