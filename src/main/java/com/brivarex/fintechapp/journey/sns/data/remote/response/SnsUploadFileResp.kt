/*
 * Carries three nullable strings about an uploaded file and writes and reads them through a Parcel
 * so it can pass between Android components.
 */
package com.brivarex.fintechapp.journey.sns.data.remote.response

import android.os.Parcel
import android.os.Parcelable

/**
 * Desc upload resp
 */
data class SnsUploadFileResp(
    var fileId: String? = null,
    var fileMine: String? = null,
    var fileUrl: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes in the order fileId, fileMine, fileUrl; the private constructor must read them in
     * that same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(fileId)
        out.writeString(fileMine)
        out.writeString(fileUrl)
    }

    /**
     * Named CREATOR so that Android's Parcelable lookup can find it.
     */
    companion object CREATOR :
        Parcelable.Creator<SnsUploadFileResp> {
        override fun createFromParcel(parcel: Parcel): SnsUploadFileResp {
            return SnsUploadFileResp(parcel)
        }

        override fun newArray(size: Int): Array<SnsUploadFileResp?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this() {
        fileId = parcel.readString()
        fileMine = parcel.readString()
        fileUrl = parcel.readString()
    }
}
