/*
 * Carries three nullable agreement strings and parcels them by hand: writeToParcel writes them in
 * a fixed order, and the nested Creator, published as CREATOR, reads them back in that same order.
 */
package com.brivarex.fintechapp.journey.vip.beans

import android.os.Parcel
import android.os.Parcelable

data class PopupAgreementInfo(
    val agreementName: String? = null,
    val agreementId: String? = null,
    val agreementContent: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(agreementName)
        parcel.writeString(agreementId)
        parcel.writeString(agreementContent)
    }

    class Creator : Parcelable.Creator<PopupAgreementInfo> {
        override fun createFromParcel(parcel: Parcel): PopupAgreementInfo {
            // Kotlin evaluates arguments left to right, so the three reads land in name, id and
            // content, as they were written.
            return PopupAgreementInfo(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PopupAgreementInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PopupAgreementInfo> = Creator()
    }
}
