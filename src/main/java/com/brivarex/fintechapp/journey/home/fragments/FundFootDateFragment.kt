/*
 * Lists fund footprint records grouped by date, with paging, pull-to-refresh and a favourite
 * toggle for each fund. initView builds both lists and the adapter, and lazyLoadData asks for the
 * first page. Each response is appended to dateGroups, handed back to the adapter, and decides
 * whether the list or the empty view is shown. Refresh clears the groups and starts again at page
 * 1, while load-more raises pageNum until the number of funds counted reaches the server's total.
 * A favourite tap stores the fund code and target flag and sends the update; the update observer
 * then tells FundFootActivity to pass the change to its fragments and shows a toast.
 */
package com.brivarex.fintechapp.journey.home.fragments

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.adapters.FundFootDateAdapter
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.buryingpoint.FundTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout as setDefaultLayout
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.ToastHelper
import com.brivarex.fintechapp.journey.databinding.FragmentFundFootBinding
import com.brivarex.fintechapp.journey.home.activities.FundFootActivity
import com.brivarex.fintechapp.journey.home.beans.SortingByDateFundInfo
import com.brivarex.fintechapp.journey.home.viewmodels.HomeViewModel

class FundFootDateFragment :
    BaseFragment<HomeViewModel, FragmentFundFootBinding>() {

    private lateinit var adapter: FundFootDateAdapter
    private lateinit var dateGroups: ArrayList<SortingByDateFundInfo>
    private lateinit var dateGroupsBackup: ArrayList<SortingByDateFundInfo>
    /**
     * Set once the funds counted so far reach totalRow; load-more then stops asking for pages and
     * shows the footer instead.
     */
    private var noMoreData = false

    private var pageNum = 1
    private var pageSize = 20
    /**
     * Code and target flag of the last favourite tap, read when the update result arrives; -1
     * means no tap has happened yet.
     */
    private var selectedWindCode = ""
    private var favoriteState = -1

    /**
     * Sets favoriteFlag on every fund in every group whose windcode equals key, then reassigns the
     * list so the adapter picks up the change; initView must have run first, because both fields
     * are lateinit.
     */
    fun updateFavorite(key: String, state: Int) {
        dateGroups.forEach { parent ->
            parent.fundList.forEach { data ->
                if (data != null && data.windcode == key) {
                    data.favoriteFlag = state
                }
            }
        }
        adapter.list = dateGroups
    }

    fun newInstance(): FundFootDateFragment {
        return FundFootDateFragment()
    }

    override fun initVM() {
        mViewModel.getFundFootprint().observe(this) { resp ->
            val datas = resp.fundDateList
            if (!datas.isNullOrEmpty()) {
                dateGroups.addAll(datas)
            }
            // Counts funds across all groups, not the groups themselves: two dates holding 12 and
            // 8 funds give 20, and with a totalRow of 20 this makes noMoreData true.
            var total = 0
            dateGroups.forEach { parent ->
                parent.fundList.forEach { _ ->
                    total++
                }
            }
            noMoreData = total >= resp.totalRow
            adapter.list = dateGroups
            // The list is empty only when no page so far has returned any groups; in that case the
            // list and pie view are hidden and the no-data layout is shown.
            if (dateGroups.isEmpty()) {
                mViewBinding.llFund.setGone()
                mViewBinding.rvFund.setGone()
                mViewBinding.fundCirclePieView.setGone()
                mViewBinding.clNoDate.setVisible()
            } else {
                mViewBinding.clNoDate.setGone()
                mViewBinding.llFund.setVisible()
                mViewBinding.rvFund.setVisible()
                mViewBinding.rvFund.background =
                    ContextCompat.getDrawable(mContext, R.color.color_F6F7FA)
                mViewBinding.fundCirclePieView.setVisible()
            }
        }
        // Uses selectedWindCode and favoriteState from the last tap; a favoriteState of 1 picks
        // the added toast, and any other value picks the removed toast.
        mViewModel.getUpdateFundFoot().observe(this) { result ->
            // 刷新数据
            (mContext as FundFootActivity).dispatchKeyToFragments(
                selectedWindCode,
                favoriteState
            )
            ToastHelper.showRepeatableToast(
                mContext,
                mContext.getString(if (favoriteState == 1) R.string.add_my_select_successful else R.string.delete_my_select_successful)
            )
        }

    }

    override fun initView() {
        // Both lists must exist before the adapter below is built, because the adapter receives
        // this same dateGroups list and later updates change it in place.
        dateGroupsBackup = arrayListOf()
        dateGroups = arrayListOf()

        val binding = mViewBinding

        // Makes the refresh background fully opaque; mutate keeps this alpha change to this
        // drawable only, so other users of the same resource are not affected.
        binding.refreshLayout.background.mutate().alpha = 255
        binding.llFund.layoutParams =
            (binding.llFund.layoutParams as CoordinatorLayout.LayoutParams).apply {
                this.setMargins(0, 0, 0, 0)
            }
        binding.llTopTag.setGone()
        binding.llFund.setGone()
        binding.clChart.setGone()
        binding.fundAppBarLayout.setGone()

        // Clears the shared list and notifies the adapter first so old rows vanish, then restarts
        // at page 1; the response for page 1 appends to the emptied list.
        binding.refreshLayout.setOnRefreshListener {
            dateGroups.clear()
            adapter.notifyDataSetChanged()
            pageNum = 1
            requestPage()
            mViewBinding.refreshLayout.finishRefresh(500)
            adapter.showFooter = false
            noMoreData = false
            mViewBinding.refreshLayout.setEnableLoadMore(true)
        }

        binding.refreshLayout.setOnLoadMoreListener {
            // Once everything is loaded, load-more is switched off and the footer is shown; a
            // refresh switches load-more back on and hides the footer.
            if (noMoreData) {
                binding.refreshLayout.setEnableLoadMore(false)
                binding.refreshLayout.finishLoadMore(500)
                (mViewBinding.rvFund.adapter as FundFootDateAdapter).showFooter = true
            } else {
                pageNum++
                requestPage()
                binding.refreshLayout.finishLoadMore(500)
            }
        }

        adapter = FundFootDateAdapter(mContext, dateGroups) { _, data ->
            selectedWindCode = data.windcode
            // A flag of 1 counts as already a favourite, so the target becomes 2 (remove); a flag
            // of 2 becomes 1 (add). Any other flag leaves favoriteState at its previous value.
            when (data.favoriteFlag) {
                1 -> {
                    favoriteState = 2
                    FundTracker.trackCancelFavoriteClick(data.fundName)
                }

                2 -> {
                    favoriteState = 1
                    FundTracker.trackAddFavoriteClick(data.fundName)
                }
            }
            // This callback ignores its results; the toast and the refresh come from the
            // getUpdateFundFoot observer in initVM.
            mViewModel.updateFundFoot(
                true,
                data.windcode,
                favoriteState
            ) { _, _ -> }
            binding.rvFund.post {
                adapter.notifyDataSetChanged()
            }
        }

        binding.rvFund.setDefaultLayout()
        binding.rvFund.adapter = adapter
    }

    override fun initData() {

    }

    override fun lazyLoadData() {
        // Requests page pageNum with pageSize 20, using the same arguments as requestPage.
        mViewModel.queryFundFootprint(true, 3, null, null, null, pageSize, pageNum)
    }

    /**
     * Sends a request for the current pageNum, so callers must set pageNum before calling it.
     */
    private fun requestPage(loadingShow: Boolean? = true) {
        mViewModel.queryFundFootprint(
            true,
            3,
            null,
            null,
            null,
            pageSize,
            pageNum
        )
    }

    override fun initClick() {
        mViewBinding.btSee.setClickWithTrigger {
            // Posts an empty value under the fund_foot_not_data_finish key so its listeners are
            // notified, then closes the host activity.
            LiveDataBus.getInstance().with("fund_foot_not_data_finish").postValue("")
            mContext.finish()
        }
    }

    companion object
}
