/*
 * Carries agreement data across Android Parcels with hand-written Parcelable code. writeToParcel
 * and Creator.createFromParcel must handle fields in the same order: three strings, then a flagged
 * signTime, a flagged signTimeList with its count, and a flagged fileList whose items are written
 * and read through FileDetails. A field added or moved on one side only shifts every later read,
 * so both sides must change together.
 */
package com.brivarex.fintechapp.journey.account.beans

import android.os.Parcel
import android.os.Parcelable

data class EffectiveBcsAgreement(
    var phone: String? = null,
    var certName: String? = null,
    var agStatus: String? = null,
    var signTime: Long? = null,
    var signTimeList: List<Long>? = null,
    var fileList: List<FileDetails>? = null

): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phone)
        parcel.writeString(certName)
        parcel.writeString(agStatus)
        // signTime is written as flag 1 followed by the long, or as flag 0 alone when null, so a
        // null costs one int.
        if (null == signTime) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(signTime!!)
        }
        // A null list writes only 0, while an empty list writes 1 and then size 0, so the reader
        // rebuilds it as an empty list rather than null.
        if (null == signTimeList) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(signTimeList!!.size)
            for (`object` in signTimeList!!) {
                parcel.writeLong(`object`)
            }
        }
        if (null == fileList) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fileList!!.size)
            // Each FileDetails writes its fields inline with no length prefix, so the reader must
            // consume them with FileDetails.CREATOR in the same sequence.
            for (`object` in fileList!!) {
                `object`.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<EffectiveBcsAgreement> {
        override fun createFromParcel(parcel: Parcel): EffectiveBcsAgreement {
            val phone: String? = parcel.readString()
            val certName: String? = parcel.readString()
            val agStatus: String? = parcel.readString()

            // Each nullable value is preceded by an int flag: 0 means null
            var signTime: Long? = null
            if (parcel.readInt() != 0) {
                signTime = parcel.readLong()
            }
            var size: Int
            var i: Int
            var signTimeList: ArrayList<Long>? = null
            if (parcel.readInt() != 0) {
                size = parcel.readInt()
                signTimeList = ArrayList(size)
                i = 0
                // Reads exactly size longs; a size of 0 skips the loop and leaves an empty list.
                while (i != size) {
                    signTimeList.add(parcel.readLong())
                    i++
                }
            }

            var fileList: ArrayList<FileDetails>? = null
            if (parcel.readInt() != 0) {
                size = parcel.readInt()
                fileList = ArrayList(size)
                i = 0
                while (i != size) {
                    fileList.add(FileDetails.CREATOR.createFromParcel(parcel))
                    i++

                }
            }
            return EffectiveBcsAgreement(phone, certName, agStatus, signTime, signTimeList, fileList)
        }

        override fun newArray(size: Int): Array<EffectiveBcsAgreement?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EffectiveBcsAgreement> = Creator()
    }


}
