/*
 * A feed item holding a list of thought entries, whose fixed viewType selects the
 * interactive-thoughts-focus holder.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.itemview

import androidx.annotation.Keep

import com.brivarex.fintechapp.journey.home.view.newhome.HomeFeedsViewHolderType

@Keep
data class FeedsThoughtFocusVO(
    val thoughtList: List<FeedsThoughtFocusItem>,

    override val feedsId: String?,
) : HomeFeedsItemVO() {
    override val viewType: Int = HomeFeedsViewHolderType.HomeFeedsInteractiveThoughtsFocus.type
}
