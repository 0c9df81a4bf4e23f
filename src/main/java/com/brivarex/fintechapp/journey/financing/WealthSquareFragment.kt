/*
 * Shows a paged feed of SNSItemBean entries in a LoadMoreRecyclerView and routes taps on its rows
 * to the article web view, the user centre, the image viewer, the comment sheet, sharing and
 * upvoting. Each squareData emission from the view model rebuilds the list. The observer first
 * strips the marker rows (loadMoreItem, endItem, emptyItem), then adds the page's items and any
 * new markers. A floating action button either refreshes or scrolls to the top. Its mode comes
 * from the first visible position and from the loading flag of the activity-shared
 * WealthManagerDataViewModel. Upvotes keep the tapped item in selectedItem until praiseResult
 * arrives.
 */
package com.brivarex.fintechapp.journey.financing

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.audio.ShareMenuFactory
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.KGlideExt
import com.brivarex.fintechapp.journey.common.extension.addSpacesDecoration
import com.brivarex.fintechapp.journey.common.extension.buildArticleUrl
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.extension.requireLoginThen
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.common.utils.WechatUtils
import com.brivarex.fintechapp.journey.common.widget.CommonShareFragmentDialog
import com.brivarex.fintechapp.journey.databinding.FragmentWealthSquareBinding
import com.brivarex.fintechapp.journey.financing.adapter.WealthSquareAdapter
import com.brivarex.fintechapp.journey.financing.bean.SNSItemBean
import com.brivarex.fintechapp.journey.financing.view.LoadMoreRecyclerView
import com.brivarex.fintechapp.journey.financing.vm.WealthManagerDataViewModel
import com.brivarex.fintechapp.journey.financing.vm.WealthSquareFragmentViewModel
import com.brivarex.fintechapp.journey.home.beans.HomeLiveData
import com.brivarex.fintechapp.journey.home.presenter.HomeImageViewerPresenter
import com.brivarex.fintechapp.journey.sns.data.remote.CommentService
import com.brivarex.fintechapp.journey.sns.module.comment.BottomSheetCommentDialogFragment
import com.brivarex.fintechapp.journey.sns.module.user.UserCenterActivity

