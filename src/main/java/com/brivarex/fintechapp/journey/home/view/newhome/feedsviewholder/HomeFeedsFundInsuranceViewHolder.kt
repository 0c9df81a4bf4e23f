/*
 * Binds a FeedsInsuranceVO to the wrapped FeedsInsuranceView together with the row's one-based
 * adapter position.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.feedsviewholder

import androidx.recyclerview.widget.RecyclerView

import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsInsuranceVO
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsInsuranceView

class HomeFeedsFundInsuranceViewHolder(
    private val insuranceView: FeedsInsuranceView
) : RecyclerView.ViewHolder(insuranceView) {

    /**
     * Adds one before the call, so adapter position 2 reaches the view as 3.
     */
    fun bindData(data: FeedsInsuranceVO) {
        insuranceView.setupViewData(data, adapterPosition + 1)
    }

}
