/*
 * Binds a FeedsToolVO to the wrapped FeedsToolView along with the one-based adapter position.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.feedsviewholder

import androidx.recyclerview.widget.RecyclerView

import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsToolVO
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsToolView

class HomeFeedsToolsViewHolder(
    private val toolView: FeedsToolView
) : RecyclerView.ViewHolder(toolView) {

    /**
     * Adds one before the call, so adapter position 5 reaches the view as 6.
     */
    fun bindData(data: FeedsToolVO) {
        toolView.setupViewData(data, adapterPosition + 1)
    }

}
