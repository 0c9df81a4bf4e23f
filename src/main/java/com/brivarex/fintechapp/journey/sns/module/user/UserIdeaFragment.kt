/*
 * Shows one user's published ideas as a paged list with pull-to-refresh and load-more. Each load
 * goes through the activity-scoped UserCenterViewModel, and its page comes back through
 * ideaListLiveData into onPageLoaded. The firstPage flag is set by loadData and read later by
 * pageOffset, onPageLoaded and finishRefresh, so it must reflect the most recent request. A reload
 * asked for while the page is hidden is saved in refreshOnVisible and run in onVisible.
 */
package com.brivarex.fintechapp.journey.sns.module.user

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.extension.addSpacesDecoration
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.databinding.FragmentMineCommentListBinding
import com.brivarex.fintechapp.journey.home.presenter.HomeImageViewerPresenter
import com.brivarex.fintechapp.journey.sns.ItemViewBinder
import com.brivarex.fintechapp.journey.sns.MultiItemBinderAdapter
import com.brivarex.fintechapp.journey.sns.MultiItemModelClass
import com.brivarex.fintechapp.journey.sns.data.bean.TsUserInfoBean
import com.brivarex.fintechapp.journey.sns.data.bean.UserCenterInfoBean
import com.brivarex.fintechapp.journey.sns.data.bean.idea.IdeaBean
import com.brivarex.fintechapp.journey.sns.module.idea.IdeaViewModel
import com.brivarex.fintechapp.journey.sns.module.idea.detail.IdeaDetailActivity
import com.brivarex.fintechapp.journey.sns.module.idea.publish.PublishIdeaActivity
import com.brivarex.fintechapp.journey.sns.module.idea.viewBinder.NoMoreItemModel
import com.brivarex.fintechapp.journey.sns.module.idea.viewBinder.NoMoreItemViewBinder
import com.brivarex.fintechapp.journey.sns.module.user.viewBinder.IdeaUserCenterItemViewBinder
import com.brivarex.fintechapp.journey.sns.module.user.viewBinder.UserCenterActionListener
import dagger.hilt.android.AndroidEntryPoint
import app.util.resolveUrl
import app.util.setEmptyViewVisible as showLayoutEmptyViewBindingView

