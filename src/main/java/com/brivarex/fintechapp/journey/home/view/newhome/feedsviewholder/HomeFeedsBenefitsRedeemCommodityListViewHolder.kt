/*
 * Binds a FeedsBenefitsRedeemVO to the wrapped FeedsBenefitsRedeemView and adds one to
 * adapterPosition.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.feedsviewholder

import androidx.recyclerview.widget.RecyclerView

import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsBenefitsRedeemVO
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsBenefitsRedeemView

class HomeFeedsBenefitsRedeemCommodityListViewHolder(
    private val redeemView: FeedsBenefitsRedeemView
) : RecyclerView.ViewHolder(redeemView) {

    /**
     * Call this from the adapter's bind step. Outside a binding, adapterPosition can be -1, which
     * gives 0.
     */
    fun bindData(data: FeedsBenefitsRedeemVO) {
        redeemView.setupViewData(data, adapterPosition + 1)
    }
}
