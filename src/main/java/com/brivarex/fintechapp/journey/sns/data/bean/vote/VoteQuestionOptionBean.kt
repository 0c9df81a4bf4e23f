/*
 * Holds one answer option of a vote question and parcels its id, name, icon id and vote count in
 * that order, which createFromParcel reads back by position.
 */
package com.brivarex.fintechapp.journey.sns.data.bean.vote

import android.os.Parcel
import android.os.Parcelable

data class VoteQuestionOptionBean(
    /** 选项id */
    var id: Long,
    var name: String,
    var iconId: String? = null,
    var voteCount: Int = 0

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VoteQuestionOptionBean> {
            override fun createFromParcel(source: Parcel): VoteQuestionOptionBean = VoteQuestionOptionBean(source.readLong(), source.readString()!!, source.readString(), source.readInt())
            override fun newArray(size: Int): Array<out VoteQuestionOptionBean?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(iconId)
        dest.writeInt(voteCount)
    }

    /**
     * Selection state and percent are not parcelled. Being declared in the body, they are outside
     * the data class equals, hashCode and copy, so they reset to defaults after unparcelling.
     */
    @Transient
    var isCheck = false

    @Transient
    var percent = 0.0
}
