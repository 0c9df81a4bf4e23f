/*
 * Holds an expert's optional id, name, path, description and remark and makes it Parcelable so
 * Android can move it between components. The Parcel constructor, used by CREATOR, reads values
 * back in the same positional order that writeToParcel writes them.
 */
package com.brivarex.fintechapp.journey.home.beans

import android.os.Parcel
import android.os.Parcelable

data class ActiveExpert(
    val id: Int? = null,
    val name: String? = null,
    val path: String? = null,
    val description: String? = null,
    val remark: String? = null
): Parcelable{

    /**
     * The id flag is read first, and a 0 gives a null id without reading an id int. The four
     * strings then follow in write order.
     */
    constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        source.readString(),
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
        dest.writeString(description)
        dest.writeString(remark)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActiveExpert> = object : Parcelable.Creator<ActiveExpert> {
            override fun createFromParcel(source: Parcel): ActiveExpert = ActiveExpert(source)
            override fun newArray(size: Int): Array<ActiveExpert?> = arrayOfNulls(size)
        }
    }
}
