/*
 * Binds a FeedsBenefitsTaskListVO to the wrapped FeedsBenefitsPointsTaskView.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.feedsviewholder

import androidx.recyclerview.widget.RecyclerView

import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsBenefitsPointsTaskView
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsBenefitsTaskListVO

class HomeFeedsBenefitTaskListViewHolder(
    private val pointsTaskView: FeedsBenefitsPointsTaskView
) : RecyclerView.ViewHolder(pointsTaskView) {

    /**
     * Only the VO is forwarded. The view receives no row position or count from this holder, so
     * the row it sits in does not change the call.
     */
    fun bindData(data: FeedsBenefitsTaskListVO) {
        pointsTaskView.setupViewData(data)
    }
}
