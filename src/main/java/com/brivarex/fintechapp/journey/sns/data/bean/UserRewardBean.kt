/*
 * Carries a reward's id, name and icon, and is Parcelable. writeToParcel writes a long, a string
 * and a string, and CREATOR reads them back in that same order. Any field that is added or
 * reordered must change both sides together, or the values shift.
 */
package com.brivarex.fintechapp.journey.sns.data.bean

import android.os.Parcel
import android.os.Parcelable

data class UserRewardBean(
    var id: Long,
    var name: String?,
    var icon: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserRewardBean> {
            override fun createFromParcel(parcel: Parcel): UserRewardBean {
                return UserRewardBean(parcel.readLong(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<UserRewardBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(this.id)
        out.writeString(this.name)
        out.writeString(this.icon)
    }
}
