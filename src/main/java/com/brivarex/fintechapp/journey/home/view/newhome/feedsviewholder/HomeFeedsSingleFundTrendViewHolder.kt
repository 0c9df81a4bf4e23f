/*
 * Forwards a nullable FeedsSingleFundVO and a caller-supplied count to the wrapped
 * FeedsSingleFundView.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.feedsviewholder

import androidx.recyclerview.widget.RecyclerView

import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsSingleFundVO
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsSingleFundView

class HomeFeedsSingleFundTrendViewHolder(
    private val singleFundView: FeedsSingleFundView
) : RecyclerView.ViewHolder(singleFundView) {

    /**
     * A null vo is passed through as it is; setupViewData decides how to handle it.
     */
    fun bindData(vo: FeedsSingleFundVO?, count: Int) {
        singleFundView.setupViewData(vo, count)
    }

}