@AndroidEntryPoint
class UserIdeaFragment : Hilt_UserIdeaFragment<IdeaViewModel, FragmentMineCommentListBinding>(),
    UserCenterActionListener {

    private var userInfo: UserCenterInfoBean? = null
    private var refreshOnVisible = false
    /**
     * Sent as the request limit, and also the threshold for more pages: a page that returns fewer
     * than 10 items ends paging.
     */
    private val pageSize5 = 10

    override val viewModel: IdeaViewModel by viewModels()
    private val userCenterViewModel: UserCenterViewModel by activityViewModels()

    private var firstPage = true
    /**
     * The first page starts at 0; later pages start after the items already held, so after two
     * full pages the offset is 20. The no-more footer is only added when load-more is turned off,
     * so it never inflates this count.
     */
    private val pageOffset: Long get() = if (firstPage) 0 else ideas.size.toLong()

    private fun loadData(refresh: Boolean) {
        // Set before pageOffset is read, because the offset depends on it.
        firstPage = refresh
        userCenterViewModel.queryMyPubIdeaList(
            offset = pageOffset,
            limit = pageSize,
            with = "wenda",
            callback = {_, _ -> finishRefresh()}
        )
    }

    private fun updateEmptyView(empty: Boolean) {
        // The callback or observer can fire after the fragment is detached, when binding,
        // getString and requireContext cannot be used.
        if (!isAdded) {
            return
        }
        binding.includeEmptyView.let { layout ->
            layout.showLayoutEmptyViewBindingView(empty) { it.run {
                icon.setImageResource(R.drawable.icon_empty_box)
                emptyText.apply {
                    setVisible()
                    text = getString(R.string.user_empty_content)
                    textSize = 13f
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.color_9D9BAF))
                }
            } }
        }
    }

    fun finishRefresh() {
        binding.refreshLayout.run {
            finishRefresh(0)
            finishLoadMore(0)
        }
        // Only a first-page load can make the list empty, so a load-more that ends with no data
        // leaves the existing items and the empty view alone.
        if (firstPage) {
            updateEmptyView(ideas.isEmpty())
        }
    }

    /**
     * A first-page result replaces the list and a later page appends to it. For example, with a
     * page size of 10, a reply of 7 items turns load-more off and adds the no-more footer.
     */
    fun onPageLoaded(pageData: List<IdeaBean>) {
        if (firstPage) {
            ideas.clear()
        }
        ideas.addAll(pageData)
        binding.refreshLayout.run {
            finishRefresh(0)
            finishLoadMore(0)
            setEnableLoadMore(pageData.size >= pageSize)
        }
        // This runs before the footer is added, so the footer never counts as content.
        updateEmptyView(ideas.isEmpty())
        // The footer is added only when the list has items; an empty list shows the empty view
        // instead.
        if (pageData.size < pageSize && ideas.isNotEmpty()) {
            ideas.add(NoMoreItemModel())
        }
        // A new list is submitted, so later changes to ideas do not alter the list the adapter
        // holds.
        adapter?.submitList(ideas.toList())
    }

    override fun onIdeaItemClicked(bean: IdeaBean) {
        showIdeaMoreMenu(bean)
    }

    override val pageSize: Int
        get() = pageSize5


    override fun onIdeaClicked(bean: IdeaBean) {
        bean ?: return
        // A draft reopens the publish screen with its wendaId. A draft without a wendaId does
        // nothing.
        if (bean.isDraft()) {
            bean.wendaId?.let {
                PublishIdeaActivity.start(requireContext(),
                    it.toLong(), bean)
            }
            return
        }
        IdeaDetailActivity.start(requireContext(), bean.id)
    }

    override fun addPublishedIdea(ideaBean: IdeaBean) {
        // New ideas only affect the list when the page belongs to the current user.
        if (!userCenterViewModel.isCurrentUser()) {
            return
        }
        if (mVisible) {
            refreshOnVisible = false
            loadData(true)
        } else {
            refreshOnVisible = true
        }
    }

    override fun removeIdea(id: Long) {
        // A negative index means the id is not in the list, and nothing happens. A match reloads
        // the first page rather than removing the row locally.
        val index = indexOfIdea(id)
        if (index > -1) {
            // Reload now if visible, otherwise once the page is shown again
            if (mVisible) {
                refreshOnVisible = false
                loadData(true)
            } else {
                refreshOnVisible = true
            }
        }
    }

    private val photoViewer by lazy {
        HomeImageViewerPresenter(requireActivity())
    }
    override fun onIdeaImagesClicked(bean: IdeaBean, index: Int, images: List<String>, view: View) {
        // Only the tapped image is opened, as a one-item list, so the viewer starts at index 0. An
        // empty list or an index out of range opens nothing.
        val allImages = images?.takeIf { it.isNotEmpty() } ?: return
        val imageUrl = allImages.getOrNull(index) ?: return
        photoViewer.showImageViewer(0, arrayListOf(imageUrl.resolveUrl()), view)
    }

    override fun initClick() {
        super.initClick()
        binding.refreshLayout.run {
            setOnRefreshListener {
                loadData(true)
            }
            setOnLoadMoreListener {
                loadData(false)
            }
        }
    }

    override fun initVM() {
        super.initVM()
        userCenterViewModel.userInfoLiveData.observe(viewLifecycleOwner) {
            userInfo = it
        }
        userCenterViewModel.ideaListLiveData.observe(viewLifecycleOwner) {
            // A null response counts as an empty page, so on a first-page load it clears the list
            // and shows the empty view.
            onPageLoaded(it?.list ?: emptyList())
        }
    }

    override fun initView() {
        super.initView()
        binding.recyclerComment.run {
            setPadding(dpToPxInt(12), 0, dpToPxInt(12), 0)
            setLinearLayoutManager()
            addSpacesDecoration(bottom = 10, cancelLastMargin = true)
            // An adapter kept on the fragment is reused when the view is rebuilt, so items already
            // loaded stay in place.
            val ideaAdapter = this@UserIdeaFragment.adapter ?: run {
                val ideaBinder = IdeaUserCenterItemViewBinder(this@UserIdeaFragment)
                val noMoreBinder = NoMoreItemViewBinder()
                @Suppress("UNCHECKED_CAST")
                val binders = mapOf(
                    ideaBinder.modelClass as MultiItemModelClass to ideaBinder,
                    noMoreBinder.modelClass as MultiItemModelClass to noMoreBinder
                ) as Map<MultiItemModelClass, ItemViewBinder<Any, RecyclerView.ViewHolder>>
                object : MultiItemBinderAdapter(binders) {}.also {
                    this@UserIdeaFragment.adapter = it
                }
            }
            this.adapter = ideaAdapter
        }
    }

    override fun viewPagerLazyLoad() {
        super.viewPagerLazyLoad()
        // The first load happens the first time the page is shown in the pager, not when the view
        // is created.
        loadData(true)
    }

    override fun onVisible() {
        super.onVisible()
        if (refreshOnVisible) {
            refreshOnVisible = false
            loadData(true)
        }
    }

    override fun onIdeaItemLiked(bean: IdeaBean) {
        val user = userCenterViewModel.userInfoLiveData.value
        // The author passed to the menu comes from the loaded profile first, with avatarBox
        // falling back to the nested one. If no profile is loaded and this is the user's own page,
        // it comes from the stored login data with an empty avatar box; otherwise it is null.
        val userBean: TsUserInfoBean? = when {
            user != null -> {
                TsUserInfoBean(
                    "${user.userId}",
                    user.userInfo?.name,
                    user.userInfo?.avatar,
                    user.avatarBox ?: user.userInfo?.avatarBox
                )
            }
            userCenterViewModel.isCurrentUser() -> {
                val currentUser = UserManager.loadUserResp(requireContext())
                TsUserInfoBean(
                    currentUser.userId?.toString() ?: "",
                    currentUser.nickName,
                    currentUser.headImgUrl,
                    ""
                )
            }
            else -> {
                null
            }
        }
        showIdeaMoreMenu(bean, userBean)
    }
}
