/*
 * Holds one medal's data and copies it to and from an Android Parcel. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order. Each nullable number or list
 * is preceded by an int flag: 0 for null, 1 for present. The nested medal list is written
 * recursively, and each child uses the same layout. wearStatus is the only mutable property.
 */
package com.brivarex.fintechapp.journey.sns.module.user.model.bean

import android.os.Parcel
import android.os.Parcelable

data class MedalInfo(
    val medalId: String? = null,
    val medalCode: String? = null,
    val medalName: String? = null,
    val ruleDescription: String? = null,
    val achieveTime: Long? = null,
    var wearStatus: Int? = WEAR_STATUS_NONE,
    val achieveStatus: Int? = ACHIEVE_STATUS_NONE,
    val currentCategoryMedalList: List<MedalInfo>? = null,
    val rootCategoryCode: String? = null,
) : Parcelable {

    /**
     * Returns 0 because no special objects such as file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is four strings, then flagged achieveTime, wearStatus, achieveStatus and the list,
     * then rootCategoryCode. Any change to this order must be mirrored in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(medalId)
        parcel.writeString(medalCode)
        parcel.writeString(medalName)
        parcel.writeString(ruleDescription)
        // For example, a null value writes only 0, while 1234 writes 1 followed by the long 1234.
        if (achieveTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(achieveTime)
        }
        // Local copy, since the property is mutable
        val wearStatus = this.wearStatus
        if (wearStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(wearStatus)
        }
        if (achieveStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(achieveStatus)
        }
        if (currentCategoryMedalList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes before the children so the reader knows how many to rebuild. An empty
            // list writes 1 then 0, which keeps it distinct from null.
            parcel.writeInt(currentCategoryMedalList.size)
            currentCategoryMedalList.forEach {
                // Each child writes its full layout inline, including its own nested list.
                it.writeToParcel(parcel, flags)
            }
        }

        parcel.writeString(rootCategoryCode)
    }

    class Creator : Parcelable.Creator<MedalInfo> {

        override fun createFromParcel(parcel: Parcel): MedalInfo {
            val m_medalId = parcel.readString()
            val m_medalCode = parcel.readString()
            val m_medalName = parcel.readString()
            val m_ruleDescription = parcel.readString()
            val achieveTimeValue = parcel.readInt()
            // The flag is always read first, and a 0 flag means no value follows for that field.
            val m_achieveTime = if (achieveTimeValue == 0) null else parcel.readLong()
            // A null wearStatus comes back as null, not as the WEAR_STATUS_NONE default, because
            // the constructor receives it explicitly.
            val m_wearStatus = if (parcel.readInt() == 0) null else parcel.readInt()
            val m_achieveStatus = if (parcel.readInt() == 0) null else parcel.readInt()
            val m_currentCategoryMedalList = if (parcel.readInt() == 0) null else {
                val len = parcel.readInt()
                val medalList = ArrayList<MedalInfo>(len)
                repeat(len) {
                    // Recurses through CREATOR, so each item consumes exactly the bytes its
                    // writeToParcel produced.
                    val item = MedalInfo.CREATOR.createFromParcel(parcel)
                    medalList.add(item)
                }
                medalList
            }
            val m_rootCategoryCode = parcel.readString()

            return MedalInfo(
                m_medalId,
                m_medalCode,
                m_medalName,
                m_ruleDescription,
                m_achieveTime,
                m_wearStatus,
                m_achieveStatus,
                m_currentCategoryMedalList,
                m_rootCategoryCode,
            )
        }

        override fun newArray(size: Int): Array<MedalInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MedalInfo> = Creator()
    }
}
