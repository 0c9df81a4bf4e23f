/*
 * Parcelable pair of a name and numeric id, written and read back by the companion creator in the
 * same field order.
 */
package com.brivarex.fintechapp.journey.home.beans

import android.os.Parcel
import android.os.Parcelable

data class Subject(val name:String, val sujectId:Int):Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeInt(sujectId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Subject> {
        override fun createFromParcel(parcel: Parcel): Subject {
            // Reads must follow the order used in writeToParcel; the !! throws on a null string.
            return Subject(parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<Subject?> {
            return arrayOfNulls(size)
        }
    }


}
