/*
 * Holds one event card's nullable fields for the home feed; FeedsActiveView reads them, and the
 * fixed viewType picks the event view holder.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.itemview

import androidx.annotation.Keep

import com.brivarex.fintechapp.journey.home.view.newhome.HomeFeedsViewHolderType

@Keep
data class FeedsActiveVO(
    val postUrl: String?,
    val activeTitle: String?,
    val activeStartTime: Long?,
    val activeStatus: Int?,
    val remainSeats: Int?,
    val activeId: String?,
    override val feedsId: String?,
    val eventMode: String?,
    val entityCode: String?,
    val city: String?,
) : HomeFeedsItemVO() {
    override val viewType: Int = HomeFeedsViewHolderType.HomeFeedsActive.type

    companion object {
        /**
         * Matched as a substring, so any eventMode containing this text shows the city.
         */
        const val EVENT_MODE_OFFLINE = "Offline"
    }
}
