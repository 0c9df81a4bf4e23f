/*
 * Holds an optional title and description for a header row, which reports the TopTitleAndDes view
 * type.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.adapter

import androidx.annotation.Keep

@Keep
data class HSBCWealthTopTitleVO(
    val title: String? = null,
    val des: String? = null
) : ViewTypeItem() {
    override val viewType: Int = HSBCWealthViewType.TopTitleAndDes.type
}
