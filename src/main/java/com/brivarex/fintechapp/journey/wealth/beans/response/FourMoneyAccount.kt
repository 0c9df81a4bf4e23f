/*
 * Holds one account entry's money figures and tag as strings, plus an optional update timestamp,
 * and lets it pass between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, or values land in the wrong
 * properties.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

import android.os.Parcel
import android.os.Parcelable

data class FourMoneyAccount(
    val assetIncomeMoney: String,
    val assetProportion: String,
    val tagId: String,
    val tagName: String,
    val totalMoney: String,
    val updatedDate: Long?
) : Parcelable {
    /**
     * Writes the five strings in declaration order, then the date flag, which is the order
     * createFromParcel reads them back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(assetIncomeMoney)
            writeString(assetProportion)
            writeString(tagId)
            writeString(tagName)
            writeString(totalMoney)
            // A leading 0/1 flag marks whether the nullable date follows
            if (updatedDate == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(updatedDate)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FourMoneyAccount> {
        /**
         * Mirrors writeToParcel: a 0 flag yields a null date and any other value reads the long.
         * Each !! throws if a string comes back null.
         */
        override fun createFromParcel(parcel: Parcel): FourMoneyAccount {
            return FourMoneyAccount(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<FourMoneyAccount?> {
            return arrayOfNulls(size)
        }
    }
}
