/*
 * Holds one picked image (id, path, uri, MIME type) and carries it across Parcel boundaries.
 * writeToParcel writes the four fields in a fixed order, and PhotoCreator reads them back in that
 * same order, so the two must change together. Equality prefers ids and falls back to paths.
 */
package com.brivarex.fintechapp.journey.sns.module.photopicker.data

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable photo entry. Equality depends on whether ids are set, and hashCode returns the
 * hash of the path.
 */
class Photo(
    var id: Int = 0,
    var path: String?, var uri: Uri?=null,var mimeType: String?=null
) : Parcelable {


    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (Photo::class.java != other?.javaClass) {
            return false
        } else {
            val photo = other as Photo?
            if (id != 0 && photo!!.id != 0) {
                return id == photo.id
            } else if (path != photo?.path) {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        return path?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Photo(id=$id, path=$path, uri=$uri, mimeType=$mimeType)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(path)
        out.writeParcelable(uri,flags)
        out.writeString(mimeType)
    }

    class PhotoCreator : Parcelable.Creator<Photo> {
        override fun createFromParcel(parcel: Parcel): Photo {
            // Reads in write order: int id, string path, Uri with this class loader, string MIME
            // type.
            return Photo(parcel.readInt(), parcel.readString(),parcel.readParcelable(Photo::class.java.classLoader),parcel.readString())
        }

        override fun newArray(size: Int): Array<Photo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Photo> =
            PhotoCreator()
    }
}
