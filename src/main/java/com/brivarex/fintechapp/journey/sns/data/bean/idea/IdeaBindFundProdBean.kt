/*
 * Describes a product attached to an idea and parcels its five fields in a fixed order that the
 * Parcel constructor mirrors. IdeaBean writes each item through writeToParcel and reads it back
 * through CREATOR.
 */
package com.brivarex.fintechapp.journey.sns.data.bean.idea

import android.os.Parcel
import android.os.Parcelable

data class IdeaBindFundProdBean(
    val productName: String,
    val prodCode: String,
    val prodType: Int,
    val returnCode: String,
    val returnValue: String?
): Parcelable {
    constructor(parcel: Parcel) : this(
        productName = parcel.readString()!!,
        prodCode = parcel.readString()!!,
        prodType = parcel.readInt(),
        returnCode = parcel.readString()!!,
        returnValue = parcel.readString(),
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(productName)
        out.writeString(prodCode)
        out.writeInt(prodType)
        out.writeString(returnCode)
        out.writeString(returnValue)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<IdeaBindFundProdBean> {
        override fun createFromParcel(parcel: Parcel): IdeaBindFundProdBean =
            IdeaBindFundProdBean(parcel)
        override fun newArray(size: Int) = arrayOfNulls<IdeaBindFundProdBean>(size)
    }
}
