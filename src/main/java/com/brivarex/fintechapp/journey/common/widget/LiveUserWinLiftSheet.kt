/*
 * Sheet that lists prize winners with paged loading. The caller feeds pages through addData, and
 * each load-more gesture raises page and asks pageCallback for the next one until the list holds
 * totalRow items. Closing the sheet resets paging and clears the list, so a reused instance starts
 * again from page 1. The close and welfare buttons report clicks to ActivityDetailTracker with 0
 * and 1.
 */
package com.brivarex.fintechapp.journey.common.widget

import androidx.appcompat.app.AppCompatActivity
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.ActivityDetailTracker
import com.brivarex.fintechapp.journey.common.extension.getScreenHeight
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.BottomLiveUserWinTipsBinding
import com.brivarex.fintechapp.journey.home.adapters.WinnerUserAdapter
import com.brivarex.fintechapp.journey.home.beans.LiveReceiveAwardListOfNameInfo
import com.brivarex.fintechapp.journey.home.beans.LiveReceiveAwardListOfNameVo

class LiveUserWinLiftSheet(ctx: AppCompatActivity) : BaseSheet<BottomLiveUserWinTipsBinding>(ctx) {

    private val adapter = WinnerUserAdapter(ctx)
    private var dataList = ArrayList<LiveReceiveAwardListOfNameVo>()
    /**
     * Page last requested. The caller supplies page 1 itself, and load-more asks for pages from 2
     * onward.
     */
    private var page = 1
    private var pageSize = 10
    private var noMoreData = false
    private var pageCallback: ((page: Int, pageSize: Int) -> Unit)? = null

    init {
        val binding = BottomLiveUserWinTipsBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        binding.root.post {
            setupBehavior()
        }
        initListener()
    }

    /**
     * Stops the sheet from being hidden, and a peek height equal to the screen height shows it at
     * full size when collapsed.
     */
    private fun setupBehavior() {
        behavior.isHideable = false
        behavior.peekHeight = getScreenHeight()
    }

    private fun initListener() {
        binding.apply {
            closeText.setClickWithTrigger {
                ActivityDetailTracker.trackPrizeClick(0)
                dismiss()
            }
            recyclerView.setLinearLayout()
            recyclerView.adapter = adapter
            refreshLayout.setOnLoadMoreListener {
                // Once every row is loaded, load-more is switched off. finishLoadMore(500) ends
                // the loading state after 500 ms without waiting for the callback's data.
                if (noMoreData) {
                    binding.refreshLayout.setEnableLoadMore(false)
                    binding.refreshLayout.finishLoadMore(500)
                } else {
                    page += 1
                    pageCallback?.invoke(page, pageSize)
                    binding.refreshLayout.finishLoadMore(500)
                }
            }
            welfareText.setClickWithTrigger {
                ActivityDetailTracker.trackPrizeClick(1)
                Internals.startActivity(
                    context,
                    CommonWebViewActivity::class.java,
                    arrayOf<Pair<String, Any?>>("key_web_url" to "app://user/welfare"),
                    true
                )
            }
        }
        setOnDismissListener {
            page = 1
            pageSize = 10
            noMoreData = false
            binding.refreshLayout.setEnableLoadMore(true)
            dataList = ArrayList()
            adapter.setWinnerList(dataList).setLoadFooter(false)
        }
    }

    fun addData(res: LiveReceiveAwardListOfNameInfo): LiveUserWinLiftSheet {
        dataList.addAll(res.data)
        // With totalRow 25 and pages of 10, the sizes go 10, 20 and 25. Only after the third page
        // is noMoreData true and the footer flag set.
        noMoreData = dataList.size >= res.totalRow
        adapter.setWinnerList(dataList).setLoadFooter(dataList.size >= res.totalRow)
        return this
    }

    fun setIssueDate(date: String): LiveUserWinLiftSheet {
        // The issue_date string is used as a format pattern, with the date as its only argument.
        binding.issueDateText.text = String.format(context.getString(R.string.issue_date), date)
        return this
    }

    fun setPageCallback(callback: (page: Int, pageSize: Int) -> Unit): LiveUserWinLiftSheet {
        pageCallback = callback
        return this
    }
}
