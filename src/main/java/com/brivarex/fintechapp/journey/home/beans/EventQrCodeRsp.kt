/*
 * Parcelable holder for one image string, written to and read back from a parcel as a single
 * string.
 */
package com.brivarex.fintechapp.journey.home.beans

import android.os.Parcel
import android.os.Parcelable

data class EventQrCodeRsp(
    val qrImage: String
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(qrImage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EventQrCodeRsp> {
        override fun createFromParcel(parcel: Parcel): EventQrCodeRsp {
            // The !! throws if the parcel holds a null string, because qrImage cannot be null.
            return EventQrCodeRsp(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<EventQrCodeRsp?> {
            return arrayOfNulls(size)
        }
    }
}
