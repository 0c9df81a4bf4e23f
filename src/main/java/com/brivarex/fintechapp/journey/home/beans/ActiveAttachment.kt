/*
 * Holds an attachment's optional id, name and path and makes it Parcelable so Android can pass it
 * between components. CREATOR rebuilds it through the Parcel constructor, which must read values
 * in the same order writeToParcel writes them.
 */
package com.brivarex.fintechapp.journey.home.beans

import android.os.Parcel
import android.os.Parcelable

data class ActiveAttachment(
    val id: Int? = null,
    val name: String? = null,
    val path: String? = null
): Parcelable{

    /**
     * Arguments are evaluated left to right, so reads follow the write order: the flag, the id
     * only when the flag is 1, then name and path.
     */
    constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0/1 marks whether the nullable id follows
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(name)
        dest.writeString(path)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActiveAttachment> = object : Parcelable.Creator<ActiveAttachment> {
            override fun createFromParcel(source: Parcel): ActiveAttachment = ActiveAttachment(source)
            override fun newArray(size: Int): Array<ActiveAttachment?> = arrayOfNulls(size)
        }
    }
}
