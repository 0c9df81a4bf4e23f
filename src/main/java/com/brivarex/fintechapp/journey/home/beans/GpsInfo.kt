/*
 * Stores optional longitude and latitude strings and supports both Parcelable and Serializable
 * transport; writeToParcel and createFromParcel must keep the same field order.
 */
package com.brivarex.fintechapp.journey.home.beans

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class GpsInfo(
    var longitude: String? = null,
    var latitude: String? = null
) : Parcelable, Serializable {
    fun isRightLocation(): Boolean{
        // True only when both values are non-null and non-empty; for example, latitude "30" with
        // an empty longitude gives false.
        return !latitude.isNullOrEmpty() && !longitude.isNullOrEmpty()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Longitude is written first because createFromParcel passes the first string read to the
        // longitude constructor parameter.
        out.writeString(longitude)
        out.writeString(latitude)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GpsInfo> = object : Parcelable.Creator<GpsInfo> {
            override fun createFromParcel(parcel: Parcel): GpsInfo {
                return GpsInfo(
                    parcel.readString(),
                    parcel.readString()
                    )
            }

            override fun newArray(size: Int): Array<GpsInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
