/*
 * Describes one local media file, with its path, URI, MIME type, size, duration and dimensions,
 * plus a selection flag, and writes it to and reads it from a Parcel. writeToParcel and CREATOR
 * must list the fields in the same order, and PickerDirectoryBean calls both directly for its
 * nested list. Equality and hashing use only id and bucketId, so the selection flag and the file
 * details do not affect set or map lookups.
 */
package com.brivarex.fintechapp.journey.picker.bean

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class PickerMediaBean(
    val id: Long,
    val bucketId: String,
    val localFilePath: String, // 绝对物理磁盘路径
    val localFileUri: Uri?,
    val fileMimeType: String,
    val fileType: String,
    val size: Long,
    val duration: Long,
    val width: Int,
    val height: Int,
    var indicatorChecked: Boolean = false // 用作标识是否选中
) : Parcelable {

    companion object {

        /**
         * This is a substring match, checked in order: "image/jpeg" gives "image", "video/mp4"
         * gives "video", and an empty string gives "unknown".
         */
        fun getFileType(mimeType: String): String {
            return when {
                mimeType.contains("image") -> "image"
                mimeType.contains("video") -> "video"
                else -> "unknown"
            }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<PickerMediaBean> {
            override fun createFromParcel(parcel: Parcel): PickerMediaBean {
                return PickerMediaBean(
                    id = parcel.readLong(),
                    bucketId = parcel.readString()!!,
                    localFilePath = parcel.readString()!!,
                    localFileUri = parcel.readParcelable(PickerMediaBean::class.java.classLoader),
                    fileMimeType = parcel.readString()!!,
                    fileType = parcel.readString()!!,
                    size = parcel.readLong(),
                    duration = parcel.readLong(),
                    width = parcel.readInt(),
                    height = parcel.readInt(),
                    indicatorChecked = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<PickerMediaBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * This compares against fileType, so it only holds for values that match what getFileType
     * returns.
     */
    val isImage: Boolean
        get() = "image" == fileType

    val isVideo: Boolean
        get() = "video" == fileType

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            PickerMediaBean::class.java != other?.javaClass -> false
            else -> {
                val pickerMediaBean = other as PickerMediaBean
                id == pickerMediaBean.id && bucketId == pickerMediaBean.bucketId
            }
        }
    }

    override fun hashCode(): Int {
        // Mixes the same two fields that equals compares, for example id 5 and bucketId "a" give 5
        // * 31 + 97 = 252.
        return id.hashCode() * 31 + bucketId.hashCode()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeLong(id)
            writeString(bucketId)
            writeString(localFilePath)
            writeParcelable(localFileUri, flags)
            writeString(fileMimeType)
            writeString(fileType)
            writeLong(size)
            writeLong(duration)
            writeInt(width)
            writeInt(height)
            // The Boolean is stored as 1 or 0, and createFromParcel treats any nonzero value as
            // true.
            writeInt(if (indicatorChecked) 1 else 0)
        }
    }
}
