/*
 * Carries four nullable rate-of-return strings and implements Parcelable by hand. It writes them
 * in declaration order and reads them back in that same order through the CREATOR field.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

import android.os.Parcel
import android.os.Parcelable

data class RateOfReturnMap(
    val grandTotal: String?,
    val annualized: String?,
    val fundingWeighting: String?,
    val timeWeight: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the read order in createFromParcel, and writeString accepts null.
     */
    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeString(grandTotal)
        out.writeString(annualized)
        out.writeString(fundingWeighting)
        out.writeString(timeWeight)
    }

    class Creator : Parcelable.Creator<RateOfReturnMap> {

        override fun createFromParcel(source: Parcel): RateOfReturnMap {
            return RateOfReturnMap(
                grandTotal = source.readString(), //从Parcel中读取数据
                annualized = source.readString(),
                fundingWeighting = source.readString(),
                timeWeight = source.readString()
            )
        }

        override fun newArray(size: Int): Array<RateOfReturnMap?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RateOfReturnMap> = Creator()
    }
}
