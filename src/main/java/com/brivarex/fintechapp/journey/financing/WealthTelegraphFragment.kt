/*
 * Displays a paged feed of telegraph items with two tabs, a date header that follows the scroll
 * position and a floating button that either reloads or jumps to the top. The view model holds the
 * tab index, paging flags, results and the selected item, and the fragment reacts to each through
 * observers set up in initVM. Scroll events pick the selected item and ask for the next page, and
 * results either replace or extend the adapter's list. A view model shared with the activity
 * decides through its loading and empty flags when the button shows and when the list jumps back
 * to the start.
 */
package com.brivarex.fintechapp.journey.financing

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.tracking.WealthManagerTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.databinding.FragmentWealthTelegraphBinding
import com.brivarex.fintechapp.journey.financing.adapter.FinancingTelegraphAdapter
import com.brivarex.fintechapp.journey.financing.vm.WealthManagerDataViewModel
import com.brivarex.fintechapp.journey.financing.vm.WealthTelegraphViewModel
import com.brivarex.fintechapp.journey.home.beans.HomeLiveData
import com.brivarex.fintechapp.journey.home.presenter.HomeImageViewerPresenter

class WealthTelegraphFragment : BaseFragment<WealthTelegraphViewModel, FragmentWealthTelegraphBinding>(),
    FinancingActionListener {
    private val adapter = FinancingTelegraphAdapter()
    /**
     * Lazy because requireActivity only works once the fragment is attached, so the viewer is
     * built on the first image tap.
     */
    private val photoViewer by lazy { HomeImageViewerPresenter(requireActivity()) }
    /**
     * Scoped to the activity, so it is the same instance other fragments of that activity see.
     */
    private val wealthManagerDataViewModel by activityViewModels<WealthManagerDataViewModel>()

    /**
     * The refreshing indicator appears only when no items are held, so a reload over existing
     * content leaves the list in place.
     */
    private fun showLoadingIfEmpty() {
        if (adapter.telegraphCount == 0) {
            adapter.setRefreshing(true)
        }
    }

    /**
     * Clearing the selection makes the selectedTelegraph observer hide the date header before the
     * list is emptied.
     */
    private fun resetAndReload() {
        mViewModel.selectTelegraph(null)
        adapter.clear()
        updateTopButton()
    }

    /**
     * Tapping the tab already shown fetches it again through loadMore, while another tab empties
     * the list first. With pageIndex at 2, tapping the important tab calls switchTab(1), which
     * clears and then calls refreshPage(1).
     */
    private fun switchTab(index: Int) {
        if (mViewModel.pageIndex.value == index) {
            loadMore()
        } else {
            resetAndReload()
            showLoadingIfEmpty()
            mViewModel.refreshPage(index)
        }
    }

    private fun loadMore() {
        // Runs when no request is flagged as in flight, or when the loading value is true.
        if (!mViewModel.requesting.get() || mViewModel.loading.value == true) {
            if (adapter.telegraphCount == 0) {
                adapter.clear()
            }
            showLoadingIfEmpty()
            mViewModel.getTelegraphList(true)
        }
    }

    /**
     * The property is private, so it keeps its anonymous object type and setCanLoadMore stays
     * callable from the hasMore observer.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        // Stays false until the hasMore observer first sets it, so paging waits for the first
        // result.
        private var canLoadMore = false

        fun setCanLoadMore(enabled: Boolean) {
            canLoadMore = enabled
        }

        private fun loadMoreIfAtEnd() {
            // The requesting check keeps repeated scroll events from starting a second page
            // request while one is pending.
            if (canLoadMore && !mViewModel.requesting.get()) {
                val layoutManager = mViewBinding.rvData.layoutManager as LinearLayoutManager
                val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                // Fires once the last visible position reaches the last adapter item, for example
                // position 19 when itemCount is 20.
                if (lastVisiblePosition >= adapter.itemCount - 1) {
                    mViewModel.getTelegraphList(false)
                }
            }
        }

        // Runs on scroll state changes rather than every scrolled pixel, and the order matters:
        // selection first, then the button, then paging.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            val layoutManager = mViewBinding.rvData.layoutManager as LinearLayoutManager
            val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
            // May return null for a position with no telegraph, including -1 from an empty layout,
            // in which case the previous selection is kept.
            val telegraph = adapter.getTelegraph(firstVisiblePosition)
            if (telegraph != null) {
                mViewModel.selectTelegraph(telegraph)
            }
            updateTopButton()
            loadMoreIfAtEnd()
        }
    }

    private fun updateTopButton() {
        // A null dataLoading does not hide the button, since only an explicit false matches.
        if (adapter.isEmptyState() || wealthManagerDataViewModel.dataLoading.value == false) {
            mViewBinding.ivAction.visibility = View.GONE
            return
        }

        val layoutManager = mViewBinding.rvData.layoutManager as LinearLayoutManager
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        when {
            // findFirstVisibleItemPosition returns -1 when nothing is laid out yet.
            firstVisiblePosition < 0 -> {
                mViewBinding.ivAction.visibility = View.GONE
            }
            firstVisiblePosition == 0 -> {
                mViewBinding.ivAction.visibility = View.VISIBLE
                val refreshIcon = R.drawable.icon_financing_refresh
                mViewBinding.ivAction.setImageResource(refreshIcon)
                // The drawable id is kept in the tag so the click handler can tell which action
                // the icon currently stands for.
                mViewBinding.ivAction.tag = refreshIcon
            }
            else -> {
                mViewBinding.ivAction.visibility = View.VISIBLE
                val topIcon = R.drawable.icon_financing_top
                mViewBinding.ivAction.setImageResource(topIcon)
                mViewBinding.ivAction.tag = topIcon
            }
        }
    }

    override fun onRetry() {
        if (adapter.telegraphCount == 0) {
            adapter.clear()
        }
        showLoadingIfEmpty()
        // Guards against a retry arriving before the view model is set up, while still updating
        // the adapter.
        if (isViewModelInitialized()) {
            mViewModel.getTelegraphList(true)
        }
    }

    override fun initClick() {
    }

    override fun initData() {
        showLoadingIfEmpty()
        mViewModel.getTelegraphList(true)
    }

    override fun initVM() {
        // Index 2 selects the all tab and index 1 the important tab, matching the values switchTab
        // passes.
        mViewModel.pageIndex.observe(this) { index ->
            mViewBinding.tvAll.isSelected = index == 2
            mViewBinding.tvImportant.isSelected = index == 1
        }

        mViewModel.hasMore.observe(this) { hasMore ->
            scrollListener.setCanLoadMore(hasMore)
        }

        mViewModel.loading.observe(this) { loading ->
            adapter.setLoadingMore(loading)
        }

        mViewModel.selectedTelegraph.observe(this) { telegraph ->
            if (telegraph == null) {
                // The date uses INVISIBLE rather than GONE, so it keeps its space while the today
                // label collapses.
                mViewBinding.tvToday.visibility = View.GONE
                mViewBinding.tvDate.visibility = View.INVISIBLE
            } else {
                if (telegraph.isToday) {
                    mViewBinding.tvToday.visibility = View.VISIBLE
                } else {
                    mViewBinding.tvToday.visibility = View.GONE
                }
                mViewBinding.tvDate.visibility = View.VISIBLE
                mViewBinding.tvDate.text = telegraph.publishDate
            }
            updateTopButton()
        }

        mViewModel.listResult.observe(this) { result ->
            if (result != null) {
                // The result pairs the data with a flag saying whether it replaces the list or
                // adds to it.
                val (data, reset) = result
                if (reset) {
                    // Expects hasMore to hold a value before any result is posted.
                    val hasMore = mViewModel.hasMore.value!!
                    adapter.setTelegraphs(data.telegraphList, hasMore)

                    if (data.telegraphList.isEmpty()) {
                        mViewModel.selectTelegraph(null)
                    } else {
                        mViewModel.selectTelegraph(data.telegraphList.first())
                    }
                    // Posted so the scroll happens after the adapter has taken the new list.
                    mViewBinding.root.post {
                        mViewBinding.rvData.scrollToPosition(0)
                    }
                } else {
                    val hasMore = mViewModel.hasMore.value!!
                    adapter.appendTelegraphs(data.telegraphList, hasMore)
                }
                // Turns an empty outcome of either branch into the adapter's empty state with
                // paging off.
                if (adapter.telegraphCount == 0) {
                    adapter.setTelegraphs(emptyList(), hasMore = false)
                }
            }
        }

        mViewModel.errorMessage.observe(this) { message ->
            message?.let {
                it.showToast()
            }
            // Items already shown are kept after an error, and the empty state only appears when
            // none were loaded.
            if (adapter.telegraphCount == 0) {
                adapter.setTelegraphs(emptyList(), hasMore = false)
            }
        }

        wealthManagerDataViewModel.dataLoading.observe(this) {
            updateTopButton()
        }

        wealthManagerDataViewModel.dataEmpty.observe(this) { isEmpty ->
            if (mVisible && isEmpty) {
                mViewBinding.rvData.scrollToPosition(0)
            }
        }

        HomeLiveData.isBankClient.observe(this){
            adapter.setTipHidden(it)
        }
    }

    override fun initView() {
        // The layout manager has to be set before updateTopButton and the scroll listener cast it
        // to LinearLayoutManager.
        mViewBinding.rvData.setLinearLayoutManager().adapter = adapter
        mViewBinding.rvData.addOnScrollListener(scrollListener)
        updateTopButton()

        mViewBinding.tvAll.setClickWithTrigger {
            WealthManagerTracker.trackTelegraphClick("全部")
            switchTab(2)
        }

        mViewBinding.tvImportant.setClickWithTrigger {
            WealthManagerTracker.trackTelegraphClick("要闻")
            switchTab(1)
        }

        adapter.setTelegraphClickListener { telegraph ->
            mViewModel.reportTelegraphShareOption(telegraph)
        }

        adapter.setImageClickListener { index, images, view ->
            photoViewer.showImageViewer(index, images, view)
        }

        // The icon's tag tells whether the button scrolls back to the top or reloads
        mViewBinding.ivAction.setClickWithTrigger {
            // Any tag other than the top icon, including the refresh icon, leads to a reload.
            if (it.tag == R.drawable.icon_financing_top) {
                WealthManagerTracker.trackReturnTopButton()
                mViewBinding.rvData.scrollToPosition(0)
            } else {
                WealthManagerTracker.trackRefreshButton()
                loadMore()
            }
        }
    }

    /**
     * Left empty; the first fetch runs from initData.
     */
    override fun lazyLoadData() {
    }
}
