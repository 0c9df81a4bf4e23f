/*
 * Records one user vote entry: its id, the chosen options and a creation time. It is parcelled as
 * the id, the option count, each option through UserVoteLogOption, and then the time. CREATOR
 * reads the same sequence and hands each option to UserVoteLogOption.CREATOR.
 */
package com.brivarex.fintechapp.journey.sns.data.bean.vote

import android.os.Parcel
import android.os.Parcelable

data class UserVoteLog(var id: Long, var optionList: List<UserVoteLogOption>, var createdTime: Long) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(optionList.size)
        optionList.forEach { it.writeToParcel(parcel, flags) }
        // createdTime comes after the options, so the reader must consume every option record
        // before it; a wrong count would misread the timestamp.
        parcel.writeLong(createdTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserVoteLog> {
        override fun createFromParcel(parcel: Parcel): UserVoteLog {
            val id = parcel.readLong()
            val createdTime: Long
            // Example: two options are written as count 2, and the loop reads two option records.
            // A count of 0 yields an empty list.
            val optionsCount = parcel.readInt()
            val options = ArrayList<UserVoteLogOption>(optionsCount).also {
                for (i in 0 until optionsCount) {
                    it.add(UserVoteLogOption.CREATOR.createFromParcel(parcel))
                }
            }
            createdTime = parcel.readLong()
            return UserVoteLog(id, options, createdTime)
        }

        override fun newArray(size: Int): Array<UserVoteLog?> {
            return arrayOfNulls(size)
        }
    }


}
