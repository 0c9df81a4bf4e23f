/*
 * Shows a vertical two-column staggered feed and drops new entries whose ids were already shown.
 * feedIdMap collects ids from setupViewData and appendFeeds, and pageIndex counts pages for
 * callers that load more. The remaining methods pass notifications straight to the adapter.
 */
package com.brivarex.fintechapp.journey.home.view.newhome

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.HomeFeedsItemVO
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.VotingPartialUpdateVO
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

class HomeFeedsRV(val ctx: Context, attributeSet: AttributeSet) :
    RecyclerView(ctx, attributeSet) {
    private val spacing = 7.dpToPxInt()

    private val mAdapter by lazy { HomeFeedsAdapter() }
    /**
     * Serves as a set of ids seen since the last setupViewData; the stored 0 values are never
     * read.
     */
    private val feedIdMap = ConcurrentHashMap<String, Int>()

    /**
     * Starts at 1. getNextPageIndex increments before returning, so its first call returns 2.
     */
    private val pageIndex: AtomicInteger = AtomicInteger(1)

    init {
        // The layout manager, adapter and decoration are attached only when this posted runnable
        // runs after construction.
        post {
            setupLayout()
        }
    }

    private fun setupLayout() {
        layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        setAdapter(mAdapter)
        // 两列，position大于2才有上间距
        addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: State,
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.getChildAdapterPosition(view)
                outRect.left = spacing
                if (position > 2) {
                    outRect.top = spacing
                }
            }
        })
    }

    fun setupViewData(list: List<HomeFeedsItemVO?>?) {
        feedIdMap.clear()
        list?.forEach {
            it?.feedsId?.let { id -> feedIdMap[id] = 0 }
        }
        mAdapter.replaceItems(list?.filterNotNull())
    }

    /**
     * Keeps non-null items whose id is null or not yet seen. Two items with the same new id in one
     * batch both pass, because ids are recorded only after filtering.
     */
    fun appendFeeds(list: List<HomeFeedsItemVO?>?) {
        val rs = list?.filter {
            it != null && it.feedsId.let { id -> id == null || !feedIdMap.containsKey(id) }
        }
        if (rs.isNullOrEmpty()) return
        rs.forEach {
            it?.feedsId?.let { id -> feedIdMap[id] = 0 }
        }
        mAdapter.appendItems(rs.filterNotNull())
    }

    fun resetPageIndex() {
        pageIndex.set(1)
    }

    fun clearAdapter() {
        mAdapter.removePreferenceItem()
    }

    fun getNextPageIndex(): Int {
        return pageIndex.addAndGet(1)
    }

    fun releaseAdapter() {
        mAdapter.notifyRatingFeedbackChanged()

    }

    fun refreshAdapter() {
        mAdapter.notifyVipChanged()
    }

    fun updateVoting(data: VotingPartialUpdateVO) {
        mAdapter.notifyVotingChanged(data)
    }

    companion object {
    }

}
