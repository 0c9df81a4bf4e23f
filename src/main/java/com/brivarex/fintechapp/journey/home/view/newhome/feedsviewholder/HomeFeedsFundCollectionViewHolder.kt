/*
 * Binds a FeedsRecommendViewVO to the wrapped FeedsRecommendView and forwards the caller's
 * titleBottomMargin as a string.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.feedsviewholder

import androidx.recyclerview.widget.RecyclerView

import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsRecommendView
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsRecommendViewVO

class HomeFeedsFundCollectionViewHolder(
    private val recommendView: FeedsRecommendView
) : RecyclerView.ViewHolder(recommendView) {

    /**
     * The Int is converted with toString, so a margin of 12 arrives as "12". No unit conversion
     * happens here.
     */
    fun bindData(data: FeedsRecommendViewVO, titleBottomMargin: Int) {
        recommendView.setupViewData(data, titleBottomMargin.toString())
    }

}
