/*
 * Holds one planner record from a response and makes it Parcelable, so it can pass between Android
 * components; createFromParcel rebuilds it by reading values in the order writeToParcel wrote
 * them.
 */
package com.brivarex.fintechapp.journey.pwp.beans.response

import android.os.Parcel
import android.os.Parcelable

data class PwpInfo (
   val cityCode: String,
   val fileId: String,
   val prospectId: String,
   val pwpId: Int,
   val pwpName: String,
    val avatarByte: String,
    val entityCode: String?

): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This field order is the parcel layout; changing it without changing createFromParcel shifts
     * every later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {

        out.writeString(cityCode)
        out.writeString(fileId)
        out.writeString(prospectId)
        out.writeInt(pwpId)
        out.writeString(pwpName)
        out.writeString(avatarByte)
        out.writeString(entityCode)

    }

    companion object CREATOR : Parcelable.Creator<PwpInfo> {
        /**
         * Only entityCode may come back null; each other string uses !!, so a null there throws.
         */
        override fun createFromParcel(parcel: Parcel): PwpInfo {
            return PwpInfo(
                cityCode =parcel.readString()!! ,
                fileId=parcel.readString()!!,
                prospectId =parcel.readString()!!,
                pwpId = parcel.readInt(),
                pwpName =parcel.readString()!!,
                avatarByte =parcel.readString()!!,
                entityCode = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PwpInfo?> {
            return arrayOfNulls(size)
        }
    }

}
