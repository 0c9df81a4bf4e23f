/*
 * Records progress, status and a hasReward flag for one ladderId, with the flag stored as an Int
 * rather than a Boolean. It is Parcelable: CREATOR reads a long and then three ints.
 */
package com.brivarex.fintechapp.journey.sns.data.bean

import android.os.Parcel
import android.os.Parcelable

data class UserRewardGetBean(
    var ladderId: Long,
    var progress: Int,
    var status: Int,
    var hasReward: Int
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserRewardGetBean> {
            override fun createFromParcel(parcel: Parcel): UserRewardGetBean {
                // The three ints map by position to progress, status and hasReward. Swapping any
                // write in writeToParcel would silently move values between them.
                return UserRewardGetBean(parcel.readLong(), parcel.readInt(), parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<UserRewardGetBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(this.ladderId)
        out.writeInt(this.progress)
        out.writeInt(this.status)
        out.writeInt(this.hasReward)
    }
}
