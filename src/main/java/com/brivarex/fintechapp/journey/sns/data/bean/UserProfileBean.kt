/*
 * Holds a piece of profile content with its review status and an optional rejection note, and is
 * Parcelable. writeToParcel writes a string, an int and a string, and CREATOR must read them back
 * in that same order.
 */
package com.brivarex.fintechapp.journey.sns.data.bean

import android.os.Parcel
import android.os.Parcelable

data class UserProfileBean(
    var content: String?,
    var status: Int,
    var rejectInfo: String? = null
) : Parcelable {

    companion object {
        //审核通过
        const val STATUS_PASS = 1

        //审核拒绝
        const val STATUS_REJECT = 2

        //审核中
        const val STATUS_REVIEW = 0

        @JvmField
        val CREATOR = object : Parcelable.Creator<UserProfileBean> {
            override fun createFromParcel(parcel: Parcel): UserProfileBean {
                // The reads follow the order that writeToParcel uses. A null content or rejectInfo
                // that was written comes back as null.
                return UserProfileBean(parcel.readString(), parcel.readInt(), parcel.readString())
            }

            override fun newArray(size: Int): Array<UserProfileBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.content)
        out.writeInt(this.status)
        out.writeString(this.rejectInfo)
    }
}
