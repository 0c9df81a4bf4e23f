/*
 * Holds a discussion item that Gson builds from JSON, with the "wendaId" key mapped to id, and
 * lets it travel between Android components as a Parcel. writeToParcel writes the fields in a
 * fixed order, and the Parcel constructor reads them back in exactly that order, so the two must
 * always change together. Each nullable object, list or Long is preceded by an int flag (0 means
 * absent), and booleans travel as 0/1 ints. The CREATOR companion hands unparcelling to that
 * constructor.
 */
package com.brivarex.fintechapp.journey.sns.data.bean.idea

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.brivarex.fintechapp.journey.sns.data.bean.PKInfoBean
import com.brivarex.fintechapp.journey.sns.data.bean.vote.VoteBean

data class DiscussBean(
    @SerializedName("wendaId") var id: Long,
    var title: String? = null,
    var content: String? = null,
    var cover: String? = null,
    var followersCount: Int = 0,
    var answersCount: Int = 0,

    var followed: Boolean = false,
    var createdAt: Long,
    var pk: PKInfoBean? = null,
    var vote: VoteBean? = null,
    var news: List<IdeaRelatedInfoBean>? = null,

    var advertisingSpaceId: SnsAdSpaceBean? = null,

    var hasReward: Boolean = false,
    var featured: Boolean = false,
    var tag: String? = null,
    var hasHot: Boolean = false,
    var featuredAt: Long? = null,
    var lottery: String? = null
) : Parcelable {

    /**
     * Each read consumes the next value in writeToParcel's order, so one extra or missing read
     * shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readLong(),
        if (parcel.readInt() == 0) null else PKInfoBean.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else VoteBean.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else mutableListOf<IdeaRelatedInfoBean>().apply {
            // The count is read once, as the range bound. For example, flag 1 followed by count 2
            // reads two items, and flag 1 with count 0 restores an empty list rather than null.
            for (i in 0 until parcel.readInt()) {
                add(parcelableCreator<IdeaRelatedInfoBean>().createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else parcelableCreator<SnsAdSpaceBean>().createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()
    )

    /**
     * Returns 0 because no field carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(title)
        dest.writeString(content)
        dest.writeString(cover)
        dest.writeInt(followersCount)
        dest.writeInt(answersCount)
        dest.writeInt(if (followed) 1 else 0)
        dest.writeLong(createdAt)
        // Nullable values are prefixed with a 0/1 presence marker
        val pk = this.pk
        if (pk == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pk.writeToParcel(dest, flags)
        }
        // Copying the var property into a local val allows a smart cast to non-null before
        // writing.
        val vote = this.vote
        if (vote == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            vote.writeToParcel(dest, flags)
        }
        val news = this.news
        if (news == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size goes before the items so that the reader knows how many to create.
            dest.writeInt(news.size)
            for (item in news) {
                item.writeToParcel(dest, flags)
            }
        }
        val advertisingSpaceId = this.advertisingSpaceId
        if (advertisingSpaceId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            advertisingSpaceId.writeToParcel(dest, flags)
        }
        dest.writeInt(if (hasReward) 1 else 0)
        dest.writeInt(if (featured) 1 else 0)
        dest.writeString(tag)
        dest.writeInt(if (hasHot) 1 else 0)
        val featuredAt = this.featuredAt
        if (featuredAt == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A null featuredAt writes only the 0 flag, so the reader must skip readLong in that
            // case.
            dest.writeLong(featuredAt)
        }
        dest.writeString(lottery)
    }

    /**
     * Naming the companion CREATOR gives it the static CREATOR field that Android looks up when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<DiscussBean> {
        override fun createFromParcel(parcel: Parcel): DiscussBean {
            return DiscussBean(parcel)
        }

        override fun newArray(size: Int): Array<DiscussBean?> {
            return arrayOfNulls(size)
        }
    }
}
