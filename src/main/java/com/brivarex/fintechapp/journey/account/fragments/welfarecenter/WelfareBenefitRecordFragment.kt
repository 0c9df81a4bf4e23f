/*
 * Shows the user's benefit records as a horizontally paged list, ten per page, loaded through
 * MineViewModel. Pull-to-refresh reloads page 1, and load-more asks for the next page while
 * pageNum is below totalPage. Every page arrives through the benefitRecord observer, which ends
 * the refresh indicator and appends to the adapter. Tapping a record stores its userPackageId and
 * asks the view model to open it. The openBenefit observer then sends tracking events and shows
 * WelfareDialogFragment, whose first callback reloads page 1 and posts true on the WELFARE_GET_KEY
 * bus. The host activity's header is shown when the first page is empty or a load fails.
 */
package com.brivarex.fintechapp.journey.account.fragments.welfarecenter

import androidx.recyclerview.widget.RecyclerView
import app.swiperefresh.HorSwipeRefreshFooter
import app.swiperefresh.HorSwipeRefreshHeader
import app.swiperefresh.RefreshCallback
import app.tracking.WelfarePageTracker
import com.brivarex.fintechapp.journey.account.activities.MineWelfareActivity
import com.brivarex.fintechapp.journey.account.beans.response.MineWelfareResp
import com.brivarex.fintechapp.journey.account.view.WelfareDialogFragment
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.buryingpoint.MinePageBurying
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.ToastHelper
import com.brivarex.fintechapp.journey.databinding.FragmentWelfareBenefitRecordBinding

class WelfareBenefitRecordFragment :
    BaseFragment<MineViewModel, FragmentWelfareBenefitRecordBinding>(), RefreshCallback {

    private var adapter: HorWelfareAdapter? = null
    /**
     * Set by pull gestures so that the observer or a failure callback knows to finish the refresh
     * indicator.
     */
    private var refreshing = false
    /**
     * Last page requested; it is incremented before a load-more request and rolled back if that
     * request fails.
     */
    private var pageNum = 1
    /**
     * Page count from the latest non-empty response, or 1 when the response gives none.
     */
    private var totalPage = 1
    private var userPackageId: String? = null

    override fun initClick() {
    }

    override fun initData() {
    }

    override fun initVM() {
        // First load of page 1; on failure the host header is shown as the empty state.
        mViewModel.loadBenefitRecord(MineWelfareResp(pageNum, 10)) { _: String, _: Int ->
            (this.context as? MineWelfareActivity)?.setHeaderVisible(true)
        }
        mViewModel.benefitRecord.observe(this) { o ->
            if (refreshing) {
                refreshing = false
                mViewBinding.horRefreshLayout.finishRefreshing()
            }

            // An empty first page counts as having no records: the header is shown and nothing is
            // appended.
            if (pageNum == 1 && o?.content.isNullOrEmpty()) {
                val activity = this.context
                if (activity is MineWelfareActivity) {
                    activity.setHeaderVisible(true)
                }
                return@observe
            }

            val activity = this.context
            if (activity is MineWelfareActivity) {
                activity.setHeaderVisible(false)
            }
            totalPage = o.totalPage ?: 1
            adapter?.addItems(o.content)
        }
        mViewModel.openBenefit.observe(this) { recordDetail ->
            MinePageBurying.exposeBenefitPopup(recordDetail.title ?: "")
            WelfarePageTracker.trackRightsPopup(recordDetail.title ?: "")
            // The list-click events are sent 500 ms after the popup exposure events.
            mViewBinding.rvHorWelfare.postDelayed({
                MinePageBurying.clickBenefitListItem(recordDetail.serialId ?: "")
                WelfarePageTracker.trackRightsList(recordDetail.serialId ?: "")
            }, 500)
            activity?.supportFragmentManager?.let { fragmentManager ->
                WelfareDialogFragment().setFragmentManager(fragmentManager)
                    .setUserPackageId(userPackageId)
                    .setRecordDetail(recordDetail)
                    .setCallbacks({
                        requestFirstPage()
                        LiveDataBus.getInstance()
                            .getLiveData("WELFARE_GET_KEY", Boolean::class.java)
                            .setValue(true)
                    }, {})
                    .show()
            }

        }
    }

    override fun initView() {
        mViewBinding.horRefreshLayout.setRefreshCallback(this)
        context?.run {
            mViewBinding.horRefreshLayout.setRefreshHeader(HorSwipeRefreshHeader(this), 0)
            // The footer goes through the same setter with index 1, while index 0 holds the
            // header.
            mViewBinding.horRefreshLayout.setRefreshHeader(HorSwipeRefreshFooter(this), 1)
        }
        adapter = HorWelfareAdapter {
            // Kept so that the dialog opened by the openBenefit observer gets the package of the
            // last tapped record.
            this.userPackageId = it.userPackageId
            mViewModel.openBenefit(MineWelfareResp(userPackageId = it.userPackageId))
            { msg: String, _: Int -> context?.run { ToastHelper.showRepeatableToast(this, msg) } }
        }
        mViewBinding.rvHorWelfare.setLinearLayoutManager(RecyclerView.HORIZONTAL, false).adapter = adapter
    }

    override fun lazyLoadData() {
    }

    override fun onLoadMore() {
        refreshing = true
        loadNextPage()
    }

    override fun onRefresh() {
        refreshing = true
        requestFirstPage()
    }

    private fun loadNextPage() {
        // Example: with totalPage 3 and pageNum 3, no request is made and the indicator only
        // closes after 1000 ms.
        if (totalPage == pageNum) {
            mViewBinding.horRefreshLayout.postDelayed({ mViewBinding.horRefreshLayout.finishRefreshing() }, 1000)
        }

        // Example: with totalPage 3 and pageNum 1, page 2 is requested, and pageNum goes back to 1
        // if the request fails.
        if (totalPage > pageNum) {
            mViewModel.loadBenefitRecord(MineWelfareResp(++pageNum, 10)) { _: String, _: Int ->
                pageNum--
                refreshing = false
                mViewBinding.horRefreshLayout.finishRefreshing()
            }
        }
    }

    private fun resetPaging() {
        pageNum = 1
        totalPage = 1
        adapter?.clear()
    }

    /**
     * The adapter is cleared before the request, so a failed reload leaves the list empty and
     * shows the header.
     */
    private fun requestFirstPage() {
        resetPaging()
        mViewModel.loadBenefitRecord(MineWelfareResp(pageNum, 10)) { _: String, _: Int ->
            if (refreshing) {
                refreshing = false
                mViewBinding.horRefreshLayout.finishRefreshing()
            }
            (this.context as? MineWelfareActivity)?.setHeaderVisible(true)
        }
    }
}
