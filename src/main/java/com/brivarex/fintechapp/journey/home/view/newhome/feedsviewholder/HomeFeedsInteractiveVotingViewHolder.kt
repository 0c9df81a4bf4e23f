/*
 * Wraps a FeedsVotingView. bindData runs the full setup with a one-based position. updatePartial
 * forwards a VotingPartialUpdateVO to applyPartialUpdate.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.feedsviewholder

import androidx.recyclerview.widget.RecyclerView

import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsVotingView
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsVotingViewVO
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.VotingPartialUpdateVO

class HomeFeedsInteractiveVotingViewHolder(
    private val votingView: FeedsVotingView
) : RecyclerView.ViewHolder(votingView) {

    fun bindData(data: FeedsVotingViewVO) {
        votingView.setupViewData(data, adapterPosition + 1)
    }

    /**
     * Does not call setupViewData or read adapterPosition. Only the partial-update data reaches
     * the view.
     */
    fun updatePartial(data: VotingPartialUpdateVO) {
        votingView.applyPartialUpdate(data)
    }

}
