/*
 * Binds a FeedsHotlyDiscussedViewVO to the wrapped FeedsHotlyDiscussedView together with the
 * one-based adapter position.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.feedsviewholder

import androidx.recyclerview.widget.RecyclerView

import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsHotlyDiscussedView
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsHotlyDiscussedViewVO

class HomeFeedsInteractiveHotlyDiscussedViewHolder(
    private val discussedView: FeedsHotlyDiscussedView
) : RecyclerView.ViewHolder(discussedView) {

    /**
     * Adapter position 0 reaches the view as 1. A holder that has no position passes 0.
     */
    fun bindData(data: FeedsHotlyDiscussedViewVO) {
        discussedView.setupViewData(data, adapterPosition + 1)
    }

}
