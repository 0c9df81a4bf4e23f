/*
 * Binds a FeedsHotListVO to the wrapped FeedsHotListView.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.feedsviewholder

import androidx.recyclerview.widget.RecyclerView

import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsHotListVO
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsHotListView

class HomeFeedsHotListViewHolder(
    private val hotListView: FeedsHotListView
) : RecyclerView.ViewHolder(hotListView) {

    /**
     * Only the VO is forwarded. The view gets no position or count from this holder.
     */
    fun bindData(data: FeedsHotListVO) {
        hotListView.setupViewData(data)
    }

}
