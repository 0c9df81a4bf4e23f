/*
 * Carries a VIP agreement popup, made of a list of agreement entries and the popup details, and
 * lets Android pass it between components through a Parcel. The writing and reading sides must
 * handle fields in the same order: the list flag, its count and entries, then the popup flag and
 * body.
 */
package com.brivarex.fintechapp.journey.vip.beans

import android.os.Parcel
import android.os.Parcelable

data class VipAgreementRsp(
    val popupAgreementInfoList: List<PopupAgreementInfo>? = null,
    val popupInfo: PopupInfo? = null
) : Parcelable {
    /**
     * An empty list writes 1 then 0 and reads back as an empty list, while a null list writes only
     * 0 and reads back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (popupAgreementInfoList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(popupAgreementInfoList.size)

            for (popupAgreementInfo in popupAgreementInfoList) {
                popupAgreementInfo.writeToParcel(parcel, flags)
            }
        }

        if (popupInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            popupInfo.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<VipAgreementRsp> {
        override fun createFromParcel(parcel: Parcel): VipAgreementRsp {
            // Presence flag first, then the element count
            val popupAgreementInfoInt = parcel.readInt()
            val popupAgreementInfoX = if (popupAgreementInfoInt == 0) null else {
                val popupAgreementInfoLen = parcel.readInt()
                mutableListOf<PopupAgreementInfo>().apply {
                    repeat(popupAgreementInfoLen) {
                        // Each element is read by PopupAgreementInfo's creator, which must consume
                        // exactly what its writeToParcel wrote, or every later read shifts.
                        add(PopupAgreementInfo.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val popupInfoInt = parcel.readInt()
            val popupInfoX = if (popupInfoInt == 0) null else PopupInfo.CREATOR.createFromParcel(parcel)

            return VipAgreementRsp(popupAgreementInfoX, popupInfoX)
        }

        override fun newArray(size: Int) = arrayOfNulls<VipAgreementRsp?>(size)
    }
}
