/*
 * Shows a paged, pull-to-refresh list of discussions grouped under date headers. Refresh and
 * load-more gestures call the view model, and its result LiveData drives the UI. Each success
 * re-sorts every accumulated item and resubmits the whole list, then closes the refresh indicator
 * and toggles load-more. The item decoration reads the same adapter list to place its date
 * headers, so the sort order and the header logic must stay in step.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.discuss.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.extension.isLoginEx
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.FragmentDiscussAllListBinding
import com.brivarex.fintechapp.journey.sns.BaseListViewModel
import com.brivarex.fintechapp.journey.sns.data.bean.idea.DiscussBean
import com.brivarex.fintechapp.journey.sns.module.idea.discuss.DiscussDetailActivity
import com.brivarex.fintechapp.journey.sns.module.idea.publish.PublishIdeaActivity
import app.util.StatusBarUtils
import app.util.TimeFormatUtils
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setClickListener
import app.util.setEmptyViewVisible as showLayoutEmptyViewBindingView

class DiscussAllListFragment :
    Hilt_DiscussAllListFragment<DiscussAllListViewModel, FragmentDiscussAllListBinding>() {
    
    private var adapter: DiscussListAdapter? = null
    
    override val viewModel by viewModels<DiscussAllListViewModel>()
    
    /**
     * Creates the single adapter on first use and wires both click callbacks into it. The
     * RecyclerView and the header lookup share this adapter, so headers always see the submitted
     * list.
     */
    private fun ensureAdapter(): DiscussListAdapter {
        if (adapter == null) {
            adapter = DiscussListAdapter()
            adapter!!.itemClickListener = discussItemClick
            adapter!!.publishClickListener = discussItemPublishBtnClick
        }
        return adapter!!
    }
    
    // A date header is shown for the first item and wherever the day changes
    private fun formatDateHeader(position: Int): String? {
        val items = ensureAdapter().currentList
        val discuss = items[position]
        val preDiscuss = items.getOrNull(position - 1)
        // For example, dates 05-02, 05-02 and 05-01 give headers at positions 0 and 2 only. This
        // relies on the sort keeping same-day items next to each other.
        if (position == 0 || (preDiscuss != null && !TimeFormatUtils.isSameDay(discuss.createdAt, preDiscuss.createdAt))) {
            return TimeFormatUtils.formatTime(discuss.createdAt, "MM月dd日")
        }
        return null
    }
    
    private fun showEmptyView(show: Boolean) {
        binding.emptyViewStub.showLayoutEmptyViewBindingView(show) { it.run {
            icon.setImageResource(R.drawable.icon_empty_box)
            icon.visibility = View.VISIBLE
            emptyText.visibility = View.GONE
        } }
    }
    
    // Newest day first, then featured ones, then the most recently featured
    private fun sortDiscusses(): List<DiscussBean> {
        // The day key is a zero-padded yyyy-MM-dd string, so descending string order matches
        // descending date. A null featuredAt ranks as 0.
        return viewModel.items.sortedWith(
            compareByDescending<DiscussBean> { TimeFormatUtils.formatTime(it.createdAt, "yyyy-MM-dd") }
                .thenByDescending { it.featured }
                .thenByDescending { it.featuredAt ?: 0 }
        )
    }
    
    private val discussItemClick: (Int, DiscussBean) -> Unit = { position: Int, discuss: DiscussBean ->
        DiscussDetailActivity.start(requireContext(), discuss.id)
    }
    
    private val discussItemPublishBtnClick: (Int, DiscussBean) -> Unit = { position: Int, discuss: DiscussBean ->
        requireContext().isLoginEx {
            PublishIdeaActivity.start(requireContext(), discuss.id)
        }
    }

    override fun initView() {
        super.initView()
        
        with(binding.titleBar) {
            // The placeholder is as tall as the status bar, which pushes the title content below
            // it.
            vTitleStatusBarPlaceholder.layoutParams.height = StatusBarUtils.getStatusBarHeight(requireContext())
            root.setBackgroundResource(R.color.white)
            ivLeftBack.setClickListener { requireActivity().finish() }
            tvCenterText.setVisible()
            tvCenterText.text = getString(R.string.all_discuss)
            ivRightMore.setGone()
            tvRight.setGone()
        }
        
        binding.discussList.apply {
            setLinearLayoutManager()
            addItemDecoration(object : DiscussAllListItemDecoration(requireContext()) {
                override fun getGroupTitle(position: Int): String? {
                    return formatDateHeader(position)
                }
            })
            adapter = ensureAdapter()
        }
    }

    override fun initClick() {
        super.initClick()
        with(binding.refreshLayout) {
            setOnRefreshListener { viewModel.refresh() }
            setOnLoadMoreListener { viewModel.loadMore() }
        }
    }

    override fun initData() {
        super.initData()
        // autoRefresh triggers the refresh listener, so the first page comes through
        // viewModel.refresh() and arrives in the resultLiveData observer.
        binding.refreshLayout.autoRefresh()
    }

    override fun initVM() {
        super.initVM()
        
        viewModel.resultLiveData.observe(viewLifecycleOwner) { result ->
            var noMore = false
            var pageDataEmpty = true
            
            when (result) {
                is BaseListViewModel.PageResult.Success -> {
                    // Load-more is disabled once this value falls below pageSize. The submitted
                    // list is rebuilt from all view-model items, not just this page.
                    noMore = result.getMessageLiveData() < viewModel.pageSize
                    val discusses = sortDiscusses()
                    adapter?.submitList(discusses.toMutableList())
                    pageDataEmpty = result.pageData.isNullOrEmpty()
                }
                is BaseListViewModel.PageResult.Error -> {
                }
            }
            
            with(binding.refreshLayout) {
                // The matching finish call stops whichever indicator the current request started.
                if (viewModel.isRefresh) finishRefresh() else finishLoadMore()
                setEnableLoadMore(!noMore)
            }
            
            // The empty view shows only when no items are held and this result brought none, for
            // example a first page with zero items.
            showEmptyView(viewModel.items.isNullOrEmpty() && pageDataEmpty)
        }
    }

    companion object {
        fun newInstance(bundle: Bundle): DiscussAllListFragment {
            return DiscussAllListFragment().apply { arguments = bundle }
        }
    }
}
