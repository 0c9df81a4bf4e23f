/*
 * Shows HighIncomeAccountData cards in a horizontal RecyclerView, where PagerSnapHelper settles
 * each scroll on a single card. When scrolling stops, the adapter position of the snapped view is
 * compared with index, and a new, in-range position is stored and reported through onPageSelected.
 * setDataList and scrollToIndex set index directly without calling the listener. The same listener
 * object is handed to AccountBoRVAdapter, which receives it for the item-level callbacks.
 */
package com.brivarex.fintechapp.journey.wealth.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.wealth.adapters.AccountBoRVAdapter
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response.HighIncomeAccountData

class AccountBoListView(var ctx: Context, attrs: AttributeSet) : RecyclerView(ctx, attrs) {
    /**
     * The page currently shown. It is updated when a scroll settles, by scrollToIndex and by
     * setDataList.
     */
    var index = 0
    /**
     * Size of the last list passed to setDataList; snapped positions at or beyond it are not
     * reported.
     */
    private var count = 0
    private val snapHelper = PagerSnapHelper()
    private var adapter: AccountBoRVAdapter? = null
    private var listener: AccountBoListListener? = null

    init { // 动画时长设为 0
        // Makes each fling or drag settle with exactly one card snapped into place.
        snapHelper.attachToRecyclerView(this);
        this.itemAnimator?.addDuration = 0
        this.itemAnimator?.removeDuration = 0
        this.itemAnimator?.moveDuration = 0
        this.itemAnimator?.changeDuration = 0
        this.setLinearLayoutManager(RecyclerView.HORIZONTAL)
        adapter = AccountBoRVAdapter(ctx)
        this.setAdapter(adapter)
        addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Pages are only checked once scrolling has stopped and children exist, so a snap
                // view can be found.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                    childCount > 0) {
                    snapHelper.findSnapView(layoutManager)?.layoutParams.let {
                        val position = (it as LayoutParams).viewAdapterPosition
                        // These returns leave onScrollStateChanged without a callback when the
                        // page is unchanged or lies past count.
                        if (index == position) return
                        if (position >= count) return
                        index = position
                        listener?.onPageSelected(this@AccountBoListView.index)
                    }
                }
            }
        })
    }

    interface AccountBoListListener {
        fun onPageSelected(page: Int)
        fun onItemClick(item: HighIncomeAccountData)
        fun onItemBuyClick(item: HighIncomeAccountData)
        fun onAccountClick()
        fun onRefresh()
    }

    /**
     * Sets index itself, so a later settle on the same position is not reported as a page change.
     */
    fun scrollToIndex(index: Int) {
        (this.layoutManager as LinearLayoutManager).scrollToPosition(index)
        this.index = index
    }

    fun setDataList(list: ArrayList<HighIncomeAccountData>?, index: Int = 0) {
        // A null or empty list leaves the previous items, count and index as they were.
        if (CollectionUtils.isListEmpty(list)) return
        adapter?.setItems(list!!)
        this.count = list!!.size
        (this.layoutManager as LinearLayoutManager).scrollToPosition(index)
        this.index = index
    }

    fun setHide(visible: Boolean) {
        // The value is forwarded unchanged to the adapter's setHideAmounts.
        adapter?.setHideAmounts(visible)
    }

    fun setListener(listener: AccountBoListListener) {
        adapter?.setListener(listener)
        this.listener = listener
    }
}
