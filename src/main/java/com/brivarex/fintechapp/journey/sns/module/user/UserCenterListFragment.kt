/*
 * Provides a shared base for paged lists in the user center, using the activity-scoped
 * UserCenterViewModel so sibling fragments share one instance. Pull-to-refresh and load-more call
 * refreshData or loadNextPage, which set the refreshing flag before calling the subclass's
 * loadData. Results return through appendPageData, which replaces or extends pageData, updates
 * load-more and the empty view, and hands the adapter a copy. finishLoading stops the spinners
 * once a request ends, and viewPagerLazyLoad triggers the first refresh.
 */
package com.brivarex.fintechapp.journey.sns.module.user

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.extension.addSpacesDecoration
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.FragmentMineCommentListBinding
import com.brivarex.fintechapp.journey.sns.MultiItemBinderAdapter
import com.brivarex.fintechapp.journey.sns.SnsBaseFragment
import app.util.setEmptyViewVisible as showLayoutEmptyViewBindingView

abstract class UserCenterListFragment<T : Any> :
    SnsBaseFragment<UserCenterViewModel, FragmentMineCommentListBinding>() {
    override val viewModel: UserCenterViewModel by activityViewModels()

    /**
     * True means the next result replaces pageData and offset is 0. False means the result is
     * appended. It starts true so the first load replaces.
     */
    protected var refreshing = true // 刷新状态
        private set
    open val pageSize = 10 // 分页大小
    /**
     * Example: with 20 rows held and refreshing false, the next request starts at 20.
     */
    val offset
        get() = if (refreshing) 0L else pageData.size.toLong()
    protected open val pageData = ArrayList<T>()
    var adapter: MultiItemBinderAdapter? = null

    abstract fun createAdapter(): MultiItemBinderAdapter

    /**
     * Called by appendPageData when a page comes back short and the list is not empty. The default
     * adds nothing.
     */
    open fun addNoMoreItem() {

    }


    override fun initView() {
        super.initView()
        binding.apply {
            recyclerComment.apply {
                setPadding(12.dpToPxInt(), 0, 12.dpToPxInt(), 0)
                setLinearLayoutManager()
                addSpacesDecoration(bottom = 8, cancelLastMargin = false)
                // The adapter is created only once and reused when the view is rebuilt.
                if (this@UserCenterListFragment.adapter == null) {
                    this@UserCenterListFragment.adapter = createAdapter()
                }
                adapter = this@UserCenterListFragment.adapter
            }
        }
    }

    override fun initClick() {
        super.initClick()
        binding.refreshLayout.apply {
            setOnRefreshListener { refreshData() }
            setOnLoadMoreListener { loadNextPage() }
        }
    }

    /**
     * The flag must be set before loadData, since offset and appendPageData read it.
     */
    fun refreshData() {
        refreshing = true
        loadData()
    }

    fun loadNextPage() {
        refreshing = false
        loadData()
    }

    abstract fun loadData()

    /**
     * Example: pageSize is 10, 20 rows are held, and load-more returns 4. The list becomes 24
     * rows, load-more is disabled, and addNoMoreItem runs.
     */
    open fun appendPageData(data: List<T>) {
        if (refreshing) {
            pageData.clear()
        }
        pageData.addAll(data)
        binding.refreshLayout.apply {
            // Both are finished because either spinner may be running.
            finishRefresh(0)
            finishLoadMore(0)
            setEnableLoadMore(data.size >= pageSize)
            if (data.size < pageSize && pageData.isNotEmpty()) {
                addNoMoreItem()
            }
            showEmptyView(pageData.isEmpty())
        }
        // Passes a copy, so later changes to pageData reach the adapter only through the next
        // call.
        adapter?.submitList(pageData.toList())
    }

    protected open fun showEmptyView(empty: Boolean) {
        // getString and requireContext need an attached fragment.
        if (!isAdded) {
            return
        }
        binding.includeEmptyView.showLayoutEmptyViewBindingView(empty) { it.run {
            icon.setImageResource(R.drawable.icon_empty_box)
            emptyText.apply {
                setVisible()
                text = getString(R.string.user_empty_content)
                textSize = 13F
                setTextColor(ContextCompat.getColor(requireContext(), R.color.color_9D9BAF))
            }
        } }
    }

    /**
     * Called from request callbacks. Only a refresh updates the empty view, so an ended load-more
     * leaves the list as it is.
     */
    fun finishLoading() {
        binding.refreshLayout.finishRefresh(0)
        binding.refreshLayout.finishLoadMore(0)
        if (refreshing) {
            showEmptyView(pageData.isEmpty())
        }
    }

    override fun getBindingClass(): Class<FragmentMineCommentListBinding> =
        FragmentMineCommentListBinding::class.java

    override fun getViewModelClass(): Class<UserCenterViewModel> =
        UserCenterViewModel::class.java

    override fun viewPagerLazyLoad() {
        super.viewPagerLazyLoad()
        refreshData()
    }



}
