/*
 * Shows one column's information items as a paged list with pull-to-refresh and load-more.
 * withColumnId stores the column id in the arguments. initData requests the first page and wires
 * the listeners. initVM handles each eduLiveData result in one of two ways: it appends a page, or
 * it replaces a single item. The state shared between these paths assumes pages of 10 items. A
 * position received from the "edu_list_activity" bus is kept until onResume requests its page, and
 * the next result then replaces only that item.
 */
package com.brivarex.fintechapp.journey.home.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.extension.addSpacesDecoration
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.databinding.FragmentEduBinding
import com.brivarex.fintechapp.journey.home.adapters.EduAdapter
import com.brivarex.fintechapp.journey.home.beans.InfomationInfoResponse
import com.brivarex.fintechapp.journey.home.viewmodels.HomeSecondPageViewModel

class EduFragment : BaseFragment<HomeSecondPageViewModel, FragmentEduBinding>() {

    /**
     * The same list backs EduAdapter, so every change here is followed by a notify call.
     */
    private val items = ArrayList<InfomationInfoResponse>()
    /**
     * Null when there are no arguments and -1 when the key is absent; initData returns early in
     * both cases.
     */
    private val columnId: Int? by lazy {
        arguments?.getInt("column_id", -1)
    }

    private var currentPage = 1
    private var totalPage = 0
    private var pendingScroll = false
    private var targetPosition = -1

    companion object

    /**
     * Returns this same fragment with its arguments set, so call it before the fragment is added.
     */
    fun withColumnId(columnId: Int): Fragment = this.apply {
        arguments = Bundle().apply {
            putInt("column_id", columnId)
        }
    }


    override fun initData() {
        if (columnId == null || columnId!! < 0) {
            return
        }
        mViewModel.queryInformationByPage(requireContext(), columnId!!)

        val layoutManager = mViewBinding.recyclerView
            .setLinearLayout()
            .addSpacesDecoration(0, 16, 0, 0)
       val adapter = EduAdapter(requireContext(), items)

        layoutManager.adapter = adapter
        // Load-more stays off until the first pull-to-refresh turns it on.
        mViewBinding.refreshLayout.setEnableLoadMore(false)

        mViewBinding.refreshLayout.setOnRefreshListener {
            // The list is cleared and paging is reset to page 1 before the request, because
            // results are appended.
            items.clear()
            (mViewBinding.recyclerView.adapter as EduAdapter).footerVisible = false
            mViewBinding.recyclerView.adapter?.notifyDataSetChanged()
            currentPage = 1
            mViewModel.queryInformationByPage(requireContext(), columnId!!, currentPage)

            // Closes the indicator after 500 ms, whether or not the data has arrived.
            mViewBinding.refreshLayout.finishRefresh(500)
            mViewBinding.refreshLayout.setEnableLoadMore(true)
        }

        mViewBinding.refreshLayout.setOnLoadMoreListener { refreshLayout ->
            if (currentPage >= totalPage) {
                mViewBinding.refreshLayout.setEnableLoadMore(false)
                mViewBinding.refreshLayout.finishLoadMore(500)

                val adapter = mViewBinding.recyclerView.adapter as EduAdapter
                adapter.footerVisible = true
                return@setOnLoadMoreListener
            }

            currentPage++
            mViewModel.queryInformationByPage(requireContext(), columnId!!, currentPage)
            mViewBinding.refreshLayout.finishLoadMore(500)
        }
    }

    override fun initVM() {
        mViewModel.eduLiveData.observe(this) { data ->
            if (pendingScroll) {
                pendingScroll = false
                // Swaps in the item at the same offset within the returned page, so position 23
                // takes index 3. items must already hold that position.
                items[targetPosition] = data.infomationInfoResponseList[targetPosition % 10]
                mViewBinding.recyclerView.adapter?.notifyItemChanged(targetPosition)
                targetPosition = -1
            } else {
                // totalSize 25 gives (24 / 10) + 1 = 3 pages. totalSize 10 gives 1, and 0 also
                // gives 1.
                totalPage = (data.totalSize.takeIf { it > 0 }?.let { (data.totalSize - 1) / 10 } ?: 0) + 1
                items.addAll(data.infomationInfoResponseList)
                mViewBinding.recyclerView.adapter?.notifyDataSetChanged()
            }
        }

        LiveDataBus.getInstance().getOrCreateLiveData("edu_list_activity", Int::class.java).observe(
            this
        ) { customerId ->
            pendingScroll = true
            // Only records the position; onResume does the fetch, and the next result is treated
            // as a single-item replace.
            targetPosition = customerId
        }
    }

    override fun initView() {}

    override fun initClick() {}

    override fun lazyLoadData() {}

    override fun onResume() {
        super.onResume()
        // Runs only while a position is pending, since initVM resets targetPosition to -1 after
        // the replacement.
        if (targetPosition > -1) {
            // The requested page is targetPosition / 10 + 1, for example 23 → 3.
            mViewModel.queryInformationByPage(requireContext(), columnId!!, targetPosition / 10 + 1)
        }
    }
}
