/*
 * One option in a vote log: an id, an int type and an optional value string. It is parcelled as a
 * long, an int and a string. CREATOR reads them in that order, and UserVoteLog also uses it for
 * each list element.
 */
package com.brivarex.fintechapp.journey.sns.data.bean.vote

import android.os.Parcel
import android.os.Parcelable

data class UserVoteLogOption(var id: Long, var type: Int, var value: String?) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(type)
        // value may be null; writeString and readString carry null through unchanged.
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserVoteLogOption> {
        override fun createFromParcel(parcel: Parcel): UserVoteLogOption {
            return UserVoteLogOption(parcel.readLong(), parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<UserVoteLogOption?> {
            return arrayOfNulls(size)
        }
    }
}
