/*
 * Groups photos under one album (id, name, cover path, date, uri) and parcels the whole group.
 * writeToParcel writes the album fields, then the photo count, then each Photo through its own
 * writeToParcel. PhotoDirectoryCreator reads the same sequence back and hands each entry to
 * Photo.CREATOR. Two directories are equal only when the id is nonempty and both id and name
 * match.
 */
package com.brivarex.fintechapp.journey.sns.module.photopicker.data

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class PhotoDirectory(
    var id: String = "",
    var coverPath: String = "",
    var name: String = "",
    var dateAdded: Long = 0L,
    var uri: Uri?=null,
    var photos: ArrayList<Photo> = arrayListOf()
) : Parcelable {


    fun addPhoto(pht_id: Int, path: String?, mimeType: String, uri: Uri?) {
        photos.add(Photo(pht_id, path,uri,mimeType))
    }

    fun getPhotoPaths(): List<String> {
        // Null paths first become empty strings and are then dropped, so photos without a path are
        // left out of the result.
        return photos.map { it.path ?: "" }.filter { it.isNotEmpty() }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhotoDirectory) return false

        // With an empty id, a directory equals only itself, even when another has the same empty
        // id and name.
        if (id.isNotEmpty() && (id == other.id) && name == other.name) {
            return true
        }

        return false
    }

    override fun hashCode(): Int {
        return if (id.isEmpty() && name.isEmpty()) 0 else if (id.isEmpty()) name.hashCode() else id.hashCode()* 31 + name.hashCode()
    }

    override fun toString(): String {
        return "PhotoDirectory(id=$id, coverPath=$coverPath, name=$name, dateAdded=$dateAdded, uri=$uri, photos=$photos)"
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.let {
            it.writeString(id)
            it.writeString(coverPath)
            it.writeString(name)
            it.writeLong(dateAdded)
            it.writeParcelable(uri,flags)
            // This count tells createFromParcel how many Photo records follow; without it, the
            // reader could not tell where the list ends.
            it.writeInt(photos.size)
            photos.forEach { photo ->
                photo.writeToParcel(it, flags)
            }
        }
    }


    class PhotoDirectoryCreator : Parcelable.Creator<PhotoDirectory> {

        override fun createFromParcel(parcel: Parcel): PhotoDirectory {
            // The non-null assertions hold for data from writeToParcel, because id, coverPath and
            // name are non-null properties there.
            val id = parcel.readString()!!
            val coverPath = parcel.readString()!!
            val name = parcel.readString()!!;
            val dateAdded = parcel.readLong()
            val uri=parcel.readParcelable<Uri>(PhotoDirectory::class.java.classLoader);
            val size = parcel.readInt()
            val list = ArrayList<Photo>(size)
            repeat(size) {
                list.add(Photo.CREATOR.createFromParcel(parcel))
            }
            return PhotoDirectory(id, coverPath, name, dateAdded,uri, list)
        }

        override fun newArray(size: Int): Array<PhotoDirectory?> {
            return arrayOfNulls<PhotoDirectory?>(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhotoDirectory> = PhotoDirectoryCreator();
    }


}
