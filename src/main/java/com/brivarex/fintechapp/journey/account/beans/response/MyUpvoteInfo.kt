/*
 * List item that holds the details of one entry and tells a multi-type adapter which row layout to
 * inflate, based on its itemType.
 */
package com.brivarex.fintechapp.journey.account.beans.response

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.DefaultAdapterItem

class MyUpvoteInfo(
    var itemId: String ? = null,
    var title: String ? = null,
    var suppilerName: String ? = null,
    var coverImagUrl: String ? = null,
    var readCount: Long = 0L,
    var itemType : String = "NEWS",
) : DefaultAdapterItem{

    /**
     * Only the exact string "NEWS", which is also the default, picks the news layout; "VIDEO" and
     * any other value, including "news" in lower case, fall back to the video layout.
     */
    override fun getMultType(): Int {
        return when (itemType) {
            "NEWS" -> {
                R.layout.item_i_praise
            }
            "VIDEO" -> {
                R.layout.item_i_praise_video
            }
            else -> {
                R.layout.item_i_praise_video
            }
        }
    }
}
