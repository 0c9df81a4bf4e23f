/*
 * Holds property setting values as a Parcelable so they can travel in Android Parcels.
 * writeToParcel writes the nine fields in constructor order, and Creator.createFromParcel reads
 * them back in exactly that order, so the two must always change together. CREATOR exposes the
 * Creator where the Android framework looks it up.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

import android.os.Parcel
import android.os.Parcelable

/**
 * Defaults are 4 for timeUnit, 1 for timePeriod, null for both timePoint fields, and 0 or false
 * for the rest.
 */
class PropertySettingResp (var timeUnit:Int? = 4,
                           var timePeriod:Int? = 1,
                           var timePoint:String? = null,
                           var timePointInt:Int? = null,
                           var operationType:Int? = 0,
                           var dataType:Int? = 0,
                           var status: Int? = 0,
                           var assetSize:Int? = 0,
                           var assetStatus: Boolean? = false,
): Parcelable{
    /**
     * No special contents such as file descriptors are written, so the mask is 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable number is written as a 0/1 presence flag followed by its value.
    override fun writeToParcel(out: Parcel, flags: Int) {
        timeUnit.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
        timePeriod.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
        // The string is written without a flag, because writeString records null itself and
        // readString gives it back.
        out.writeString(timePoint)
        timePointInt.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
        operationType.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
        dataType.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
        status.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
        assetSize.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
        // The Boolean uses the same presence flag, then stores 1 for true and 0 for false; for
        // example, false writes 1 then 0, and null writes only 0.
        if (assetStatus == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            if (assetStatus == true){
                out.writeInt(1)
            }else{
                out.writeInt(0)
            }
        }
    }

    class Creator : Parcelable.Creator<PropertySettingResp> {
        override fun createFromParcel(parcel: Parcel): PropertySettingResp {
            // Each flagged field reads its flag first, and a 0 flag yields null without reading a
            // value; reordering any read shifts every later field, and the final readInt() != 0
            // turns the stored 1 or 0 back into true or false.
            return PropertySettingResp(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<PropertySettingResp?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PropertySettingResp> = Creator()
    }
}
