/*
 * VoteBean holds one vote entry (counts, flags, times, the user's vote log, comments, related
 * votes and questions) and passes it between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order. Each nullable object or list
 * is written after an int flag, 0 for null and 1 for present, and each list is also preceded by
 * its size. Whichever of firstQuestion() or firstQuestionForList() finds a question first fills
 * the shared cache, and later calls to either method return that cached value.
 */
package com.brivarex.fintechapp.journey.sns.data.bean.vote

import android.os.Parcel
import android.os.Parcelable

import com.brivarex.fintechapp.journey.sns.data.bean.comment.ResourceCommentBean
import com.brivarex.fintechapp.journey.sns.data.remote.request.PostVoteReqOption

/**
 * hotCount has no default value, so every constructor call must pass it, even if only as null.
 */
data class VoteBean(
    var id: Long,
    var title: String? = null,
    var intro: String? = null,
    var coverId: String? = null,
    var status: Int,
    var commentCount: Long = 0,
    var voteCount: Long = 0,
    var lottery: String? = null,
    var hasReward: Boolean = false,
    var hasToped: Boolean = false,
    var hasHot: Boolean = false,
    var hasSelected: Boolean = false,
    var createdTime: Long,
    var startTime: Long,
    var endTime: Long,

    var hasVote: Boolean = false,
    var voteLog: UserVoteLog? = null,
    var commentList: List<ResourceCommentBean>? = null,
    var relateList: List<RelateVoteBean>? = null,
    var questionList: List<VoteQuestionBean>? = null,
    var hotCount: Long?,
) : Parcelable {

    companion object {
        /**
         * These are the status values that showResult() compares against.
         */
        const val STATUS_UN_START = 0
        const val STATUS_ING = 1
        const val STATUS_END = 2

        @JvmField
        val CREATOR = object : Parcelable.Creator<VoteBean> {
            override fun createFromParcel(parcel: Parcel): VoteBean {
                // Arguments are read by position in the exact order writeToParcel writes them; the
                // booleans were stored as ints, so any nonzero value reads as true.
                return VoteBean(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readInt() != 0,
                    if (parcel.readInt() != 0) UserVoteLog.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) ArrayList<ResourceCommentBean>().apply {
                        // The count is read once, when the range is built and before any element
                        // is read, which matches the size that writeToParcel writes first; the !!
                        // throws if a null comment was written.
                        for (i in 0 until parcel.readInt()) {
                            add(
                                parcel.readParcelable<ResourceCommentBean>(
                                    VoteBean::class.java.classLoader
                                )!!
                            )
                        }
                    } else null,
                    if (parcel.readInt() != 0) ArrayList<RelateVoteBean>().apply {
                        // Related votes and questions are read through their own CREATOR with no
                        // class name in the stream, mirroring the direct writeToParcel calls on
                        // the write side.
                        for (i in 0 until parcel.readInt()) {
                            add(
                                RelateVoteBean.CREATOR.createFromParcel(
                                    parcel
                                )
                            )
                        }
                    } else null,
                    if (parcel.readInt() != 0) ArrayList<VoteQuestionBean>().apply {
                        for (i in 0 until parcel.readInt()) {
                            add(
                                VoteQuestionBean.CREATOR.createFromParcel(
                                    parcel
                                )
                            )
                        }
                    } else null,
                    if (parcel.readInt() != 0) parcel.readLong() else null,
                )
            }

            override fun newArray(size: Int): Array<VoteBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The user counts as having answered if either the hasVote flag or a vote log is present.
     */
    fun isAnswer(): Boolean {
        return hasVote || voteLog != null
    }

    /**
     * Results also show once the vote has ended: status 2 with hasVote false and voteLog null
     * gives true, while status 1 with neither gives false.
     */
    fun showResult(): Boolean {
        return STATUS_END == status
                || hasVote
                || voteLog != null
    }

    // Cache shared by firstQuestion() and firstQuestionForList()
    @Transient
    private var firstQuestion: VoteQuestionBean? = null


    /**
     * A null list gives null == 1, which is false.
     */
    fun isSingleQuestionVote(): Boolean {
        return questionList?.size == 1
    }

    /**
     * A null list counts as size 0, so only two or more questions give true.
     */
    fun isMultiQuestionVote(): Boolean {
        return (questionList?.size ?: 0) > 1
    }


    /**
     * Type 1 is treated as single-choice and type 2 as multi-choice; this goes through the list
     * variant, so any non-empty list has a first question.
     */
    fun firstQueIsSingle(): Boolean {
        return firstQuestionForList()?.type == 1
    }

    fun firstQueIsMulti(): Boolean {
        return firstQuestionForList()?.type == 2
    }


    /**
     * A question is returned only when the list has exactly one entry. With two entries the result
     * is null and nothing is cached, so each call recomputes, unless firstQuestionForList() has
     * already filled the cache.
     */
    fun firstQuestion(): VoteQuestionBean? {
        return firstQuestion ?: run {
            val size = questionList?.size
            firstQuestion = if (size == 1) questionList?.firstOrNull()
                .also {
                    if (it != null) {
                        firstQuestion = it
                    }
                } else null
            firstQuestion
        }
    }

    /**
     * Any non-empty list yields its first element; an empty or null list returns null, and the
     * value is not cached, so the next call checks again.
     */
    fun firstQuestionForList(): VoteQuestionBean? {
        return firstQuestion ?: run {
            val size = questionList?.size ?: 0
            firstQuestion = if (size >= 1) questionList?.firstOrNull()
                .also {
                    if (it != null) {
                        firstQuestion = it
                    }
                } else null
            firstQuestion
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeLong(id)
            writeString(title)
            writeString(intro)
            writeString(coverId)
            writeInt(status)
            writeLong(commentCount)
            writeLong(voteCount)
            writeString(lottery)
            writeInt(if (hasReward) 1 else 0)
            writeInt(if (hasToped) 1 else 0)
            writeInt(if (hasHot) 1 else 0)
            writeInt(if (hasSelected) 1 else 0)
            writeLong(createdTime)
            writeLong(startTime)
            writeLong(endTime)
            writeInt(if (hasVote) 1 else 0)
            // The 0/1 flag written before the log tells the reader whether to call
            // UserVoteLog.CREATOR.
            if (voteLog == null) {
                writeInt(0)
            } else {
                writeInt(1)
                voteLog?.writeToParcel(this, flags)
            }

            if (commentList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(commentList!!.size)
                commentList?.forEach {
                    // writeParcelable writes each element's class name before the element, which
                    // is why the read side uses readParcelable with a class loader.
                    writeParcelable(it, flags)
                }
            }

            if (relateList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(relateList!!.size)
                relateList?.forEach {
                    it.writeToParcel(this, flags)
                }
            }

            if (questionList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(questionList!!.size)
                questionList?.forEach {
                    it.writeToParcel(this, flags)
                }
            }

            // The presence flag lets a null hotCount survive a round trip, where writeLong alone
            // could not represent null.
            if (hotCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(hotCount!!)
            }
        }
    }
}

/**
 * Builds one PostVoteReqOption per question in list order, replacing a null second answer value
 * with an empty string; an empty list gives an empty result.
 */
fun List<VoteQuestionBean>.answer() = mutableListOf<PostVoteReqOption>().also {
    forEach { v ->
        val result = v.answer()
        it.add(PostVoteReqOption(result.first, result.second ?: ""))
    }
}
