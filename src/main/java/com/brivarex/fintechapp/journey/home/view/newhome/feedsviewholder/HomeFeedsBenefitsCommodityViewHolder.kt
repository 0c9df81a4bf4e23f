/*
 * Binds a FeedsBenefitsCommodityVO to the wrapped FeedsBenefitsCommodityView, along with the row's
 * one-based position.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.feedsviewholder

import androidx.recyclerview.widget.RecyclerView

import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsBenefitsCommodityVO
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsBenefitsCommodityView

class HomeFeedsBenefitsCommodityViewHolder(
    private val commodityView: FeedsBenefitsCommodityView,
) : RecyclerView.ViewHolder(commodityView) {

    /**
     * The position is read at bind time, so for adapter row 4 the view receives 5.
     */
    fun bindData(data: FeedsBenefitsCommodityVO) {
        commodityView.setupViewData(data, adapterPosition + 1)
    }

}
