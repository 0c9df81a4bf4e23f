/*
 * Hands a FeedsActiveVO and a caller-supplied count straight to the wrapped FeedsActiveView.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.feedsviewholder

import androidx.recyclerview.widget.RecyclerView

import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsActiveVO
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsActiveView

class HomeFeedsBenefitActiveViewHolder(
    private val activeView: FeedsActiveView
) : RecyclerView.ViewHolder(activeView) {

    /**
     * Unlike the position-based holders, count comes from the caller, not from adapterPosition.
     */
    fun bindData(data: FeedsActiveVO, count: Int) {
        activeView.setupViewData(data, count)
    }

}
