/*
 * Describes one hot-list row with an id, a tag, text content and a target link, all nullable.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.itemview

import androidx.annotation.Keep
import com.brivarex.fintechapp.journey.accountbook.beans.response.TargetLinKResponse

@Keep
data class FeedsHotListItemVO(
    val itemId: String?,
    val tag: String?,
    val content: String?,
    val targetLink: TargetLinKResponse?
)
