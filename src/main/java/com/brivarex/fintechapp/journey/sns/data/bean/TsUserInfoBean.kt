/*
 * Holds a user's id, nickname, avatar URL and avatar box, read from JSON under Gson's serialized
 * names, and written to and read from an Android Parcel as four strings.
 */
package com.brivarex.fintechapp.journey.sns.data.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TsUserInfoBean(
        var userId: String?,
        @SerializedName(value = "nickName")
        var name: String? = "",
        @SerializedName(value = "headImgUrl")
        var avatar: String? = null,
        var avatarBox: String?
) : Parcelable {


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TsUserInfoBean> {
            // Reads the strings in the same order writeToParcel writes them; changing either order
            // would put values in the wrong fields.
            override fun createFromParcel(source: Parcel): TsUserInfoBean = TsUserInfoBean(source.readString(), source.readString(), source.readString(), source.readString())
            override fun newArray(size: Int): Array<TsUserInfoBean?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(userId)
        out.writeString(name)
        out.writeString(avatar)
        out.writeString(avatarBox)
    }
}
