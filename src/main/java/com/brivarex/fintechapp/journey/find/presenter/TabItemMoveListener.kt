/*
 * Keeps tab titles and fragments in step while the user drags a tab: each move swaps the two
 * positions in both presenter lists, notifies the adapter, and passes the new order to
 * applyTabFilters.
 */
package com.brivarex.fintechapp.journey.find.presenter

import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.touch.OnItemMoveListener
import java.util.Collections

class TabItemMoveListener(private val presenter: FindActivityCalendarPresenter) :
    OnItemMoveListener {
    override fun onItemMove(srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean {
        val fromPosition = srcHolder.adapterPosition
        val toPosition = targetHolder.adapterPosition
        // Both lists are swapped at the same indices so that currentFragment still matches the
        // selected tab.
        Collections.swap(presenter.selectedTabs, fromPosition, toPosition)
        Collections.swap(presenter.fragmentList, fromPosition, toPosition)
        presenter.viewBinding.tabRv.adapter?.notifyItemMoved(fromPosition, toPosition)
        presenter.findCalendarActivity.applyTabFilters(
            presenter.selectedTabs, false)
        return true
    }

    override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {

    }
}
