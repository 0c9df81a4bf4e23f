/*
 * Asks for the next page when a list stops scrolling with its last item in view.
 * initScrollListener has to be called after a LinearLayoutManager is set; with no layout manager
 * it does nothing. The loading flag stays set from the moment loadMore and mLoadMoreViewCallBack
 * fire until the caller calls finishLoading, which blocks repeated requests in between.
 * loadMoreEnable turns off both the tracking and the trigger.
 */
package com.brivarex.fintechapp.journey.financing.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LoadMoreRecyclerView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(ctx, attrs, defStyleAttr) {
    private var loading = false

    var lastVisibleItemPosition = 0

    var loadMore: (() -> Unit)? = null

    var mLoadMoreViewCallBack: LoadMoreCallBack? = null

    var onScrollStateChanged: ((recyclerView: RecyclerView, newState: Int) -> Unit)? = null

    var loadMoreEnable = true

    init {
        // Removing the item animator stops change and insert animations when pages are added.
        itemAnimator = null
    }

    interface LoadMoreCallBack {
        fun onLoadMore()
    }

    /**
     * Has to be called after each page load ends, whether it succeeds or fails, or no further load
     * will ever be triggered.
     */
    fun finishLoading() {
        loading = false
    }

    fun initScrollListener() {
        layoutManager?.let {
            // The cast fails for a layout manager that is not a LinearLayoutManager, such as a
            // StaggeredGridLayoutManager. Each call adds one more listener.
            val layoutManager2 = it as LinearLayoutManager
            addOnScrollListener(object : OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (loadMoreEnable) {
                        lastVisibleItemPosition = layoutManager2.findLastVisibleItemPosition()
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == SCROLL_STATE_IDLE) {
                        // Outside callers hear only about the list coming to rest, not about
                        // dragging or settling.
                        onScrollStateChanged?.invoke(recyclerView, newState)
                    }

                    if (loadMoreEnable && newState == SCROLL_STATE_IDLE) {
                        lastVisibleItemPosition = layoutManager2.findLastVisibleItemPosition()
                        val childCount = layoutManager2.childCount
                        val itemCount = layoutManager2.itemCount
                        // Example: with 20 items, the load starts once the list comes to rest and
                        // item 19 is the last one visible. Both callbacks then run, in the order
                        // shown.
                        if (!loading && childCount <= itemCount && lastVisibleItemPosition == itemCount - 1) {
                            loading = true
                            mLoadMoreViewCallBack?.onLoadMore()
                            loadMore?.invoke()
                        }
                    }
                }
            })
        }
    }
}
