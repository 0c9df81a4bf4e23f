/*
 * Holds a FeedsHeaderView and has no bind method, so the header gets no data through this holder.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.feedsviewholder

import androidx.recyclerview.widget.RecyclerView

import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsHeaderView

class HomeFeedsHeaderViewHolder(
    private val headerView: FeedsHeaderView
) : RecyclerView.ViewHolder(headerView) {
}
