package com.brivarex.fintechapp.journey.home.activities

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ActivityFilterEventListBinding
import com.brivarex.fintechapp.journey.home.adapters.FilterEventListAdapter
import com.brivarex.fintechapp.journey.home.beans.ActivityData
import com.brivarex.fintechapp.journey.home.beans.FilerActivityReq
import com.brivarex.fintechapp.journey.home.fragments.FilterCalendarEventListFragment
import com.brivarex.fintechapp.journey.home.fragments.FilterEventListFragment
import com.brivarex.fintechapp.journey.home.viewmodels.HomeFilterEventListViewModel

/**
 * The event list with filters: live broadcast (event mode), my filter, city and topic, one at a
 * time (FilerActivityReq keeps a single filter), each chosen in a FilterEventListFragment shown
 * over the list; the calendar icon shows the followed events by date. Pages of ten load as the
 * list is pulled up.
 */
class FilterEventListActivity : BaseActivity<HomeFilterEventListViewModel, ActivityFilterEventListBinding>() {

    private val dataList = arrayListOf<ActivityData>()
    private val request = FilerActivityReq()
    private var totalPage = 0
    private var filterType = 0
    private var selected: ArrayList<String>? = null
    private var adapter: FilterEventListAdapter? = null

    override fun initView() {
        setToolBarTitle(R.string.active_list)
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
            if (request.pageIndex == 1) dataList.clear()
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
        mViewBinding.tvLiveBroadcast.setClickWithTrigger { showFilter(1, mViewBinding.tvLiveBroadcast) }
        mViewBinding.tvFilter.setClickWithTrigger { showFilter(2, mViewBinding.tvFilter) }
        mViewBinding.tvActivityCity.setClickWithTrigger { showFilter(3, mViewBinding.tvActivityCity) }
        mViewBinding.tvActivityTheme.setClickWithTrigger { showFilter(4, mViewBinding.tvActivityTheme) }
        mViewBinding.ivCalendar.setClickWithTrigger {
            val calendar = FilterCalendarEventListFragment.newInstance()
            calendar.setDismissBlock { mViewModel.checkReadFocused() }
            supportFragmentManager.beginTransaction().replace(R.id.fl_filter, calendar)
                .commitAllowingStateLoss()
        }
    }

    private fun loadPage(page: Int) {
        request.pageIndex = page
        if (page == 1) {
            mViewBinding.refreshLayout.setEnableLoadMore(true)
            adapter?.setShowFooter(false)
        }
        mViewModel.loadFilterActivity(request, page == 1)
    }

    /** Shows the options of one filter; confirming it replaces any other filter. */
    private fun showFilter(type: Int, tab: TextView) {
        val fragment = FilterEventListFragment.newInstance()
        fragment.setFilterType(type)
        fragment.updateOptions(mViewModel.filterData.value)
        fragment.setSelected(if (type == filterType) selected else null)
        fragment.setDismissBlock { _, _ -> }
        fragment.setResetBlock { }
        fragment.setConfirmBlock { filter, options ->
            filterType = filter
            selected = options
            listOf(mViewBinding.tvLiveBroadcast, mViewBinding.tvFilter, mViewBinding.tvActivityCity,
                mViewBinding.tvActivityTheme).forEach { it.isSelected = it == tab && !options.isNullOrEmpty() }
            when (filter) {
                1 -> request.setEventMode(options?.firstOrNull())
                2 -> request.setMyFilter(options)
                3 -> request.setCity(options)
                4 -> request.setTopic(options)
            }
            loadPage(1)
        }
        supportFragmentManager.beginTransaction().replace(R.id.fl_filter, fragment)
            .commitAllowingStateLoss()
    }
}
