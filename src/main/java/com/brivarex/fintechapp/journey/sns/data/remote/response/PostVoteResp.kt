/*
 * Holds an optional lottery string, reward int and UserVoteLog, and flattens them into a Parcel by
 * hand in a fixed order. Lottery is written first as a nullable string. Reward follows as a
 * presence flag and its value. The UserVoteLog comes last, after its own flag.
 */
package com.brivarex.fintechapp.journey.sns.data.remote.response

import android.os.Parcel
import android.os.Parcelable
import com.brivarex.fintechapp.journey.sns.data.bean.vote.UserVoteLog

data class PostVoteResp(
    val lottery: String?,
    val reward: Int?,
    val voteLog: UserVoteLog?,
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(lottery)
        // writeInt cannot carry null, so a 0/1 flag precedes reward. A reward of 0 is written as 1
        // then 0, keeping it distinct from null; createFromParcel reads the flag first.
        if (reward == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(reward)
        }

        if (voteLog == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            voteLog.writeToParcel(out, flags)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PostVoteResp> {
            override fun createFromParcel(parcel: Parcel) = PostVoteResp(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),

                if (parcel.readInt() == 0) null else UserVoteLog.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<PostVoteResp?> = arrayOfNulls(size)
        }
    }
}
