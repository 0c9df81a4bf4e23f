/*
 * Models one vote option that Gson fills from the JSON keys given in @SerializedName, and it is
 * Parcelable. voteCount adds the user and vest tallies together. writeToParcel and CREATOR share
 * one field order: long, string, string, int, int.
 */
package com.brivarex.fintechapp.journey.sns.data.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VoteOptionBean(
    @SerializedName("optionId") val id: Long,
    @SerializedName("optionName") var name: String,
    @SerializedName("optionContent") var content: String?,
    @SerializedName("optionUsersCount") var user_count: Int,
    @SerializedName("optionVestCount") var vest_count: Int,
) : Parcelable {

    /**
     * For example, user_count 12 and vest_count 3 give 15. A sum past Int.MAX_VALUE wraps to a
     * negative number.
     */
    fun voteCount(): Int {
        return user_count + vest_count
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(this.id)
        out.writeString(this.name)
        out.writeString(this.content)
        out.writeInt(this.user_count)
        out.writeInt(this.vest_count)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VoteOptionBean> {
            // Because name is non-null, the !! throws if the parcel holds a null string in that
            // position. content may stay null.
            override fun createFromParcel(parcel: Parcel): VoteOptionBean {
                return VoteOptionBean(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<VoteOptionBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
