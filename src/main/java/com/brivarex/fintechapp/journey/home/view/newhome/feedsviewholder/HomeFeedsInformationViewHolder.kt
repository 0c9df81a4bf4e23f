/*
 * Forwards a FeedsInformationVO and a caller-supplied count to the wrapped FeedsInformationView.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.feedsviewholder

import androidx.recyclerview.widget.RecyclerView

import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsInformationVO
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsInformationView

class HomeFeedsInformationViewHolder(
    private val informationView: FeedsInformationView
) : RecyclerView.ViewHolder(informationView) {

    /**
     * count goes through unchanged, so its value is set by the caller and not by the row position.
     */
    fun bindData(data: FeedsInformationVO, count: Int) {
        informationView.setupViewData(data, count)
    }
}
