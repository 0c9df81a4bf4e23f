/*
 * Packs a vote id and an optional PostVoteResp into a Parcel by hand. The id goes first as a long.
 * An int flag follows: 0 when postVoteResp is null and 1 when present. The nested PostVoteResp
 * fields come last.
 */
package com.brivarex.fintechapp.journey.sns.data.remote.response

import android.os.Parcel
import android.os.Parcelable

data class CommonVoteResp(
    val voteId: Long,
    val postVoteResp: PostVoteResp?
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(voteId)
        // CREATOR reads this flag before the nested object, so write and read order must stay
        // identical.
        if (postVoteResp == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            postVoteResp.writeToParcel(out, flags)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CommonVoteResp> {
            override fun createFromParcel(parcel: Parcel) = CommonVoteResp(
                parcel.readLong(),
                if (parcel.readInt() == 0) null else PostVoteResp.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<CommonVoteResp?> = arrayOfNulls(size)
        }
    }
}