class WealthSquareFragment : BaseFragment<WealthSquareFragmentViewModel, FragmentWealthSquareBinding>(),
    FinancingActionListener {

    /**
     * Mirrors HomeLiveData.isBankClient. While it is false, a first non-empty page gets bankItem
     * appended.
     */
    var bankClient: Boolean = false
    val adapter: WealthSquareAdapter by lazy { WealthSquareAdapter() }
    private val wealthManagerViewModel: WealthManagerDataViewModel by activityViewModels()

    /**
     * Each marker row is one instance that is held for the fragment's life. The same object that
     * addData inserts is later passed to removeItem.
     */
    val loadMoreItem = SNSItemBean(type = 36)
    private val endItem = SNSItemBean(type = 37)
    private val emptyItem = SNSItemBean(type = 35)
    private val bankItem = SNSItemBean(type = 34, tip = true)
    private val photoViewerPresenter: HomeImageViewerPresenter by lazy {
        HomeImageViewerPresenter(
            requireActivity()
        )
    }

    private val commentDialog: BottomSheetCommentDialogFragment by lazy {
        BottomSheetCommentDialogFragment.build {

        }
    }

    /**
     * Set by upvoteItem and read by the praiseResult observer to find which row to update.
     */
    private var selectedItem: SNSItemBean? = null

    private fun showCommentList(informationId: String) {
        Logger2.logDebug(msg = "show informationCommentList  informationId: " + informationId)
        // An empty id opens no comment sheet.
        informationId.takeIf { it.isNotEmpty() }?.let {
            showCommentDialog(informationId)
        }
    }

    private fun initRecyclerView() {
        with(mViewBinding.rvContent) {
            // Without an item animator, the notifyItemChanged calls made after an upvote redraw
            // the row with no change animation.
            itemAnimator = null
            layoutManager = LinearLayoutManager(mContext)
            adapter = this@WealthSquareFragment.adapter
            addSpacesDecoration(bottom = 12)
            // When loadSquareData invokes this two-argument callback, the loading state ends and
            // the loadMoreItem row appended by onLoadMore is dropped.
            loadMore = {
                mViewModel.loadSquareData(
                    { _, _ ->
                        finishLoading()
                        this@WealthSquareFragment.adapter.removeItem(loadMoreItem)
                    }
                )
            }

            mLoadMoreViewCallBack = (object : LoadMoreRecyclerView.LoadMoreCallBack {
                override fun onLoadMore() {
                    // Appends the loadMoreItem row and scrolls to the new item count. For example,
                    // 10 rows become 11, and the list scrolls toward position 11.
                    this@WealthSquareFragment.adapter.addData(
                        listOf(loadMoreItem),
                        this@WealthSquareFragment.adapter.getItemCount()
                    );
                    smoothScrollToPosition(this@WealthSquareFragment.adapter.getItemCount());
                }
            })

            // Every scroll-state change re-evaluates whether the action button shows refresh,
            // scroll-to-top or nothing.
            onScrollStateChanged = { _, _ ->
                updateScrollButton()
            }
            initScrollListener()
        }
        adapter.setOnItemClickListener { item, _ ->
            context?.requireLoginThen {
                Internals.d(
                    this,
                    CommonWebViewActivity::class.java,
                    arrayOf(
                        "key_web_url" to item.itemId.buildArticleUrl()
                    )
                )

            }
        }

        adapter.setOnHeadClickListener { item, _ ->
            mContext.requireLoginThen {
                Internals.d(
                    this,
                    UserCenterActivity::class.java,
                    arrayOf("userId" to (item.publisherInfo?.publisherId ?: ""))
                )
            }
        }

        adapter.setOnImageClickListener { index, images, sourceView ->
            photoViewerPresenter.showImageViewer(index, images, sourceView)
        }
        adapter.setOnCommentClickListener { item, _ ->
            showCommentList(item.itemId)
        }
        adapter.setOnShareClickListener { item, _ ->
            shareItem(item)
        }
        adapter.setOnUpvoteClickListener { item, _ ->
            upvoteItem(item)
        }
    }

    /**
     * Sends 1 when the item is currently upvoted (upvote == 1) and 0 otherwise. The local count
     * and flag change only when praiseResult is observed.
     */
    private fun upvoteItem(item: SNSItemBean) {
        selectedItem = item
        if (item.upvote != 1) {
            mViewModel.praiseNews(0, item.itemId)
        } else {
            mViewModel.praiseNews(1, item.itemId)
        }
    }

    private fun shareItem(bean: SNSItemBean) {
        val shareViewDataList = arrayListOf(
            ShareMenuFactory.instance.createWechatFriendsShare(requireContext()),
            ShareMenuFactory.instance.createWechatMomentsShare(requireContext())
        )
        CommonShareFragmentDialog().setFragmentManager(childFragmentManager)
            .setSpanCount(2)
            .setViewDataList(shareViewDataList)
            .setItemActionListener { shareViewData, _ ->
                when (shareViewData.category) {
                    1 ->
                        shareWeb(0, bean)
                    2 ->
                        shareWeb(1, bean)
                }
                true
            }.show()
    }

    private fun shareWeb(i: Int, bean: SNSItemBean) {
        // Sharing runs only when a bitmap is delivered. A null bitmap skips the WeChat call.
        KGlideExt.preloadBitmapOrRes(requireContext(), "", R.drawable.icon_dingpan_share) {
            it?.let {
                WechatUtils.shareWebpage(
                    it,
                    bean.title,
                    getString(R.string.share_title_wealth_square), bean.itemId.buildArticleUrl(), i
                )

            }
        }
    }

    private fun showCommentDialog(informationId: String) {
        commentDialog.showWithoutInput(
            requireActivity(),
            informationId,
            CommentService.ResourceType.ResInfo
        )
    }

    // At the top of the list the button refreshes, further down it scrolls back to the top
    private fun updateScrollButton() {
        // A null loading value does not hide the button; only an empty list or an explicit false
        // does.
        val shouldHide =
            adapter.itemList.isEmpty() || wealthManagerViewModel.dataLoading.value == false
        if (shouldHide) {
            mViewBinding.ivAction.visibility = View.GONE
        } else {
            val lm = mViewBinding.rvContent.layoutManager as LinearLayoutManager
            val first = lm.findFirstVisibleItemPosition()
            // No visible item (a negative position) hides the button.
            if (first < 0) {
                mViewBinding.ivAction.visibility = View.GONE
            } else if (first == 0) {
                mViewBinding.ivAction.visibility = View.VISIBLE
                val loadResId = R.drawable.icon_financing_refresh
                mViewBinding.ivAction.setImageResource(loadResId)
                // The drawable id is stored in the tag so initClick can tell which mode the button
                // is in.
                mViewBinding.ivAction.tag = loadResId
            } else {
                mViewBinding.ivAction.visibility = View.VISIBLE
                val scrollToTop = R.drawable.icon_financing_top
                mViewBinding.ivAction.setImageResource(scrollToTop)
                mViewBinding.ivAction.tag = scrollToTop
            }
        }
    }

    override fun onRetry() {
        // Reloading before the view model exists is skipped. Paging is re-enabled because an
        // earlier last page may have switched it off.
        if (isViewModelInitialized()) {
            mViewBinding.rvContent.loadMoreEnable = true
            mViewModel.loadFirstData()
        }
    }

    override fun initClick() {
        mViewBinding.ivAction.setClickWithTrigger {
            // Any tag other than the top icon, including no tag, re-enables paging and reloads
            // from the first page.
            if (it.tag == R.drawable.icon_financing_top) {
                mViewBinding.rvContent.scrollToPosition(0)
            } else {
                mViewBinding.rvContent.loadMoreEnable = true
                mViewModel.loadFirstData()
            }
        }
    }


    override fun lazyLoadData() {
    }


    override fun initVM() {
        LiveDataBus.getInstance()
            .getOrCreateLiveData(
                "COMMENT_DELETE_SELF_UPDATE",
                String::class.java
            )
            .observe(this) {
                // Comment-deletion events are ignored while mFirst is set. A non-empty id lowers
                // that item's comment count.
                if (!mFirst) {
                    if (it?.isNotEmpty() == true) {
                        adapter.decrementCommentsCount(it)
                    }
                }
            }
        mViewModel.squareData.observe(this) {
            // All markers are removed first, so each response starts from data rows only and never
            // stacks duplicate markers.
            adapter.removeItem(loadMoreItem)
            adapter.removeItem(endItem)
            adapter.removeItem(emptyItem)
            mViewBinding.rvContent.finishLoading()
            // A null response is treated as the end of the feed: the endItem row is shown and
            // load-more is disabled.
            it ?: run {
                adapter.addData(listOf(endItem), adapter.getItemCount())
                mViewBinding.rvContent.loadMoreEnable = false

                return@observe
            }
            if (it.cmsItemData == null) {
                // A missing item list becomes an empty one, so the branches below always have a
                // list behind the !! accesses.
                it.cmsItemData = arrayListOf()
            }
            // Page 1 replaces the whole list. An empty page shows only emptyItem. A non-empty page
            // may gain bankItem, and if it is the last page it also gains endItem, with paging
            // switched off.
            if (mViewModel.page == 1) {
                if (it.cmsItemData!!.isEmpty()) {
                    adapter.setItems(it.cmsItemData!!)
                    adapter.addData(listOf(emptyItem))
                } else {
                    adapter.setItems(it.cmsItemData!!)
                    if (!bankClient) {
                        adapter.addData(listOf(bankItem))
                    }
                    if (it.lastPage) {
                        adapter.addData(listOf(endItem), adapter.getItemCount())
                        mViewBinding.rvContent.loadMoreEnable = false
                    }

                }
            } else {
                // Later pages are inserted before the current last row. For example, with 21 rows
                // the new items start at index 20, and the former last row moves behind them.
                adapter.addData(it.cmsItemData!!, adapter.itemList.size - 1)
                if (it.lastPage) {
                    adapter.addData(listOf(endItem), adapter.getItemCount())
                    mViewBinding.rvContent.loadMoreEnable = false
                }
            }
        }
        wealthManagerViewModel.dataLoading.observe(this) {
            updateScrollButton()
        }
        mViewModel.praiseResult.observe(this) {
            // The item is looked up again by itemId in the current list, because a reload may have
            // replaced the instance that was tapped. If no row matches, selectedItem becomes null
            // and nothing is updated.
            selectedItem?.let { item ->
                selectedItem =
                    adapter.itemList.firstOrNull { (it as SNSItemBean).itemId == item.itemId } as SNSItemBean?
            }
            selectedItem?.let { item ->
                if (item.upvote == 1) {
                    item.upvoteTotalCount -= 1
                } else {
                    item.upvoteTotalCount += 1
                }
                item.upvote = if (item.upvote == 1) 2 else 1
                // indexOf finds the refreshed instance, so only that row is rebinded.
                adapter.notifyItemChanged(adapter.itemList.indexOf(item))
            }
        }


        HomeLiveData.isBankClient.observe(this) {
            bankClient = it
            // Becoming a bank client removes bankItem at once. Switching back to false only
            // affects the next first page.
            if (bankClient) {
                adapter.removeItem(bankItem)
            }
        }
    }

    override fun initView() {

        initRecyclerView()
    }

    override fun initData() {
        // The first page is requested here, while lazyLoadData stays empty.
        mViewModel.loadFirstData()
    }

    /**
     * onResume, onViewCreated and onVisible only delegate to BaseFragment; all set-up runs through
     * initView, initVM, initClick and initData.
     */
    override fun onResume() {
        super.onResume()


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    override fun onVisible() {
        super.onVisible()


    }
}
