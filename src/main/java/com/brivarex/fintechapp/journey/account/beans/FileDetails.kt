/*
 * Pairs an optional file id with a name and writes them to a Parcel as a flag int, then the long
 * only when the flag is 1, then the name string. The Creator reads in that same order.
 * EffectiveBcsAgreement embeds each file inline this way, so changing this layout changes its
 * layout too.
 */
package com.brivarex.fintechapp.journey.account.beans

import android.os.Parcel
import android.os.Parcelable

data class FileDetails(
    val fileId: Long? = null,
    val fileName: String? = null

) : Parcelable {


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (null == fileId) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(fileId)
        }
        parcel.writeString(fileName)

    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FileDetails> {
        override fun createFromParcel(parcel: Parcel): FileDetails {
            return FileDetails(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FileDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FileDetails> = Creator()
    }


}
