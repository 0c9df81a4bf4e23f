/*
 * Binds a FeedsTopicsVO to the wrapped HomeFeedsTopicsView and passes the caller's
 * titleBottomMargin through.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.feedsviewholder

import androidx.recyclerview.widget.RecyclerView

import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsTopicsVO
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.HomeFeedsTopicsView

class HomeFeedsTopicsViewHolder(
    private val topicsView: HomeFeedsTopicsView
) : RecyclerView.ViewHolder(topicsView) {

    /**
     * The margin stays an Int here, whereas HomeFeedsFundCollectionViewHolder turns it into a
     * string.
     */
    fun bindData(data: FeedsTopicsVO, titleBottomMargin: Int) {
        topicsView.setupViewData(data, titleBottomMargin)
    }

}
