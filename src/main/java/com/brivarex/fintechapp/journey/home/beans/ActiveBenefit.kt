/*
 * Carries a benefit's optional id, name, path and item type and makes it Parcelable for Android.
 * CREATOR rebuilds it through the Parcel constructor, which must read fields in exactly the order
 * writeToParcel writes them.
 */
package com.brivarex.fintechapp.journey.home.beans

import android.os.Parcel
import android.os.Parcelable

data class ActiveBenefit (
    val id: Int? = null,
    val name: String? = null,
    val path: String? = null,
    val itemType:Int? = null
): Parcelable{

    /**
     * Example: id 7 with a null itemType is written as 1, 7, name, path, 0. Reading takes the
     * flag, then 7, then the two strings, and the final 0 flag gives a null itemType.
     */
    constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        source.readString(),
        if (source.readInt() != 0) source.readInt() else null
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0/1 marks whether each nullable int follows
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(name)
        dest.writeString(path)
        if (itemType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(itemType)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActiveBenefit> = object : Parcelable.Creator<ActiveBenefit> {
            override fun createFromParcel(source: Parcel): ActiveBenefit = ActiveBenefit(source)
            override fun newArray(size: Int): Array<ActiveBenefit?> = arrayOfNulls(size)
        }
    }
}
