/*
 * Holds one telegraph news item (counters, texts, subjects, images and display flags) and makes it
 * Parcelable. The Parcel constructor and writeToParcel must visit fields in the same order. A
 * nullable list or Int travels as a 0/1 presence flag followed by its data, and booleans travel as
 * 0/1 ints.
 */
package com.brivarex.fintechapp.journey.home.beans

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.Transient

data class Telegraph constructor(
    val articleId: Int,
    val content: String,
    var forwardTotal: Int,
    val publishTime: Long,
    var readTotal: Int,
    val recommend: Int,
    val subjectList: List<Subject>?,
    var upvoteTotal: Int,
    var imageList: ArrayList<String>?,
    var upvoteType: Int? = null,
    var isShow: Boolean = false,
    var needHeader: Boolean = false,
    val telegraphTitle: String? = null,
    val highlightTitle: String? = null,
    val highlightContent: String? = null,
    val importantNewsFlag: Int = 1,
    var expand: Boolean = true,
    var telegraphContent: String? = null,
    var hideDashLine: Boolean = false,
    @Transient
    var publishDate: String = "",
    @Transient
    var isToday: Boolean = false
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so changing one side without
     * the other misreads every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else {
            // size-prefixed list of subjects without per-item markers
            val size = parcel.readInt()
            val list = ArrayList<Subject>(size)
            // Each Subject is rebuilt through its own CREATOR, mirroring the Subject.writeToParcel
            // calls on the write side.
            repeat(size) {
                list.add(Subject.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readInt(),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(articleId)
        parcel.writeString(content)
        parcel.writeInt(forwardTotal)
        parcel.writeLong(publishTime)
        parcel.writeInt(readTotal)
        parcel.writeInt(recommend)
        // Writes a presence flag, then the size, then each subject's own fields. A list of two
        // subjects gives 1, 2, then both subjects.
        if (subjectList == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(subjectList.size)
            subjectList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(upvoteTotal)
        parcel.writeStringList(imageList)
        // The flag keeps null apart from 0: null writes 0 alone, while 5 writes 1 then 5.
        if (upvoteType == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The elvis fallback is needed because upvoteType is a var property and cannot be
            // smart-cast after the null check.
            parcel.writeInt(upvoteType ?: 0)
        }
        parcel.writeInt(if (isShow) 1 else 0)
        parcel.writeInt(if (needHeader) 1 else 0)
        parcel.writeString(telegraphTitle)
        parcel.writeString(highlightTitle)
        parcel.writeString(highlightContent)
        parcel.writeInt(importantNewsFlag)
        parcel.writeInt(if (expand) 1 else 0)
        parcel.writeString(telegraphContent)
        parcel.writeInt(if (hideDashLine) 1 else 0)
        // Though marked Transient, publishDate and isToday are still parcelled; that marker only
        // affects JVM field serialization.
        parcel.writeString(publishDate)
        parcel.writeInt(if (isToday) 1 else 0)

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the platform finds the static field it uses to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<Telegraph> {
        override fun createFromParcel(parcel: Parcel): Telegraph {
            return Telegraph(parcel)
        }

        override fun newArray(size: Int): Array<Telegraph?> {
            return arrayOfNulls(size)
        }
    }
}
