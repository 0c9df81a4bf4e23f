/*
 * Shows a paged event list backed by dataList, which the activity fills and EventListAdapter
 * displays as the same list instance. Pull-to-refresh and pull-up call loadEventList for a page.
 * The single observer in initVM then either appends a whole page or, after two EventBus signals,
 * replaces one row. Full-page responses also set totalPages, which decides when pull-up stops and
 * the end footer appears.
 */
package com.brivarex.fintechapp.journey.home.activities

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout as initRecyclerView
import com.brivarex.fintechapp.journey.common.tools.EventBus
import com.brivarex.fintechapp.journey.databinding.ActivityEventListBinding
import app.tracking.EventListTracker
import com.brivarex.fintechapp.journey.home.adapters.EventListAdapter
import com.brivarex.fintechapp.journey.home.beans.Data
import com.brivarex.fintechapp.journey.home.beans.EventData
import com.brivarex.fintechapp.journey.home.viewmodels.HomeSecondPageViewModel

class EventListActivity : BaseActivity<HomeSecondPageViewModel, ActivityEventListBinding>() {

    private var currentPage = 1
    private var totalPages = 0
    private val dataList = arrayListOf<Data>()
    private var hasReachedEnd = false

    /**
     * When true, the next response replaces only dataList[updatePosition] instead of appending a
     * page. updatePosition must be set by the event_list_activity channel before the
     * web_event_activity signal arrives.
     */
    private var isItemUpdate = false
    private var updatePosition = 0

    override fun initView() {
        setToolBarTitle(R.string.active_list)
        setToolBarBackground(R.color.color_F6F7FA)
        mViewBinding.refreshLayout.setEnableAutoLoadMore(false)
        mViewBinding.refreshLayout.setOnRefreshListener {
            // The list is emptied and the adapter notified before page 1 is requested, so the old
            // rows are gone before initVM appends the new ones.
            dataList.clear()
            mViewBinding.rvEvent.adapter?.notifyDataSetChanged()
            // 重置当前页码，加载第一页数据
            currentPage = 1
            mViewModel.loadEventList(currentPage)
            // 停止刷新动画
            mViewBinding.refreshLayout.finishRefresh(500)
            // 刷新时恢复上拉加载更多
            mViewBinding.refreshLayout.setEnableLoadMore(true)
            (mViewBinding.rvEvent.adapter as EventListAdapter).setFooterVisible(false)
            hasReachedEnd = false
        }
        intent.getStringExtra("key")
        mViewBinding.refreshLayout.setOnLoadMoreListener {
            // 当前页码已达到总页数，处理到达最后一页的情况
            if (currentPage >= totalPages) {
                // 设置列表末尾状态
                mViewBinding.refreshLayout.setEnableLoadMore(false)  // 禁用上拉加载
                mViewBinding.refreshLayout.finishLoadMore(500)
                // 设置页脚适配器，显示到达末尾的UI
                (mViewBinding.rvEvent.adapter as EventListAdapter).setFooterVisible(true)
                // 记录已到达末尾
                hasReachedEnd = true
                return@setOnLoadMoreListener
            }

            // 加载下一页数据
            currentPage++
            mViewModel.loadEventList(currentPage)
            mViewBinding.refreshLayout.finishLoadMore(500)
        }
        mViewBinding.rvEvent.initRecyclerView()
        // The adapter gets dataList itself, so the add and set calls in initVM are what it shows
        // after each notify.
        mViewBinding.rvEvent.setAdapter(EventListAdapter(this, dataList))
    }

    override fun initData() {
        mViewModel.loadEventList(currentPage)
        EventBus.getInstance().getChannel("event_list_activity", Int::class.java).observe(this){ it ->
            updatePosition = it
        }
        EventBus.getInstance().getChannel("web_event_activity").observe(this){
            isItemUpdate = true
            // Ten items per page are assumed here: position 23 requests loadEventList(3), and the
            // response is read at index 3.
            mViewModel.loadEventList(updatePosition / 10 + 1)
        }
    }

    override fun initVM() {
        mViewModel.getEventLiveData().observe(this) { eventData: EventData ->
            // 单个item更新模式
            if (isItemUpdate) {
                // 重置item更新标记
                isItemUpdate = false
                // 更新原始列表中对应位置的数据
                dataList.set(updatePosition,eventData.data.get(updatePosition % 10))
                // Only that row is rebound; totalPages and the rest of the list stay as they were.
                mViewBinding.rvEvent.adapter?.notifyItemChanged(updatePosition)
            } else {
                // 完整列表模式 - 用于初始加载、刷新或加载更多
                // 记录总页数
                totalPages = eventData.totalPage
                // Pages are appended in the order responses arrive, so a refresh must clear first
                // or old rows would stay ahead of page 1.
                dataList.addAll(eventData.data)
                // 更新完整列表
                mViewBinding.rvEvent.adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun initClick() {

    }

    override fun onResume() {
        super.onResume()
        EventListTracker.DateTracker.onPageResume()
    }

    override fun onPause() {
        super.onPause()
        EventListTracker.DateTracker.onPagePause()
    }


    override fun statusBarDark(): Boolean {
        return true
    }


}
