/*
 * Holds a related vote's id, title and two flags, and moves them through a Parcel as a long, a
 * string and two ints. CREATOR reads them back in that order.
 */
package com.brivarex.fintechapp.journey.sns.data.bean.vote

import android.os.Parcel
import android.os.Parcelable

data class RelateVoteBean(var id: Long, var title: String, var hasSelected: Boolean, var hasHot: Boolean) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        // Booleans are stored as the ints 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (hasSelected) 1 else 0)
        parcel.writeInt(if (hasHot) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RelateVoteBean> {
        override fun createFromParcel(parcel: Parcel): RelateVoteBean {
            // Kotlin evaluates arguments left to right, so the two readInt calls fill hasSelected
            // and then hasHot, matching the write order.
            return RelateVoteBean(parcel.readLong(), parcel.readString()!!, parcel.readInt() != 0, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<RelateVoteBean?> {
            return arrayOfNulls(size)
        }
    }


}
