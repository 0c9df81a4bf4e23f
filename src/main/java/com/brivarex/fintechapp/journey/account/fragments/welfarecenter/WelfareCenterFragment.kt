/*
 * Shows one paged list of welfare awards for the type given in its arguments, loading through
 * MineViewModel and driven by the refresh layout's pull-to-refresh and load-more gestures.
 * lazyLoadData, onRefresh and onLoadMore each build a WelfareCenterReq from currentPage, pageSize
 * and welfareType, and the welfareInfo observer adds the returned items, clearing the adapter
 * first when isFresh is set. Claiming an award stores its id and type and calls reqGetWelfare; on
 * success isFirstLoad is set so that onResume reloads page 1. A true value on the WELFARE_GET_KEY
 * bus refreshes only the fragment whose type matches the host MineWelfareActivity's.
 */
package com.brivarex.fintechapp.journey.account.fragments.welfarecenter

import android.os.Bundle
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.activities.MineWelfareActivity
import com.brivarex.fintechapp.journey.account.activities.WelfareDetailActivity
import com.brivarex.fintechapp.journey.account.adapters.WelfareAdapter
import com.brivarex.fintechapp.journey.account.beans.request.WelfareCenterReq
import com.brivarex.fintechapp.journey.account.beans.request.WelfareDetailsReq
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.adapters.ext.setWrapContentLinearLayoutManager
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveEventBus
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.databinding.FragmentWelfareCenterBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class WelfareCenterFragment :
    BaseFragment<MineViewModel, FragmentWelfareCenterBinding>() {
    companion object {
        /**
         * The type goes into arguments under WELFARE_TYPE, where initView reads it back.
         */
        fun create(welfareType: Int): WelfareCenterFragment {
            var fragment = WelfareCenterFragment()
            var bundle = Bundle()
            bundle.putInt("WELFARE_TYPE", welfareType)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var adapter: WelfareAdapter? = null
    private var welfareType: Int? = null
    /**
     * Set when a claim succeeds and cleared when it fails or when onResume consumes it.
     */
    private var isFirstLoad = false
    private var awardId: String? = null
    private var awardType: Int? = null
    private var completion: (() -> Unit)? = null
    /**
     * Marks that the next welfareInfo result replaces the list rather than extending it.
     */
    private var isFresh = false

    private var currentPage = 1
    /**
     * Both are 1-based; the welfareInfo observer overwrites totalPage after each non-empty
     * response.
     */
    private var totalPage = 1
    private val pageSize = 10


    /**
     * Gives the label handed to WelfareAdapter; any code not listed, including null or 0, falls to
     * the last branch.
     */
    private fun welfareTypeStr(): String {
        when (welfareType) {
            1 -> return "卡券"
            2 -> return "通票"
            601 -> return "实物"
            701 -> return "虚拟商品"
            801 -> return "其他"
            else -> {
                return "全部"
            }
        }
    }

    override fun initVM() {
        LiveEventBus.getInstance()
            .getOrCreateLiveData(
                "WELFARE_GET_KEY",
                Boolean::class.java
            )
            .observe(this, FunctionObserver {
                if (it) {
                    // Only the tab whose type equals the host activity's current type reloads; if
                    // the host is not a MineWelfareActivity, the right side is null.
                    if (welfareType == (this.context as? MineWelfareActivity)?.getWelfareType()) {
                        // Triggers the refresh listener set in initView, which calls onRefresh.
                        mViewBinding.refreshLayout.autoRefresh()
                    }
                }
            })
        mViewModel.welfareInfo.observe(this, FunctionObserver {
            // An empty first page clears a pending refresh, ends paging and returns before anything
            // is added.
            if (currentPage == 1 && it?.data.isNullOrEmpty()) {
                if (isFresh) {
                    isFresh = false
                    adapter?.clear()
                }
                resetMoreFooter(true)
                return@FunctionObserver
            }

            // Clears the old rows only once data for the new first page has arrived.
            if (isFresh) {
                isFresh = false
                adapter?.clear()
            }
            // Any non-empty page re-enables load more, so the last page is only detected on the
            // next pull in onLoadMore.
            resetMoreFooter(false)
            // A missing totalPage counts as one page, which stops further loading.
            totalPage = it.totalPage ?: 1
            adapter?.addItems(it.data)
        })

        mViewModel.reqGetWelfareResult.observe(this, FunctionObserver {
            // Lets onResume reload the list after the opened screen is closed.
            isFirstLoad = true
                // awardType and awardId come from the last adapter click; type 601 shows a toast
                // and opens the detail screen, while every other type opens the returned url in a
                // web view.
                if (awardType != 601) {
                    Internals.startActivity(
                        requireContext(),
                        CommonWebViewActivity::class.java,
                        "key_web_url" to it.url
                    )
                } else {
                    context?.let {
                        ToastUtils.showRepeatableToast(it, getString(R.string.welfare_get_success));
                        Internals.startActivity(
                            requireContext(),
                            WelfareDetailActivity::class.java,
                            "USER_AWARD_ID" to awardId,
                            "WELFARE_TYPE" to awardType
                        )
                    }

                }
        })
    }

    private fun resetMoreFooter(noMoreData: Boolean) {
        if (noMoreData) mViewBinding.refreshLayout.setEnableLoadMore(false) else mViewBinding.refreshLayout.setEnableLoadMore(true)
    }

    override fun initData() {

    }

    override fun initView() {
        // If arguments exist without the key, getInt yields 0; if arguments are null, welfareType
        // stays null.
        welfareType = arguments?.getInt("WELFARE_TYPE")

        adapter = WelfareAdapter(welfareTypeStr()) { awardId, awardType, completion ->
            this.completion = completion
            this.awardId = awardId
            this.awardType = awardType
            // The error callback clears isFirstLoad, so a failed claim triggers no reload on
            // resume.
            mViewModel.reqGetWelfare(WelfareDetailsReq(awardId ?: "")) { msg, _ ->
                isFirstLoad = false
                context?.let {
                    ToastUtils.showRepeatableToast(it, msg);
                }

            }

        }
        mViewBinding.welfareRv.setWrapContentLinearLayoutManager().adapter = adapter
        mViewBinding.refreshLayout.setOnRefreshListener {
            onRefresh()
            // Ends the refresh animation after a 1000 ms delay, whether or not the request has
            // answered.
            mViewBinding.refreshLayout.finishRefresh(1000)
        }
        // Only onLoadMore of this combined listener is used here.
        mViewBinding.refreshLayout.setOnLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {

            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                onLoadMore()
                refreshLayout.finishLoadMore(1000)
            }
        });
    }

    private fun onLoadMore() {
        // Example: totalPage 3, currentPage 1 requests page 2, then page 3; the next pull finds 3
        // == 3 and only disables load more.
        if (totalPage == currentPage) {
            mViewBinding.refreshLayout.setEnableLoadMore(false)
        }
        if (totalPage > currentPage) {
            ++currentPage
            var mineWelfareReq =
                WelfareCenterReq(
                    currentPage,
                    pageSize,
                    welfareType
                )
            // A failure disables load more, but currentPage stays advanced.
            mViewModel.loadWelfareInfoByType(mineWelfareReq, failOrError = { it, i ->
                resetMoreFooter(true)
            }, showLoadingMsg = resources.getString(R.string.loading))
        }
    }

    private fun onRefresh() {
        isFresh = true
        // Resets totalPage as well, so onLoadMore asks for nothing more until the page 1 response
        // sets it again.
        resetPageIndex()
        var mineWelfareReq =
            WelfareCenterReq(
                currentPage,
                pageSize,
                welfareType
            )
        mViewModel.loadWelfareInfoByType(mineWelfareReq, failOrError = { it, i ->
            resetMoreFooter(true)
        }, showLoadingMsg = resources.getString(R.string.loading))
    }

    private fun resetPageIndex() {
        currentPage = 1
        totalPage = 1
    }

    override fun initClick() {

    }

    /**
     * Loads whatever currentPage holds, which is 1 on first display, without setting isFresh.
     */
    override fun lazyLoadData() {
        showLoading(resources.getString(R.string.loading))

        var mineWelfareReq =
            WelfareCenterReq(
                currentPage,
                pageSize,
                welfareType
            )
        mViewModel.loadWelfareInfoByType(mineWelfareReq, failOrError = { it, i ->
            resetMoreFooter(true)
        }, showLoadingMsg = resources.getString(R.string.loading))
    }


    override fun onResume() {
        super.onResume()
        // Reload the list once an award has been claimed
        if (isFirstLoad) {
            isFirstLoad = false
            onRefresh()
        }
    }
}
