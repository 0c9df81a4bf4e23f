/*
 * Shows the current user's collected ideas as a paged list with pull-to-refresh. Pull refresh and
 * the first lazy load call loadData(true), and load-more calls loadData(false). The view model
 * posts each page to queryResult, where queryDataSuccess merges it into ideas and submits a copy
 * to the adapter. The request callback stops the spinners and, on refresh, toggles the empty view.
 * The refresh flag is set before every request and decides the offset, whether ideas is cleared
 * and whether the empty view changes.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.collect

import android.view.View
import androidx.fragment.app.viewModels
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.extension.addSpacesDecoration
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.FragmentMineCommentListBinding
import com.brivarex.fintechapp.journey.home.presenter.HomeImageViewerPresenter
import com.brivarex.fintechapp.journey.sns.ItemViewBinder
import com.brivarex.fintechapp.journey.sns.MultiItemBinderAdapter
import com.brivarex.fintechapp.journey.sns.MultiItemModelClass
import com.brivarex.fintechapp.journey.sns.data.bean.idea.IdeaBean
import com.brivarex.fintechapp.journey.sns.module.idea.detail.IdeaDetailActivity
import com.brivarex.fintechapp.journey.sns.module.idea.viewBinder.NoMoreItemModel
import com.brivarex.fintechapp.journey.sns.module.idea.viewBinder.NoMoreItemViewBinder
import com.brivarex.fintechapp.journey.sns.module.idea.viewBinder.NoMoreItemViewHolder
import com.brivarex.fintechapp.journey.sns.module.user.viewBinder.IdeaUserCenterItemViewBinder
import com.brivarex.fintechapp.journey.sns.module.user.viewBinder.IdeaUserCenterItemViewHolder
import com.brivarex.fintechapp.journey.sns.module.user.viewBinder.UserCenterActionListener
import app.util.resolveUrl
import app.util.setEmptyViewVisible as showLayoutEmptyViewBindingView

class CollectIdeaListFragment :
    Hilt_CollectIdeaListFragment<CollectIdeaListViewModel, FragmentMineCommentListBinding>(),
    UserCenterActionListener {

    /**
     * Mode of the latest request: true restarts at offset 0 and replaces ideas, false appends. It
     * is read when the result arrives, so a later request overwrites an earlier one's mode.
     */
    private var refresh: Boolean = true
    override val viewModel: CollectIdeaListViewModel by viewModels()
    /**
     * Lazy, so requireActivity is only called when an image is first tapped.
     */
    private val mPhotoViewer by lazy {
        HomeImageViewerPresenter(requireActivity())
    }

    override fun initVM() {
        super.initVM()
        // The observer is bound to the view lifecycle. A null list counts as an empty page, which
        // also turns load-more off.
        viewModel.queryResult.observe(viewLifecycleOwner) {
            queryDataSuccess(it.list.orEmpty())
        }

    }

    override fun initView() {
        super.initView()
        with(binding) {
            refreshLayout.setOnRefreshListener {
                loadData(true)
            }
            refreshLayout.setOnLoadMoreListener {
                loadData(false)
            }
            with(recyclerComment) {
                setPadding(12.dpToPxInt(), 0, 12.dpToPxInt(), 0)
                setLinearLayoutManager()
                addSpacesDecoration(bottom = 10, cancelLastMargin = true)
                // Reuses the adapter kept on the fragment across view recreation. Otherwise it
                // builds one keyed by model class, so IdeaBean rows and the no-more footer each
                // get their own binder.
                val mAdapter = this@CollectIdeaListFragment.adapter ?: run {
                    val ideaBinder: ItemViewBinder<IdeaBean, IdeaUserCenterItemViewHolder> =
                        IdeaUserCenterItemViewBinder(this@CollectIdeaListFragment)
                    val noMoreBinder: ItemViewBinder<NoMoreItemModel, NoMoreItemViewHolder> =
                        NoMoreItemViewBinder()
                    object : MultiItemBinderAdapter(
                        mapOf(
                            (ideaBinder.modelClass as MultiItemModelClass) to ideaBinder,
                            (noMoreBinder.modelClass as MultiItemModelClass) to noMoreBinder
                        )
                    ) {}.also { this@CollectIdeaListFragment.adapter = it }
                }
                adapter = mAdapter
            }
        }
    }

    override fun viewPagerLazyLoad() {
        super.viewPagerLazyLoad()
        loadData(true)
    }

    private fun loadData(refresh: Boolean) {
        this@CollectIdeaListFragment.refresh = refresh
        // The message and code passed to the callback are ignored; the callback only resets the
        // refresh UI.
        viewModel.queryMyCollectIdeaList(getQueryOffset(), pageSize, "wenda", callback = { _, _ ->
            updateListState()
        })
    }

    private fun updateListState() {
        if (!isAdded) return
        with(binding) {
            refreshLayout.finishRefresh(0)
            refreshLayout.finishLoadMore(0)
            if (refresh) {
                // Only checked on refresh; an empty load-more page leaves the list and empty view
                // untouched.
                val isEmpty = ideas.isEmpty()
                includeEmptyView.showLayoutEmptyViewBindingView(isEmpty)
            }
        }
    }

    /**
     * 查询成功回调
     */
    private fun queryDataSuccess(list: List<IdeaBean>) {
        if (refresh) {
            ideas.clear()
        }
        ideas.addAll(list)
        with(binding) {
            refreshLayout.finishRefresh(0)
            refreshLayout.finishLoadMore(0)
            // A full page means more may exist. If pageSize were 20, a page of 20 keeps load-more
            // on and a page of 7 turns it off.
            refreshLayout.setEnableLoadMore(list.size >= pageSize)
            // The footer is added only when paging stops and at least one item is above it.
            if (list.size < pageSize && ideas.isNotEmpty()) {
                ideas += NoMoreItemModel()
            }

            includeEmptyView.showLayoutEmptyViewBindingView(ideas.isEmpty()) { it.run {
                emptyText.text = getString(R.string.user_empty_content)
                emptyText.setVisible()
            } }
            // toList submits a new list, so later edits to ideas do not change the list the
            // adapter already holds.
            adapter?.submitList(ideas.toList())
        }

    }

    private fun getQueryOffset(): Long {
        // The offset counts the items already held. With pageSize 20, two full pages give offset
        // 40 for the next request. The footer is only present once load-more is disabled.
        return if (refresh) 0 else ideas.size.toLong()
    }

    override fun addPublishedIdea(ideaBean: IdeaBean) {
    }

    /**
     * The flag is the item's collected state. Only an item that is no longer collected is removed
     * locally, with no reload.
     */
    fun removeIdea(id: Long, hasLiked: Boolean) {
        if (hasLiked) return
        val index = indexOfIdea(id)
        if (index > -1) {
            ideas.removeAt(index)
            val firstItem = ideas.firstOrNull()
            // If only the footer is left, the list is cleared so the footer is not shown alone.
            if (ideas.size == 1 && firstItem != null && firstItem is NoMoreItemModel) {
                ideas.clear()
            }
            adapter?.submitList(ideas.toList())
        }
    }

    override fun onIdeaItemClicked(ideaBean: IdeaBean) {
    }

    override fun onIdeaItemLiked(ideaBean: IdeaBean) {
        onIdeaLikeClick(ideaBean, null)
    }

    override fun onIdeaCollectChanged(idea: IdeaBean) {
        // Passes hasCollected as hasLiked, so an item that is still collected stays in the list.
        removeIdea(idea.id, idea.hasCollected)
    }

    override fun onIdeaClicked(idea: IdeaBean) {
        idea?.run {
            IdeaDetailActivity.start(requireContext(), id)
        }
    }

    override fun onIdeaImagesClicked(idea: IdeaBean, curIndex: Int, items: List<String>, view: View) {
        if (!items.isNullOrEmpty()) {
            val list = arrayListOf<String>()
            // Each path is resolved to a full URL before the viewer opens at the tapped index.
            items.forEach {
                list.add(it.resolveUrl())
            }
            mPhotoViewer.showImageViewer(curIndex, list, view)
        }
    }


}
