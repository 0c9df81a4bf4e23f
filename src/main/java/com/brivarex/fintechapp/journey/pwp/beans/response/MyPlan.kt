/*
 * Carries one planning record, including assignment status and profile and certificate strings,
 * and moves it between Android components as a Parcelable. writeToParcel flattens the fields into
 * a Parcel, and CREATOR rebuilds them in the same sequence, so the two lists are a matched pair
 * that must change together. Nullable integers travel as a presence marker followed by the value.
 */
package com.brivarex.fintechapp.journey.pwp.beans.response

import android.os.Parcel
import android.os.Parcelable

data class MyPlan(
    val appointPlanningFlag: Int?,//预约规划状态
    val assignStatus: String?, //分配状态，0：取消，1：已分配，3：待分配
    val cityCode: String?,
    val fileId: String?,
    val fileUrl: String?,
    val prospectId: String?,
    val pwpId: Int?,
    val pwpName: String?,
    val repeatAppointPlanningFlag: Int?,//是否可再次预约规划
    val certificateCode: String?,
    val experienceDetail: String?, //经验描述
    val avatarByte: String?,
    val photoDesc: String?,
    val entityName: String?,
    val entityCode: String?,
    val cerByte: String?
) : Parcelable {
    /**
     * Codes for assignStatus (cancelled, allocated and unallocated) are kept as strings, not ints.
     */
    companion object {
        const val STATUS_CANCEL = "0" //already cancelled
        const val STATUS_ALLOCATED = "1" //allocated
        const val STATUS_UNALLOCATED = "3"//unallocated
        @JvmField
        val CREATOR: Parcelable.Creator<MyPlan> = object : Parcelable.Creator<MyPlan> {
            // Each readInt() == 0 check consumes the presence marker, and only a nonzero marker
            // leads to the second readInt() that fetches the value.
            override fun createFromParcel(source: Parcel): MyPlan = with(source) {
                MyPlan(
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString()
                )
            }

            override fun newArray(size: Int): Array<MyPlan?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Reordering or skipping a write here shifts every later read in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // For example, null writes a single int 0, while 7 writes 1 and then 7.
        if (appointPlanningFlag == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(appointPlanningFlag)
        }
        writeString(assignStatus)
        writeString(cityCode)
        writeString(fileId)
        writeString(fileUrl)
        writeString(prospectId)
        if (pwpId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(pwpId)
        }
        writeString(pwpName)
        if (repeatAppointPlanningFlag == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(repeatAppointPlanningFlag)
        }
        writeString(certificateCode)
        writeString(experienceDetail)
        writeString(avatarByte)
        writeString(photoDesc)
        writeString(entityName)
        writeString(entityCode)
        writeString(cerByte)
    }
}
