/*
 * Carries a reminder request's settings through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must write and read the same fields in the same order, because the
 * parcel holds bare values with no names; changing one side without the other shifts every later
 * read.
 */
package com.brivarex.fintechapp.journey.wealth.beans.request

import android.os.Parcel
import android.os.Parcelable

class AccountReminderReq(var operationType: Int? = 4, var accountId: String? = null,
                         var reminderState: Int? = 1,
                         var timeUnit: Int = 5,
                         var timePeriod: Int = 0,
                         var hour: Int = 0,
                         var minute: Int = 0) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable Int goes out as a flag, 0 for null and 1 otherwise, followed by the value only
     * when present; for example operationType 4 writes 1 then 4, while null writes a lone 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (operationType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(operationType!!)
        }
        out.writeString(accountId)
        if (reminderState == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(reminderState!!)
        }
        out.writeInt(timeUnit)
        out.writeInt(timePeriod)
        out.writeInt(hour)
        out.writeInt(minute)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountReminderReq> = object : Parcelable.Creator<AccountReminderReq> {
            override fun createFromParcel(parcel: Parcel): AccountReminderReq {
                // Arguments evaluate left to right, so each read consumes the next value in write
                // order.
                return AccountReminderReq(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt())
            }

            override fun newArray(size: Int): Array<AccountReminderReq?> {
                return arrayOfNulls(size)
            }
        }
    }

}
