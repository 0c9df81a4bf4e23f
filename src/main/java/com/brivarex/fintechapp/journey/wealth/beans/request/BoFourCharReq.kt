/*
 * Carries the chart query parameters across Android component boundaries as a Parcelable.
 * writeToParcel writes all eleven fields in declaration order. Each nullable Int is written as a
 * presence flag, 0 for null or 1 followed by the value, and each String is written directly.
 * CREATOR.createFromParcel reads the same sequence back as constructor arguments in that order, so
 * both methods must change together whenever a field is added, removed or reordered.
 */
package com.brivarex.fintechapp.journey.wealth.beans.request

import android.os.Parcel
import android.os.Parcelable

/**
 * 请求图表接口
 *
 * */
data class BoFourCharReq(
    var highIncomeAccountId: String? = null,//高收益账户id
    var analyzeType: Int? = null,//分析类型
    var dateRange: Int? = null,//查询日期
    var rorName: String? = null,
    var rankType: Int? = null,//排名类型
    var uniqueBusinessId: String? = null,
    var resourceType: Int? = null,//资源类型
    var ledgerType: Int? = null,//账目类型
    var customTagId: String? = null,
    var investType: Int? = null,//投资标的
    var rorType: String? = null,
) : Parcelable {
    /**
     * Returns 0 because no field is a file descriptor; every field is a String or an Int.
     */
    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(highIncomeAccountId)
        // For example, analyzeType 3 writes 1 then 3, while null writes only 0, so the reader then
        // skips the value read.
        if (analyzeType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(analyzeType!!)
        }
        if (dateRange == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(dateRange!!)
        }
        out.writeString(rorName)
        if (rankType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(rankType!!)
        }

        out.writeString(uniqueBusinessId)
        if (resourceType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(resourceType!!)
        }
        if (ledgerType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(ledgerType!!)
        }
        out.writeString(customTagId)
        if (investType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(investType!!)
        }
        out.writeString(rorType)
    }

    /**
     * The companion is named CREATOR so that the Parcelable machinery finds it as the static
     * CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<BoFourCharReq> {
        /**
         * Each conditional reads the flag first and reads a value only when the flag is nonzero,
         * which mirrors writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): BoFourCharReq {
            return BoFourCharReq(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        /**
         * Fills every slot with null.
         */
        override fun newArray(size: Int): Array<BoFourCharReq?> {
            return arrayOfNulls(size)
        }
    }



}
