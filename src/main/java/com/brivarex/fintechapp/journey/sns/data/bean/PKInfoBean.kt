/*
 * Carries one two-option vote record, mapped from JSON through the Gson field names and passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must handle
 * the same fields in the same order, because the Parcel stores no field names and any mismatch
 * shifts every later read. Nullable numbers, Booleans and lists are preceded by an int flag, 0 for
 * null and 1 for present, and lists also by their size. The helper methods work out vote state,
 * participant count and the first two options from options and votedIds.
 */
package com.brivarex.fintechapp.journey.sns.data.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.brivarex.fintechapp.journey.sns.data.bean.comment.ResourceCommentBean

data class PKInfoBean(
        @SerializedName("pkId")
        val id: Long,
        @SerializedName("pkTitle")
        val title: String,
        @SerializedName("pkCoverInfo")
        var cover: String?,
        val startTime: Long,
        val endTime: Long,
        @SerializedName("pkCommentCount")
        var commentCount: Long?,
        @SerializedName("pkOptionList")
        var options: List<VoteOptionBean>? = null,
        @SerializedName("voteList")
        var votedIds: List<Long>? = null,
        var createTime: Long,
        @SerializedName("pkStatus")
        var status: Int,
        var commentList: List<ResourceCommentBean>? = null,
        var hasHot: Boolean,
        var hasToped: Boolean?,
        var hasSelected: Boolean?,
        var fixedReward: Boolean,
        var divideReward: Boolean,
        var coverId: String,
        var hotCount: Long?,
        val lottery: String?) : Parcelable {

    companion object {
        const val VOTE_UN_START = 0
        const val VOTE_PROCESSING = 1
        const val VOTE_COMPLETED = 2

        @JvmField
        val CREATOR: Parcelable.Creator<PKInfoBean> = object : Parcelable.Creator<PKInfoBean> {
            override fun createFromParcel(parcel: Parcel): PKInfoBean {
                // Rebuilds the object through the secondary constructor, which reads the fields in
                // the order writeToParcel wrote them.
                return PKInfoBean(parcel)
            }

            override fun newArray(size: Int): Array<PKInfoBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * True only when votedIds is non-null and holds at least one id; a null list and an empty list
     * both give false.
     */
    val isVoted: Boolean
        get() = votedIds?.isNotEmpty() ?: false

    /**
     * 参与的人数
     */
    fun joinUserCount(): Int {
        // Adds vest_count and user_count over every option, so options with 3+5 and 0+2 give 10; a
        // null or empty options list gives 0.
        var count = 0
        options?.forEach {
            count += it.vest_count + it.user_count
        }
        return count
    }

    fun option1(): VoteOptionBean? {
        return options?.let {
            if (it.isNotEmpty()) {
                it[0]
            } else null
        }
    }

    /**
     * Needs at least two options; with a single option this returns null while option1 still
     * returns that option.
     */
    fun option2(): VoteOptionBean? {
        return options?.let {
            if (it.size > 1) {
                it[1]
            } else null
        }
    }

    /**
     * 将Parcelable序列化为Parcel传给外部，传递的数据一定要和 CREATOR 中的 createFromParcel 恢复数据 保持一致
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(title)
        dest.writeString(cover)
        dest.writeLong(startTime)
        dest.writeLong(endTime)

        // Flag 0 alone stands for null, and flag 1 is followed by the value. The constructor reads
        // the flag first, so dropping it would misalign every later field.
        if (commentCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(commentCount!!)
        }

        // Written as flag, size, then each option's own fields with no class name, so the
        // constructor must call VoteOptionBean.CREATOR directly.
        if (options == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(options!!.size)
            options!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        if (votedIds == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(votedIds!!.size)
            votedIds!!.forEach {
                dest.writeLong(it)
            }
        }

        dest.writeLong(createTime)
        dest.writeInt(status)

        if (commentList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Unlike options, these elements go through writeParcelable, which also records their
            // class, so the constructor reads them back with readParcelable and a class loader.
            dest.writeInt(commentList!!.size)
            commentList!!.forEach {
                dest.writeParcelable(it, flags)
            }
        }

        dest.writeInt(if (hasHot) 1 else 0)
        // Nullable Booleans take two ints, presence then value: null writes 0, false writes 1 then
        // 0, and true writes 1 then 1.
        if (hasToped == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (hasToped == true) 1 else 0)
        }
        if (hasSelected == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (hasSelected == true) 1 else 0)
        }
        dest.writeInt(if (fixedReward) 1 else 0)
        dest.writeInt(if (divideReward) 1 else 0)
        // coverId is non-null here and is read back with !!, so both sides expect a string to be
        // present.
        dest.writeString(coverId)
        if (hotCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(hotCount!!)
        }
        // This is the last field written, so it must stay the last argument read in the
        // constructor.
        dest.writeString(lottery)
    }

    /**
     * 恢复数据 保持顺序
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readLong(),
            parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                // Sized from the count written before the elements, so exactly that many options
                // are read next.
                val items = ArrayList<VoteOptionBean>(size)
                repeat(size) {
                    items.add(VoteOptionBean.CREATOR.createFromParcel(parcel))
                }
                items
            },
            if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val items = ArrayList<Long>(size)
                repeat(size) {
                    items.add(parcel.readLong())
                }
                items
            },
            parcel.readLong(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val items = ArrayList<ResourceCommentBean>(size)
                repeat(size) {
                    // Uses this class's loader to resolve the recorded class, and the result is
                    // asserted non-null.
                    items.add(parcel.readParcelable<ResourceCommentBean>(PKInfoBean::class.java.classLoader)!!)
                }
                items
            },
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
            if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

}
