/*
 * Holds per-account detail fields and makes them Parcelable. writeToParcel writes the six fields
 * in a fixed order, and Creator reads them back in that order through the secondary constructor,
 * which CREATOR exposes to Android.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

import android.os.Parcel
import android.os.Parcelable

class AccountDetailExt() : Parcelable {
    var assetCount: Long = 0L

    var customTagName: String? = null

    var targetAmount: String? = null

    var expectedAnnual: String? = null

    var investmentHorizon: Int = 6

    var targetRemark: String? = null

    constructor(
        assetCount: Long = 0L,
        customTagName: String? = null,
        targetAmount: String? = null,
        expectedAnnual: String? = null,
        investmentHorizon: Int = 6,
        targetRemark: String? = null,
    ) : this() {
        this.assetCount = assetCount
        this.customTagName = customTagName
        this.targetAmount = targetAmount
        this.expectedAnnual = expectedAnnual
        this.investmentHorizon = investmentHorizon
        this.targetRemark = targetRemark
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // Write order must match the reads in createFromParcel; changing one side alone shifts
            // every later value.
            writeLong(assetCount)
            writeString(customTagName)
            writeString(targetAmount)
            writeString(expectedAnnual)
            writeInt(investmentHorizon)
            writeString(targetRemark)
        }
    }

    class Creator : Parcelable.Creator<AccountDetailExt> {

        override fun createFromParcel(source: Parcel): AccountDetailExt {
            // Kotlin evaluates arguments left to right, so the reads follow the written order.
            return AccountDetailExt(source.readLong(), source.readString(), source.readString(), source.readString(),
                source.readInt(), source.readString())
        }

        override fun newArray(size: Int): Array<AccountDetailExt?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountDetailExt> = Creator()
    }
}
