/*
 * Binds a FeedsChoosePreferenceVO to the wrapped FeedsChoosePreferenceView and gives the view a
 * one-based row position.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.feedsviewholder

import androidx.recyclerview.widget.RecyclerView

import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsChoosePreferenceVO
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsChoosePreferenceView

class HomeFeedsAssistantPreferenceViewHolder(
    private val preferenceView: FeedsChoosePreferenceView
) : RecyclerView.ViewHolder(preferenceView) {

    /**
     * Passes adapterPosition + 1, so the first row gets 1. An unbound holder reports NO_POSITION
     * (-1) and would pass 0.
     */
    fun bindData(data: FeedsChoosePreferenceVO) {
        preferenceView.setupViewData(data, adapterPosition + 1)
    }

}
