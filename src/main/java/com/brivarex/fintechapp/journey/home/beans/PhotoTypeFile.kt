/*
 * Describes one photo file with its type and display data, and can travel through both Java
 * serialization and an Android Parcel. writeToParcel and CREATOR.createFromParcel must keep the
 * same field order, because a Parcel stores no field names.
 */
package com.brivarex.fintechapp.journey.home.beans

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class PhotoTypeFile(
    val fileId: String?,
    val fileUrl: String?,
    val fileType: String?,
    val adFileUrl: String?,
    val id: Int?,
    val photoDisplayCountLimits: String?,
    val photoType: String?,
    val photoTypeCode: String?,
    val upvoteType: Int?
) : Serializable ,Parcelable {

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(fileId)
        writeString(fileUrl)
        writeString(fileType)
        writeString(adFileUrl)
        // nullable ints are written as a presence flag followed by the value
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(id)
        }
        writeString(photoDisplayCountLimits)
        writeString(photoType)
        writeString(photoTypeCode)
        if (upvoteType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(upvoteType)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhotoTypeFile> = object : Parcelable.Creator<PhotoTypeFile> {
            // Reads fields back in the order they were written. Each nullable int reads its flag
            // first, so an id of 5 arrives as 1 then 5, and a null arrives as a single 0.
            override fun createFromParcel(source: Parcel): PhotoTypeFile = PhotoTypeFile(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt()
            )

            // Returns an array of nulls for the platform to fill.
            override fun newArray(size: Int): Array<PhotoTypeFile?> = arrayOfNulls(size)
        }
    }
}
