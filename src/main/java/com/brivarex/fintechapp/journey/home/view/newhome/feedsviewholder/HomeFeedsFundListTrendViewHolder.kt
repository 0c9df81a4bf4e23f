/*
 * Forwards a FeedsMultiFundVO and a caller-supplied count to the wrapped FeedsMultiFundView.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.feedsviewholder

import androidx.recyclerview.widget.RecyclerView

import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsMultiFundVO
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsMultiFundView

class HomeFeedsFundListTrendViewHolder(
    private val multiFundView: FeedsMultiFundView
) : RecyclerView.ViewHolder(multiFundView) {

    /**
     * count is passed unchanged. This holder never reads adapterPosition.
     */
    fun bindData(data: FeedsMultiFundVO, count: Int) {
        multiFundView.setupViewData(data, count)
    }

}
