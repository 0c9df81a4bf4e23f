/*
 * Holds one benefit entry whose fields are all optional and makes it Parcelable by hand.
 * writeToParcel and Creator.createFromParcel must handle the fields in exactly the same order, or
 * later values get read into the wrong fields. Nullable numbers, booleans and the list are each
 * preceded by a flag int: 0 means null, 1 means a value follows.
 */
package com.brivarex.fintechapp.journey.vip.beans

import android.os.Parcel
import android.os.Parcelable

/**
 * subCategoryTitle is the only var, so it can be changed after construction and is still written
 * to the parcel.
 */
data class BenefitBean(
    val id: String? = null,
    val name: String? = null,
    val label: String? = null,
    val achieveType: Int? = null,
    val lock: Boolean? = null,
    val icon: String? = null,
    val hotWord: String? = null,
    val hintText: String? = null,
    val operateType: Int? = null,
    val achieveTypeList: List<Int>? = null,
    val benefitImg: String? = null,
    var subCategoryTitle: String? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BenefitBean> = Creator()
    }

    class Creator : Parcelable.Creator<BenefitBean> {
        override fun createFromParcel(parcel: Parcel) = BenefitBean(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else {
                // A list [3, 5] arrives as 1, 2, 3, 5: the flag, then the size, then each element.
                val size = parcel.readInt()
                MutableList(size) { parcel.readInt() }
            },
            parcel.readString(),
            parcel.readString(),
        )

        override fun newArray(size: Int) = arrayOfNulls<BenefitBean>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(label)
        if (achieveType == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(achieveType)
        }
        if (lock == null) out.writeInt(0) else {
            out.writeInt(1)
            // The Boolean is stored as an int, so null, false and true become 0, then 1,0, then
            // 1,1.
            out.writeInt(if (lock) 1 else 0)
        }
        out.writeString(icon)
        out.writeString(hotWord)
        out.writeString(hintText)
        if (operateType == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(operateType)
        }
        if (achieveTypeList == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(achieveTypeList.size)
            for (number in achieveTypeList) out.writeInt(number)
        }
        out.writeString(benefitImg)
        // This is the last field written, so it must also be the last one read in
        // createFromParcel.
        out.writeString(subCategoryTitle)
    }
}
