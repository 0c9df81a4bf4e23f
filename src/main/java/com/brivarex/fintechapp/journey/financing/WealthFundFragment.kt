/*
 * Shows a list of funds in a RecyclerView. The fund list is loaded through the view model whenever
 * the adapter is empty and no load is running. This check runs from initData and again on every
 * resume. Observers put each new list into the adapter and show errors as messages. They also hide
 * the adapter tip for bank clients. When an activity-shared flag reports empty data, they scroll
 * back to the top.
 */
package com.brivarex.fintechapp.journey.financing

import androidx.fragment.app.activityViewModels
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.extension.showToast as showMessage
import com.brivarex.fintechapp.journey.databinding.FragmentWealthFundBinding
import com.brivarex.fintechapp.journey.financing.adapter.FinancingFundAdapter
import com.brivarex.fintechapp.journey.financing.vm.WealthFundViewModel
import com.brivarex.fintechapp.journey.financing.vm.WealthManagerDataViewModel
import com.brivarex.fintechapp.journey.find.beans.response.CmsItemData
import com.brivarex.fintechapp.journey.home.beans.HomeLiveData

class WealthFundFragment : BaseFragment<WealthFundViewModel, FragmentWealthFundBinding>(),
    FinancingActionListener {

    private val adapter = FinancingFundAdapter()
    /**
     * Scoped to the activity, so other fragments in the same activity share this instance and its
     * dataEmpty state.
     */
    private val wealthManagerViewModel by activityViewModels<WealthManagerDataViewModel>()

    override fun initClick() {
    }

    override fun lazyLoadData() {
    }

    override fun onRetry() {
        // Retry may arrive before the view model exists. The guard skips the reload in that case.
        if (isViewModelInitialized()) {
            mViewModel.getArticleList()
        }
    }

    override fun initData() {
        loadFundsIfNeeded()
    }

    override fun initVM() {
        mViewModel.run {
            articles.observe(this@WealthFundFragment) { it?.let { _ ->
                adapter.setItems(it, true)
            } }
            errorMessage.observe(this@WealthFundFragment) { it?.let { message ->
                message.showMessage()
            } }
        }
        wealthManagerViewModel.dataEmpty.observe(this) {
            // The scroll only happens while this fragment is visible. A true value resets the list
            // to its first item.
            if (mVisible) {
                if (it) mViewBinding.rvData.scrollToPosition(0)
            }
        }
        // Keep the adapter in sync with the bank-client state.
        HomeLiveData.isBankClient.observe(this) { isBankClient ->
            adapter.setTipHidden(isBankClient)
        }
    }

    override fun initView() {
        mViewBinding.rvData
            .setLinearLayoutManager()
            .setAdapter(adapter)
    }

    override fun onResume() {
        super.onResume()
        // Checking again on resume retries the load when an earlier attempt left the adapter
        // empty.
        loadFundsIfNeeded()
    }

    /**
     * Load funds if they haven't been loaded yet.
     */
    private fun loadFundsIfNeeded() {
        // Only load if adapter is empty and not already loading
        if (adapter.isEmptyState() && !mViewModel.loading.get()) {
            mViewModel.getArticleList()
        }
    }
}
