package com.brivarex.fintechapp.journey.home.activities

import androidx.recyclerview.widget.LinearLayoutManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRequester
import com.brivarex.fintechapp.journey.databinding.ActivityFilterEventListBinding
import com.brivarex.fintechapp.journey.home.adapters.FilterEventListAdapter
import com.brivarex.fintechapp.journey.home.beans.ActivityData
import com.brivarex.fintechapp.journey.home.presenter.EventListFilterPresenter
import com.brivarex.fintechapp.journey.home.viewmodels.HomeFilterEventListViewModel

/**
 * The event list with filters: live broadcast (event mode), my filter, city and topic, one at a
 * time (FilerActivityReq keeps a single filter), each chosen in a FilterEventListFragment shown
 * over the list; the calendar icon shows the followed events by date. The filter bar is driven by
 * [EventListFilterPresenter], which also sends page 1 of each new filter. Pages of ten load as the
 * list is pulled up.
 */
class FilterEventListActivity : BaseActivity<HomeFilterEventListViewModel, ActivityFilterEventListBinding>() {

    private val dataList = arrayListOf<ActivityData>()
    private var totalPage = 0
    private var adapter: FilterEventListAdapter? = null
    /** Asks for the calendar permissions of the calendar panel's follow/unfollow icon. */
    private val helper = PermissionRequester()
    private lateinit var filterPresenter: EventListFilterPresenter
    private val request get() = filterPresenter.mFilerActivityReq

    override fun initView() {
        setToolBarTitle(R.string.active_list)
        helper.attachActivity(this)
        filterPresenter = EventListFilterPresenter(mViewBinding, this, mViewModel, helper)
        adapter = FilterEventListAdapter(this, dataList) { _, _ -> }
        mViewBinding.rvEvent.layoutManager = LinearLayoutManager(this)
        mViewBinding.rvEvent.adapter = adapter
        mViewBinding.refreshLayout.setOnRefreshListener {
            loadPage(1)
            it.finishRefresh(500)
        }
        mViewBinding.refreshLayout.setOnLoadMoreListener {
            if (request.pageIndex >= totalPage) {
                it.setEnableLoadMore(false)
                adapter?.setShowFooter(true)
            } else {
                loadPage(request.pageIndex + 1)
            }
            it.finishLoadMore(500)
        }
    }

    override fun initData() {
        mViewModel.loadFilter(false)
        mViewModel.checkReadFocused()
        loadPage(1)
    }

    override fun initVM() {
        mViewModel.filterActivityData.observe(this) {
            // Page 1, whether pulled or sent by the filter bar, starts the list and its paging again.
            if (request.pageIndex == 1) {
                dataList.clear()
                mViewBinding.refreshLayout.setEnableLoadMore(true)
                adapter?.setShowFooter(false)
            }
            totalPage = it?.totalPage ?: 0
            it?.data?.let { list -> dataList.addAll(list) }
            adapter?.notifyDataSetChanged()
            if (dataList.isEmpty()) mViewBinding.llNotData.setVisible() else mViewBinding.llNotData.setGone()
        }
        mViewModel.checkReadFocusedData.observe(this) {
            if (it?.notReadFlag == 1) mViewBinding.ivRedPoint.setVisible() else mViewBinding.ivRedPoint.setGone()
        }
    }

    override fun initClick() {
    }

    private fun loadPage(page: Int) {
        request.pageIndex = page
        mViewModel.loadFilterActivity(request, page == 1)
    }
}
