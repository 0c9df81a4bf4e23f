/*
 * Shows newbie wealth-management items in a vertical RecyclerView. initData starts the view
 * model's list fetch through onRetry. When newbieData emits, the response is mapped into item VOs,
 * and those items go to the adapter along with the current bank-client flag. A separate observer
 * on HomeLiveData.isBankClient removes the adapter footer once that flag turns true.
 */
package com.brivarex.fintechapp.journey.financing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.databinding.FragmentWealthNewbeeLearnWealthManageBinding
import com.brivarex.fintechapp.journey.financing.adapter.FinancingNewbieItemVO
import com.brivarex.fintechapp.journey.financing.adapter.FinancingNewbieLearnAdapter
import com.brivarex.fintechapp.journey.financing.vm.WealthNewbieViewModel
import com.brivarex.fintechapp.journey.home.beans.HomeLiveData
import com.brivarex.fintechapp.journey.home.beans.HomeMainDataResp
import com.brivarex.fintechapp.journey.financing.adapter.NewbieItemMapper

/**
 * learn wealth manager
 */
class WealthNewbieLearnWMFragment :
    BaseFragment<WealthNewbieViewModel, FragmentWealthNewbeeLearnWealthManageBinding>(),
    FinancingActionListener {


    private val mAdapter by lazy {
        FinancingNewbieLearnAdapter()
    }

    private fun bindMainData(result: HomeMainDataResp) {
        val listIds = NewbieItemMapper.mapNewbieItems(result)
        // A null mapping result leaves the list untouched. The bank-client flag counts as false
        // while it is still unset.
        listIds?.let {
            updateItems(it, HomeLiveData.isBankClient.value == true)
        }
    }

    override fun onRetry() {
        // Skips the fetch when the view model has not been initialized yet.
        if (isViewModelInitialized()) {
            mViewModel.getWealthNewbieList()
        }
    }

    fun updateItems(items: List<FinancingNewbieItemVO>, isBankClient: Boolean) {
        mAdapter.setData(items, isBankClient)
    }

    override fun lazyLoadData() {

    }

    override fun initView() {
        // Without a context, the list gets no layout manager, adapter or spacing.
        context?.let {
            mViewBinding.recyclerView.apply {
                layoutManager = LinearLayoutManager(it, LinearLayoutManager.VERTICAL, false)
                adapter = mAdapter
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        val position = parent.getChildAdapterPosition(view)
                        // Adds 12 dp above every item except the first, so spacing appears only
                        // between items. A child with NO_POSITION (-1) gets no offset.
                        if (position > 0) {
                            outRect.top = 12.dpToPxInt()
                        }
                    }
                })
            }
        }
    }

    override fun initVM() {
        HomeLiveData.isBankClient.observe(this) {
            // Only a true value removes the footer, and a later false does not add it back here.
            if (it) {
                mAdapter.removeFooter()
            }
        }
        mViewModel.newbieData.observe(this) {
            bindMainData(it)
        }
    }


    override fun initClick() {

    }

    override fun initData() {
        onRetry()
    }
}
