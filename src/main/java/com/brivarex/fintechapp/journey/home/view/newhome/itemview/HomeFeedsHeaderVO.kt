/*
 * Describes a header row in the home feed list that holds a title and an optional feed id, and
 * compares by value so that headers with the same title and id are equal.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.itemview

import com.brivarex.fintechapp.journey.home.view.newhome.HomeFeedsViewHolderType

class HomeFeedsHeaderVO(
    val title: String,
    override val feedsId: String?
) : HomeFeedsItemVO() {

    override val viewType: Int = HomeFeedsViewHolderType.HomeFeedsHeader.type

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeFeedsHeaderVO) return false

        if (title != other.title) return false
        if (feedsId != other.feedsId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // A null feedsId adds 0, which keeps hashCode consistent with equals for headers that have
        // no id.
        result = 31 * result + (feedsId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HomeFeedsHeaderVO(title=$title, feedsId=$feedsId)"
    }
}
