/*
 * Carries one income account's display and target fields and flattens them into an Android Parcel
 * by hand. writeToParcel writes each field in constructor order, and Creator.createFromParcel
 * reads them back in that same order, so the two sequences must change together. Nullable Long and
 * nested Parcelable fields are preceded by an int flag, 0 for null and 1 for present, while
 * strings go through writeString and readString, which carry null themselves.
 */
package com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response

import android.os.Parcel
import android.os.Parcelable

import com.brivarex.fintechapp.journey.wealth.beans.request.AccountReminderReq
import com.brivarex.fintechapp.journey.wealth.beans.response.RateOfReturnMap

data class HighIncomeAccountData(
    var highIncomeAccountId: String? = null,
    val highIncomeAccountName: String? = null,
    val investmentIndexDate: Long? = null,
    val investmentIndex: String? = null,
    val incomeNote: String? = null,
    val mostInvest:String ? = null,
    val currentInvest:String ? = null,
    val targetIncome:String ? = null,
    val totalIncome:String ? = null,
    val accountRemark:String ? = null,
    val accountStrategy:String ? = null,
    var accountTagName:String ? = null,
    var assetRorMap:RateOfReturnMap ? = null,
    var targetRor :String ? = null,
    var accountRemindResult : AccountReminderReq ? = null,
    var assetCount:Int = 0,
    var accountId: String? = null,
    val targetId: String? = null,
    var accountName:String ? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HighIncomeAccountData> = Creator()
    }

    class Creator : Parcelable.Creator<HighIncomeAccountData> {
        /**
         * Arguments are positional, so each read must sit at the same place as the matching
         * constructor parameter and the matching write below.
         */
        override fun createFromParcel(parcel: Parcel): HighIncomeAccountData = HighIncomeAccountData(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let {
                // A nonzero flag means a Long was written after it; zero means nothing follows, so
                // no Long is read.
                if (it != 0) {
                    parcel.readLong()
                } else {
                    null
                }
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let {
                if (it == 0) {
                    null
                } else {
                    // Only when the flag is set does the nested map read its own fields from this
                    // same parcel.
                    RateOfReturnMap.CREATOR.createFromParcel(parcel)
                }
            },
            parcel.readString(),
            parcel.readInt().let {
                if (it != 0) {
                    AccountReminderReq.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }
            },
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )

        override fun newArray(size: Int): Array<HighIncomeAccountData?> = arrayOfNulls(size)
    }

    /**
     * Zero marks the contents as holding no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(highIncomeAccountId)
            writeString(highIncomeAccountName)
            investmentIndexDate.let {
                // For example, a null date writes just 0, while a date of 5 writes 1 then 5.
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeLong(it)
                }
            }
            writeString(investmentIndex)
            writeString(incomeNote)
            writeString(mostInvest)
            writeString(currentInvest)
            writeString(targetIncome)
            writeString(totalIncome)
            writeString(accountRemark)
            writeString(accountStrategy)
            writeString(accountTagName)
            assetRorMap.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
            writeString(targetRor)
            accountRemindResult.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
            // assetCount is not nullable, so it is written without a flag and read back with a
            // plain readInt.
            writeInt(assetCount)
            writeString(accountId)
            writeString(targetId)
            writeString(accountName)

        }

    }
}
