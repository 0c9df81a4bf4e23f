/*
 * Carries a nullable result string and an integer status code across a Parcel. writeToParcel and
 * createFromParcel must keep the same order: the string first, then the int.
 */
package com.brivarex.fintechapp.journey.picker.bean

import android.os.Parcel
import android.os.Parcelable

data class PickerJSResult(
    val result: String?,
    val statusCode: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(this@PickerJSResult.result)
            writeInt(this@PickerJSResult.statusCode)
        }
    }

    companion object CREATOR : Parcelable.Creator<PickerJSResult> {
        override fun createFromParcel(parcel: Parcel): PickerJSResult {
            // No !! here because result may be null, and readString gives back null for a string
            // written as null.
            val result = parcel.readString()
            val statusCode = parcel.readInt()
            return PickerJSResult(result, statusCode)
        }

        override fun newArray(size: Int): Array<PickerJSResult?> {
            return arrayOfNulls(size)
        }
    }
}
