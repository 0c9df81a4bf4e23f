/*
 * Binds a FeedsPKViewVO to the wrapped FeedsPKView and passes adapterPosition plus one.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.feedsviewholder

import androidx.recyclerview.widget.RecyclerView

import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsPKView
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsPKViewVO

class HomeFeedsInteractivePKViewHolder(
    private val pkView: FeedsPKView
) : RecyclerView.ViewHolder(pkView) {

    /**
     * For the third row (position 2), the view receives 3.
     */
    fun bindData(data: FeedsPKViewVO) {
        pkView.setupViewData(data, adapterPosition + 1)
    }

}
