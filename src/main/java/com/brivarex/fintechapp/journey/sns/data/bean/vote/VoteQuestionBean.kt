/*
 * Models one vote question and its options, parcels them, and turns the user's current selection
 * into an answer. Options carry their own selected flag. answer() pairs the question id with
 * option ids or the typed text, while answerValue() gives option names for display. The typed
 * answer is not parcelled.
 */
package com.brivarex.fintechapp.journey.sns.data.bean.vote

import android.os.Parcel
import android.os.Parcelable

data class VoteQuestionBean(
    var id: Long,
    var title: String,
    /** 题型： 1单选，2多选，3简答 */
    var type: Int,
    /** 可用投票次数 */
    var limit: Int,
    var optionList: List<VoteQuestionOptionBean>? = null

) : Parcelable {

    companion object {
        const val TYPE_SINGLE = 1
        const val TYPE_MULTI = 2
        const val TYPE_SHORT_ANSWER = 3

        @JvmField
        val CREATOR = object : Parcelable.Creator<VoteQuestionBean> {
            override fun createFromParcel(source: Parcel): VoteQuestionBean = VoteQuestionBean(
                id = source.readLong(),
                title = source.readString()!!,
                type = source.readInt(),
                limit = source.readInt(),
                optionList = if (source.readInt() == 0) null else MutableList(source.readInt()) { VoteQuestionOptionBean.CREATOR.createFromParcel(source) }
            )

            override fun newArray(size: Int): Array<out VoteQuestionBean?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(title)
        dest.writeInt(type)
        dest.writeInt(limit)
        optionList.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it.size)
                for (item in it) {
                    item.writeToParcel(dest, flags)
                }
            }
        }
    }

    /**
     * 简答题答案
     */
    @Transient
    var answer: String? = null

    /**
     * Pair<题目id, 答案集合>
     */
    fun answer(): Pair<Long, Any?> = when (type) {
        // First checked option's id, or null when none is checked or there are no options.
        TYPE_SINGLE -> id to optionList?.firstOrNull { it.isCheck }?.id
        // List of checked ids, empty when none is checked.
        TYPE_MULTI -> id to optionList?.filter { it.isCheck }?.map { it.id }
        TYPE_SHORT_ANSWER -> id to answer
        else -> id to null
    }

    fun answerCompleted(): Boolean {
        return when (type) {
            // A null option list counts as complete, while an empty one does not, since any finds
            // nothing.
            TYPE_SINGLE, TYPE_MULTI -> optionList?.run { any { it.isCheck } } ?: true
            // Needs at least two characters; null counts as 0.
            TYPE_SHORT_ANSWER -> (answer?.length ?: 0) >= 2
            else -> true
        }
    }

    fun answerValue() = when (type) {
        TYPE_SINGLE -> optionList?.firstOrNull { it.isCheck }?.run {
            listOf(name)
        }
        TYPE_MULTI -> optionList?.filter { it.isCheck }?.map { it.name }
        TYPE_SHORT_ANSWER -> answer?.let { listOf(it) }
        else -> null
    }
}
