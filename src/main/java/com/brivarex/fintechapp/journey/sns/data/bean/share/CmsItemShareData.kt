/*
 * Summarises one content item for sharing, either on its own or nested inside CMSShareData. The
 * companion extension builds it from a CmsItemDataResponse. writeToParcel writes an int and five
 * strings, and the nested Creator reads them back in the same order. CREATOR is marked @JvmField
 * so the Android framework sees it as a static field.
 */
package com.brivarex.fintechapp.journey.sns.data.bean.share

import android.os.Parcel
import android.os.Parcelable

import com.brivarex.fintechapp.journey.find.beans.response.CmsItemDataResponse

data class CmsItemShareData(
        val shareItemType: Int,
        val itemType: String,
        val title: String,
        val supplierImg: String?,
        val supplierName: String?,
        val coverImg: String?
) : Parcelable {
    val isVideo: Boolean
        get() {
            return "VIDEO" == itemType
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(shareItemType)
        parcel.writeString(itemType)
        parcel.writeString(title)
        // These three values are nullable; writeString accepts null and readString returns it, so
        // null round-trips unchanged.
        parcel.writeString(supplierImg)
        parcel.writeString(supplierName)
        parcel.writeString(coverImg)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CmsItemShareData> = Creator()

        /**
         * Copies the response's fields one to one. shareItemType is 2 unless the caller passes
         * another value.
         */
        fun CmsItemDataResponse.cmsItemDataResponseTo(shareItemType: Int = 2): CmsItemShareData {
            return CmsItemShareData(shareItemType, this.itemType, this.title, this.supplierImg, this.supplierName, this.coverImg)
        }
    }

    class Creator : Parcelable.Creator<CmsItemShareData> {
        override fun createFromParcel(parcel: Parcel): CmsItemShareData {
            return CmsItemShareData(
                    shareItemType = parcel.readInt(),
                    itemType = parcel.readString()!!,
                    title = parcel.readString()!!,
                    supplierImg = parcel.readString(),
                    supplierName = parcel.readString(),
                    coverImg = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CmsItemShareData?> {
            return arrayOfNulls(size)
        }
    }

}
