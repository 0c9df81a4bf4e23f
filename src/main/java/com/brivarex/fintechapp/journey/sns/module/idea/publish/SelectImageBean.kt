/*
 * Holds one picked image as a local path, an uploaded fileId and an optional Uri. Parceling writes
 * only imgPath and fileId, so uri and uriPath are lost when the bean is parceled and read back.
 * Equality and hashCode use imgPath alone, so beans with the same path but different fileIds
 * compare equal.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.publish

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class SelectImageBean(val imgPath: String? = null, var fileId: String? = null) : Parcelable {

    private var uriPath: String? = null

    @Transient
    private var uri: Uri? = null

    /**
     * Prefers the in-memory Uri and falls back to parsing uriPath. With neither set, it parses the
     * empty string rather than returning null.
     */
    fun getUri(): Uri {
        return uri ?: Uri.parse(uriPath ?: "")
    }

    /**
     * Keeps the string form alongside the Uri so getUri can rebuild it when uri is null.
     */
    fun setUri(uri: Uri?) {
        this.uri = uri
        this.uriPath = uri?.toString()
    }

    fun hasFileId():Boolean{
        return !fileId.isNullOrEmpty()
    }

    /**
     * The write order must match the read order in createFromParcel: imgPath first, then fileId.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imgPath)
        parcel.writeString(fileId)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != SelectImageBean::class.java) return false

        other as SelectImageBean

        if (imgPath != other.imgPath) return false

        return true
    }

    override fun hashCode(): Int {
        return imgPath?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "SelectImageBean(imgPath=$imgPath, fileId=$fileId)"
    }

    companion object CREATOR : Parcelable.Creator<SelectImageBean> {
        override fun createFromParcel(parcel: Parcel): SelectImageBean {
            return SelectImageBean(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<SelectImageBean?> {
            return arrayOfNulls(size)
        }
    }
}
