/*
 * Shows the user's activities in a RecyclerView, or an empty-state layout when a response has no
 * items. initData shows a loading indicator and asks MineViewModel for the first page. initVM
 * observes the view model's LiveData and passes each response to renderResponse. The page counters
 * and the isFirstRefresh and loadMore flags are shared state; they decide whether a response
 * replaces eventList or is added to it.
 */
package com.brivarex.fintechapp.journey.account.activities

import android.view.View

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.adapters.MyActAdapter
import com.brivarex.fintechapp.journey.account.beans.response.MyActResp
import com.brivarex.fintechapp.journey.account.beans.response.MyEventInfoResponse
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.click
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.utils.TitleBarHelper
import com.brivarex.fintechapp.journey.databinding.ActivityMyActBinding

class MyActActivity : BaseActivity<MineViewModel, ActivityMyActBinding>() {

    /**
     * Total number of pages, derived in renderResponse from the response's totalPage and pageSize.
     */
    private var pageCount = 0
    /**
     * When true, the next non-empty response is appended to eventList and this flag is reset to
     * false.
     */
    private var loadMore = false
    private var pageNum = 1
    private var pageSize = 10
    private var isFirstRefresh = true //第一次使用刷新
    override fun hideStatusBar(): Boolean = true
    override fun initView() {
        TitleBarHelper.setupTitleBar(
            this,
            leftIv = mViewBinding.topNavigation.backButton,
            middleTv = mViewBinding.topNavigation.titleView,
            topCl = mViewBinding.topNavigation.rootLayout,
            activity = this
        )
    }

    override fun initData() {
        mViewBinding.topNavigation.titleView.text =
            this.resources.getString(R.string.mine_item_content_activity)
        showLoading(this.resources.getString(R.string.loading))
        // Requests page pageNum with pageSize items; the result arrives through getMyActLiveData,
        // which initVM observes.
        mViewModel.getMyActivities(pageNum, pageSize, this.resources.getString(R.string.loading))
    }

    override fun initClick() {
        mViewBinding.topNavigation.backButton.click { this@MyActActivity.finish() }
    }

    override fun initVM() {
        mViewModel.getMyActLiveData().observe(this){
            renderResponse(it)
        }
    }

    /**
     * Backing list handed to MyActAdapter; renderResponse fills it and builds the adapter from it.
     */
    private val eventList: ArrayList<MyEventInfoResponse> = arrayListOf()

    private fun renderResponse(resp: MyActResp){
        // A null or empty list only swaps visibility; eventList and the current adapter are left
        // as they were.
        if (resp.eventInfoResponseList == null || resp.eventInfoResponseList.isEmpty()) {
            mViewBinding.contentLayout.visibility = View.VISIBLE
            mViewBinding.actRecyclerView.visibility = View.GONE
        } else {
            mViewBinding.contentLayout.visibility = View.GONE
            mViewBinding.actRecyclerView.visibility = View.VISIBLE
            // For example, with pageSize 10, totalPage 25 gives 3, and 30 gives 3.
            pageCount = (resp.totalPage + pageSize - 1) / pageSize
            //刷新
            if (isFirstRefresh) {
                // The first response replaces whatever the list held. After that, isFirstRefresh
                // stays false, so later responses are added only when loadMore is set.
                eventList.clear()
                resp.eventInfoResponseList.forEach {
                    eventList.add(it)
                }
                isFirstRefresh = false
            }
            //加载更多
            if (loadMore) {
                resp.eventInfoResponseList.forEach {
                    eventList.add(it)
                }
                loadMore = false
            }

            // A new adapter is built over eventList for every non-empty response, so the list
            // redraws from its full contents each time.
            mViewBinding.actRecyclerView.run {
                setLinearLayoutManager(RecyclerView.VERTICAL)
                adapter = MyActAdapter(this@MyActActivity, eventList)
            }
        }
    }

}
