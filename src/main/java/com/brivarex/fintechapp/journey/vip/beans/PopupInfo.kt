/*
 * Carries a nullable popup title and content and parcels them by hand, with the nested Creator
 * behind CREATOR rebuilding them in write order.
 */
package com.brivarex.fintechapp.journey.vip.beans

import android.os.Parcel
import android.os.Parcelable

data class PopupInfo(
    val popupTitle: String? = null,
    val popupContent: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(popupTitle)
        parcel.writeString(popupContent)
    }

    class Creator : Parcelable.Creator<PopupInfo> {
        override fun createFromParcel(parcel: Parcel): PopupInfo {
            // Reads title then content, matching writeToParcel; a string written as null reads
            // back as null.
            return PopupInfo(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PopupInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PopupInfo> = Creator()
    }
}
