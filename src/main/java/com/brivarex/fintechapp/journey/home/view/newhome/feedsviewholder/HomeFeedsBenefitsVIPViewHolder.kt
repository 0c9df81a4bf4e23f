/*
 * Wraps a HomeFeedsBenefitsVipView. bindData does the full setup and updateVip refreshes the view
 * through setupVerifiedData. Both pass the one-based adapter position.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.feedsviewholder

import androidx.recyclerview.widget.RecyclerView

import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsBenefitsVipVO
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.HomeFeedsBenefitsVipView

class HomeFeedsBenefitsVIPViewHolder(
    private val vipView: HomeFeedsBenefitsVipView
) : RecyclerView.ViewHolder(vipView) {

    fun bindData(data: FeedsBenefitsVipVO) {
        vipView.setupViewData(data, adapterPosition + 1)
    }

    /**
     * A null vo is ignored, so the view keeps whatever it last showed.
     */
    fun updateVip(vo: FeedsBenefitsVipVO?) {
        vo?.let {
            vipView.setupVerifiedData(vo, adapterPosition + 1)
        }
    }

}
