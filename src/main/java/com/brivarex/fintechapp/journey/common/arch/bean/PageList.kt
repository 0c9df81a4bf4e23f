/*
 * Pages list results into a BaseRecyclerAdapter inside a SmartRefreshLayout. setData is the entry
 * point: empty handles an empty result, then the list is tagged with its Page, and listHelper
 * replaces or appends adapter data depending on page.loadMore. On an empty further page or a fully
 * loaded result, a NoMoreDataFace footer item is appended and load-more is switched off. setBg
 * reads the adapter's current data to choose corner backgrounds.
 */
package com.brivarex.fintechapp.journey.common.arch.bean

import android.view.View
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.BaseRecyclerAdapter
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * An ArrayList that carries the Page it was loaded for; setData fills in page.
 */
class PageList<T> : ArrayList<T>() {
    var page: Page? = null
    override fun removeAt(index: Int): T {
        return super.removeAt(index)
    }

    override val size: Int
        get() = super.size

    companion object {
        private fun <T> empty(
            list: PageList<T>?,
            layout: SmartRefreshLayout,
            adapter: BaseRecyclerAdapter,
            page: Page,
            noMoreData: NoMoreDataFace?,
            loadingView: View? = null
        ) {
            // Does nothing unless the result is empty, so setData can call it every time.
            if (CollectionUtils.isEmpty(list).not()) return
            // Empty first load or refresh: clear the list; with a loadingView, show it in place of
            // the refresh layout.
            if (!page.loadMore) {
                if (loadingView != null) {
                    loadingView.setVisible()
                    layout.setInvisible()
                    adapter.setData(mutableListOf())
                }
                adapter.setData(mutableListOf())
                layout.setEnableLoadMore(false)
            }
            if (page.loadMore) {
                //rollback page
                page.decrease()
                // An empty further page means the end, so show the footer and stop further
                // load-more requests.
                noMoreData?.let { adapter.addData(mutableListOf(it)) }
                layout.setEnableLoadMore(false)
            }
        }

        private fun <T> listHelper(list: PageList<T>, adapter: BaseRecyclerAdapter) {
            // Relies on page being set; setData assigns it just before calling this.
            if (list.page!!.loadMore) {
                adapter.addData(list as List<Any>)
            } else {
                adapter.setData(list as List<Any>)
            }
        }

        /**
         * Example: three items plus a footer give size 4 and endPos 2, so positions 0, 1 and 2 get
         * the top, center and bottom backgrounds.
         */
        fun setBg(adapter: BaseRecyclerAdapter, view: View, pos: Int) {
            (adapter.getDataList() as ArrayList<Any>).run {
                if (CollectionUtils.isEmpty(this)) {
                    return
                }
                val startPos = 0
                // size of a list holding a single item, plus the no-more-data footer when present
                var singleSize = 1
                var endPos = this.size - 1
                if (this.last() is NoMoreDataFace) {
                    singleSize = 2
                    endPos = this.size - 2
                }
                // A lone item, with or without the footer, gets all corners rounded.
                if (this.size == singleSize) {
                    view.setBackgroundResource(R.drawable.shape_radius_root_bg)
                    return
                }
                if (pos == startPos) {
                    view.setBackgroundResource(R.drawable.shape_radius_top_root_bg)
                    return
                }
                if (pos == endPos) {
                    view.setBackgroundResource(R.drawable.shape_radius_bottom_root_bg)
                    return
                }
                view.setBackgroundResource(R.drawable.shape_radius_center_root_bg)
            }
        }

        fun <T> setData(
            list: PageList<T>?,
            smart: SmartRefreshLayout,
            adapter: BaseRecyclerAdapter,
            page: Page,
            noMoreData: NoMoreDataFace?,
            loadingView: View? = null
        ) {
            // Runs before the empty check below, so an empty result still clears the list or shows
            // the footer.
            empty(list, smart, adapter, page, noMoreData, loadingView)
            if (CollectionUtils.isEmpty(list)) {
                return
            }
            list?.page = page
            smart.setVisible()
            // Re-enabled on each non-empty result, undoing a disable from an earlier empty or
            // final page.
            smart.setEnableLoadMore(true)
            listHelper(list!!, adapter)
            // The footer is added after the data so it stays the last item, which setBg checks
            // for.
            if (page.isLoadAll) {
                noMoreData?.let { adapter.addData(mutableListOf(it)) }
                smart.setEnableLoadMore(false)
            }
            // Hidden only once data has arrived; an empty first load returns earlier and leaves it
            // showing.
            loadingView?.let {
                it.setInvisible()
            }
        }
    }

}
