/*
 * Carries share content (title, description, thumbnail, link and an optional list of item
 * summaries) through an Android Parcel. writeToParcel and CREATOR.createFromParcel must use the
 * same field order: four strings, a null flag, then a count followed by each item. Each item is
 * written by CmsItemShareData's own writeToParcel and read back through its CREATOR.
 */
package com.brivarex.fintechapp.journey.sns.data.bean.share

import android.os.Parcel
import android.os.Parcelable

data class CMSShareData(
        val title: String,
        val description: String,
        val thumbImage: String,
        val linkUrl: String = "",
        val cmsItems: List<CmsItemShareData>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(thumbImage)
        // All four strings are non-null Kotlin properties, and linkUrl defaults to "". This lets
        // the reader assert each one with !!.
        parcel.writeString(linkUrl)

        // A leading 0 marks a null list, 1 is followed by the size and the items
        if (cmsItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cmsItems.size)
            // Items are written inline with no per-item marker or class name, so the reader must
            // know that every element is a CmsItemShareData.
            cmsItems.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CMSShareData> {
        override fun createFromParcel(parcel: Parcel): CMSShareData {
            // Reads must follow the write order exactly; reading out of order would shift every
            // later value.
            val title = parcel.readString()!!
            val description = parcel.readString()!!
            val thumbImage = parcel.readString()!!
            val linkUrl = parcel.readString()!!
            val i = parcel.readInt()
            val cmsDataList = if (i == 0) {
                null
            } else {
                val count = parcel.readInt()
                // Example: a list of three items is written as 1, 3, then three item records, and
                // count sizes both the list and the loop. An empty list is written as 1, 0 and
                // reads back as an empty list, not null.
                val dataList = ArrayList<CmsItemShareData>(count)

                for (j in 0 until count) {
                    dataList.add(CmsItemShareData.CREATOR.createFromParcel(parcel))
                }
                dataList
            }

            return CMSShareData(title, description, thumbImage, linkUrl, cmsDataList)
        }

        override fun newArray(size: Int): Array<CMSShareData?> {
            return arrayOfNulls(size)
        }
    }

}
