/*
 * Forwards a FeedsThoughtFocusVO and a caller-supplied count to the wrapped
 * FeedsThoughtsFocusView.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.feedsviewholder

import androidx.recyclerview.widget.RecyclerView

import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsThoughtFocusVO
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsThoughtsFocusView

class HomeFeedsInteractiveThoughtsViewHolder(
    private val thoughtsView: FeedsThoughtsFocusView
) : RecyclerView.ViewHolder(thoughtsView) {

    /**
     * count comes from the caller; no position is computed from adapterPosition.
     */
    fun bindData(data: FeedsThoughtFocusVO, count: Int) {
        thoughtsView.setupViewData(data, count)
    }

}
