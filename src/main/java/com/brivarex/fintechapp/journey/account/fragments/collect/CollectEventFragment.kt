/*
 * Shows a paged, refreshable list of events in one adapter and keeps it current. Initial load and
 * pull-to-refresh call getFilterActivity(true), and load-more calls it with false. Each page comes
 * back through filterResult: page 1 replaces the list and later pages append. Bus messages either
 * reload from the first page or patch one listed event in place, and the loading signal closes the
 * open refresh or load-more indicator.
 */
package com.brivarex.fintechapp.journey.account.fragments.collect

import com.brivarex.fintechapp.journey.account.viewmodels.CollectionEventViewModel
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.net.error.ErrorResult
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.databinding.FragmentCollectActBinding
import com.brivarex.fintechapp.journey.home.adapters.EventAdapter
import com.brivarex.fintechapp.journey.home.model.EventCollectEvent
import com.brivarex.fintechapp.journey.live.data.EventLiveData

class CollectEventFragment : BaseFragment<CollectionEventViewModel, FragmentCollectActBinding>() {

    private val adapter = EventAdapter()

    /**
     * 下拉刷新
     */
    private fun onRefresh() {
        mViewModel.getFilterActivity(true)
    }

    /**
     * 上拉加载
     */
    private fun onLoadMore() {
        mViewModel.getFilterActivity(false)
    }

    override fun errorResult(errorResult: ErrorResult) {
        errorResult.errMsg?.showToast()
    }

    override fun initClick() {
    }

    override fun initData() {
        LiveDataBus.instance.getOrCreateLiveData("new_event_update", EventLiveData::class.java)
            .observe(this) {
                // Updates for events not in the list are ignored, so this path never inserts a
                // row; it only refetches and replaces an event already shown.
                if (adapter.containsEvent(it.eventId)) {
                    mViewModel.getNewActiveDetail(it.eventId, it.entityCode) { eventData ->
                        adapter.updateEvent(eventData)
                    }
                }
            }

        // Any collect message reloads from page 1 instead of editing rows, so both added and
        // removed events appear.
        LiveDataBus.instance.getOrCreateLiveData("event_collect", EventCollectEvent::class.java)
            .observe(this) {
                mViewModel.getFilterActivity(true)
            }

        mViewModel.getFilterActivity(true)
    }

    override fun initVM() {
        mViewModel.filterResult.observe(this) {
            if (it.eventInfoList != null) {
                // When pageIndex equals totalPage, for example 3 of 3, load-more is disabled; at 2
                // of 3 it stays enabled.
                val isLast = it.pageIndex == it.totalPage
                mViewBinding.refreshLayout.setEnableLoadMore(!isLast)
                if (it.pageIndex == 1) {
                    adapter.replaceEvents(it.eventInfoList, isLast)
                    // The empty hint is only updated on page 1, so appended pages leave it
                    // unchanged.
                    if (adapter.itemCount == 0) {
                        mViewBinding.tvEmpty.setVisible()
                    } else {
                        mViewBinding.tvEmpty.setGone()
                    }
                } else {
                    adapter.appendEvents(it.eventInfoList, isLast)
                }
            } else {
                // A missing list on page 1, or with no page index, clears the adapter and shows
                // the hint; on later pages the rows already shown are kept.
                if ((it.pageIndex ?: 0) <= 1) {
                    adapter.replaceEvents(null, false)
                    mViewBinding.tvEmpty.setVisible()
                }
            }
        }

        mViewModel.loading.observe(this) {
            mViewBinding.refreshLayout.finishRefresh()
            mViewBinding.refreshLayout.finishLoadMore()
        }
    }

    override fun initView() {
        mViewBinding.refreshLayout.setOnRefreshListener { onRefresh() }
        mViewBinding.refreshLayout.setOnLoadMoreListener { onLoadMore() }

        mViewBinding.xrCollectEveny.run {
            setLinearLayout().adapter = this@CollectEventFragment.adapter
        }
    }

    override fun lazyLoadData() {
    }
}
