/*
 * Carries one deposit entry across an Android Parcel with hand-written serialization.
 * writeToParcel emits the fields in a fixed order, putting a 0 or 1 marker before the nullable
 * date and flag, and createFromParcel reads them back in that same order.
 */
package com.brivarex.fintechapp.journey.wealth.beans

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

class SavePlanDetailItem(
    var date: Long? = 0,
    var balance: BigDecimal? = null,
    var totalBalance: BigDecimal? = null,
    var flag: Int? = 1,
    var investmentPlanId: String? = null,
    var freedomStatus: Boolean = false,
    var timeUnit: Int = 30
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Marker 0 alone means null; otherwise marker 1 precedes the value, so a date of 1000
        // writes 1 then 1000.
        if (date == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(date!!)
        }

        // writeSerializable accepts a null BigDecimal itself, so these need no marker.
        out.writeSerializable(balance)
        out.writeSerializable(totalBalance)

        if (flag == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(flag!!)
        }

        out.writeString(this.investmentPlanId)
        out.writeInt(if (freedomStatus) 1 else 0)
        out.writeInt(this.timeUnit)
    }

    class Creator : Parcelable.Creator<SavePlanDetailItem> {
        override fun createFromParcel(`in`: Parcel): SavePlanDetailItem {
            // Reads must follow constructor and write order exactly, or every later field shifts.
            return SavePlanDetailItem(
                `in`.run {
                    if (readInt() == 0) null else readLong()
                },
                `in`.readSerializable() as BigDecimal?,
                `in`.readSerializable() as BigDecimal?,
                `in`.run {
                    if (readInt() == 0) null else readInt()
                },
                `in`.readString(),
                `in`.run { readInt() != 0 },
                `in`.readInt()
            )
        }

        override fun newArray(size: Int): Array<SavePlanDetailItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SavePlanDetailItem> = Creator()
    }
}
