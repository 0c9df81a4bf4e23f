/*
 * Holds one marketing entry, which can be passed between Android components either as a
 * Serializable or through a Parcel. writeToParcel and Creator.createFromParcel must handle the
 * fields in exactly the same order. Nullable Ints are written as a presence flag (0 or 1) followed
 * by the value only when the flag is 1. The photo list is written as a flag, then a size, then
 * each entry through PhotoTypeFile's own parcel methods.
 */
package com.brivarex.fintechapp.journey.home.beans

import android.os.Parcel
import android.os.Parcelable
import com.brivarex.fintechapp.journey.common.extension.orDefault
import java.io.Serializable
import java.util.ArrayList

/**
 * posSort is the only mutable and the only non-null field. It defaults to 0 and is part of the
 * generated equals and hashCode, so changing it after the object goes into a set or map changes
 * its hash.
 */
data class MarketingResponse(
    val adStyleType: Int?,
    val bootIconText: String?,
    val duration: Int?,
    val elementContent: String?,
    val endTime: String?,
    val extendedDisplayText: ExtendedDisplayTextData?,
    val hideFlag: Int?,
    val id: String?,
    val photoTypeFile: ArrayList<PhotoTypeFile>?,
    val productFeatureIconOne: String?,
    val productFeatureIconTwo: String?,
    val productFeatureTextOne: String?,
    val productFeatureTextTwo: String?,
    val sorting: Int?,
    val startTime: String?,
    val targetCustomerGroups: String?,
    val targetLinkLoginFlag: Int?,
    val targetLinkLoginFlagSpare: Int?,
    val targetLinkType: Int?,
    val targetLinkTypeSpare: Int?,
    val themeColour: String?,
    val title: String?,
    val urlPath: String?,
    val kingKongThemeColour: Int?,
    val targetLinkInfo: TargetLinkInfo? = null,
    var posSort: Int = 0
) : Serializable, Parcelable {

    // Image of the first photo entry, from its URL or its file id
    fun imgFile() = photoTypeFile?.getOrNull(0)?.fileUrl.orDefault(photoTypeFile?.getOrNull(0)?.fileId)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarketingResponse> = Creator()
    }

    class Creator : Parcelable.Creator<MarketingResponse> {
        override fun createFromParcel(parcel: Parcel): MarketingResponse {
            // Kotlin evaluates arguments left to right, so each read lines up with its constructor
            // parameter by position. For example, a first readInt of 0 makes adStyleType null and
            // reads no value, while 1 makes the next readInt the value.
            return MarketingResponse(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as ExtendedDisplayTextData?,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    // The size follows the presence flag. With size 0 the range 0..-1 is empty, so
                    // an empty list comes back rather than null.
                    val size = parcel.readInt()
                    val t = ArrayList<PhotoTypeFile>(size)
                    for (i in	0..size-1)
                        t.add(PhotoTypeFile.CREATOR.createFromParcel(parcel))
                    t
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readSerializable() as TargetLinkInfo?, parcel.readInt()
            )
        }

        /**
         * Returns an array of nulls that the framework fills in itself.
         */
        override fun newArray(size:	Int): Array<MarketingResponse?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Adding, removing or reordering any write here needs the same change in createFromParcel,
        // or every later field is read from the wrong position.
        if (adStyleType == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(adStyleType)
        }
        parcel.writeString(bootIconText)
        if (duration == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(duration)
        }
        parcel.writeString(elementContent)
        parcel.writeString(endTime)
        // Nested objects are stored through Java serialization. A null value is accepted and is
        // read back as null through the nullable cast.
        parcel.writeSerializable(extendedDisplayText)
        if (hideFlag == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(hideFlag)
        }
        parcel.writeString(id)
        // The size is written before the entries so that the reader knows how many PhotoTypeFile
        // records to consume.
        if (photoTypeFile == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(photoTypeFile.size)
            photoTypeFile.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(productFeatureIconOne)
        parcel.writeString(productFeatureIconTwo)
        parcel.writeString(productFeatureTextOne)
        parcel.writeString(productFeatureTextTwo)
        if (sorting == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(sorting)
        }
        parcel.writeString(startTime)
        parcel.writeString(targetCustomerGroups)
        if (targetLinkLoginFlag == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(targetLinkLoginFlag)
        }
        if (targetLinkLoginFlagSpare == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(targetLinkLoginFlagSpare)
        }
        if (targetLinkType == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(targetLinkType)
        }
        if (targetLinkTypeSpare == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(targetLinkTypeSpare)
        }
        parcel.writeString(themeColour)
        parcel.writeString(title)
        parcel.writeString(urlPath)
        if (kingKongThemeColour == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(kingKongThemeColour)
        }
        parcel.writeSerializable(targetLinkInfo)
        // posSort is non-null, so it gets no presence flag; it matches the final bare readInt.
        parcel.writeInt(posSort)
    }

    /**
     * Returning 0 reports that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
