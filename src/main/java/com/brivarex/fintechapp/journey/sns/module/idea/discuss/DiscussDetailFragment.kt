/*
 * Shows one discussion topic's detail page: a header with its title, flags, follower and answer
 * counts, cover, a rich-text description in a WebView, and optional related-news, PK, vote and
 * banner cards, above a paged list of ideas. refreshData asks the view model for the discussion
 * and for the first idea page, and the LiveData observers registered in initVM bind whatever
 * arrives. Load-more asks for further pages, using the count of items already held as the offset.
 * The editor reports the description's rendered height, and that height drives a collapse and
 * expand toggle around 72dp. Broadcasts for PK votes and completed votes patch the cached
 * DiscussBean in place and rebind only the affected card. Follow changes adjust the counts
 * locally, while removed or newly published ideas reload the page, or defer the reload to onResume
 * when the fragment isn't visible.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.discuss

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.extension.addSpacesDecoration
import com.brivarex.fintechapp.journey.common.extension.buildArticleUrl
import com.brivarex.fintechapp.journey.common.extension.buildDiscussUrl
import com.brivarex.fintechapp.journey.common.extension.dpToPxFloat
import com.brivarex.fintechapp.journey.common.extension.gone
import com.brivarex.fintechapp.journey.common.extension.ensureLoggedIn
import com.brivarex.fintechapp.journey.common.extension.loadImagePlaceholder
import com.brivarex.fintechapp.journey.common.extension.requireLoginThen
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisibilityOfDefaults
import com.brivarex.fintechapp.journey.common.extension.visible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.LogUtils as Logger
import com.brivarex.fintechapp.journey.common.utils.WechatUtils
import com.brivarex.fintechapp.journey.databinding.FragmentDiscussDetailBinding
import com.brivarex.fintechapp.journey.home.presenter.HomeImageViewerPresenter
import com.brivarex.fintechapp.journey.sns.ItemViewBinder
import com.brivarex.fintechapp.journey.sns.MultiItemBinderAdapter
import com.brivarex.fintechapp.journey.sns.MultiItemModelClass
import com.brivarex.fintechapp.journey.sns.data.bean.PKInfoBean
import com.brivarex.fintechapp.journey.sns.data.bean.VoteOptionBean
import com.brivarex.fintechapp.journey.sns.data.bean.idea.DiscussBean
import com.brivarex.fintechapp.journey.sns.data.bean.idea.IdeaBean
import com.brivarex.fintechapp.journey.sns.data.bean.idea.IdeaRelatedInfoBean
import com.brivarex.fintechapp.journey.sns.data.bean.idea.SnsAdSpaceBean
import com.brivarex.fintechapp.journey.sns.data.bean.idea.SnsBannerBean
import com.brivarex.fintechapp.journey.sns.data.bean.vote.VoteBean
import com.brivarex.fintechapp.journey.sns.data.remote.response.CommonVoteResp
import com.brivarex.fintechapp.journey.sns.module.common.CommonGetRewardPopPresenter
import com.brivarex.fintechapp.journey.sns.module.common.CommonViewModel
import com.brivarex.fintechapp.journey.sns.module.idea.ContentTypes
import com.brivarex.fintechapp.journey.sns.module.idea.RelationBehavior
import com.brivarex.fintechapp.journey.sns.module.idea.buildFollowAnswerCountText
import com.brivarex.fintechapp.journey.sns.module.idea.getDiscussFlagList
import com.brivarex.fintechapp.journey.sns.module.idea.detail.IdeaDetailActivity
import com.brivarex.fintechapp.journey.sns.module.idea.publish.PublishIdeaActivity
import com.brivarex.fintechapp.journey.sns.module.idea.viewBinder.DataConsumer
import com.brivarex.fintechapp.journey.sns.module.idea.viewBinder.IdeaInteractionListener
import com.brivarex.fintechapp.journey.sns.module.idea.viewBinder.IdeaItemViewBinder
import com.brivarex.fintechapp.journey.sns.module.idea.viewBinder.IdeaItemViewHolder
import com.brivarex.fintechapp.journey.sns.module.idea.viewBinder.NoMoreItemModel
import com.brivarex.fintechapp.journey.sns.module.idea.viewBinder.NoMoreItemViewBinder
import com.brivarex.fintechapp.journey.sns.module.idea.viewBinder.NoMoreItemViewHolder
import com.brivarex.fintechapp.journey.sns.module.idea.viewBinder.PkVoteListener
import com.brivarex.fintechapp.journey.sns.module.idea.viewBinder.VoteActionListener
import com.brivarex.fintechapp.journey.sns.module.idea.viewBinder.bind
import com.brivarex.fintechapp.journey.sns.module.idea.viewBinder.bindInfos
import com.brivarex.fintechapp.journey.sns.module.idea.viewBinder.bindPk as bindPkInfo
import com.brivarex.fintechapp.journey.sns.module.pk.PKDetailActivity
import com.brivarex.fintechapp.journey.sns.module.vote.applyVoteResponse
import com.brivarex.fintechapp.journey.sns.module.vote.bindFlags
import com.brivarex.fintechapp.journey.sns.module.vote.common.SnsVotePresenter
import com.brivarex.fintechapp.journey.sns.module.vote.detail.VoteDetailActivity
import com.brivarex.fintechapp.journey.sns.module.vote.syncVoteAnswers
import com.brivarex.fintechapp.journey.sns.module.widget.DocImgBean
import com.brivarex.fintechapp.journey.sns.module.widget.EditorSizeBean
import com.brivarex.fintechapp.journey.sns.module.widget.TSRichTextEditor
import com.brivarex.fintechapp.journey.sns.module.widget.behavior.DetailBehavior
import dagger.hilt.android.AndroidEntryPoint
import analytics2.TopicTracker
import app.util.StatusBarUtils
import app.util.ToastUtils
import app.util.drawableToBitmap
import app.util.resolveUrl
import app.util.setEmptyViewVisible
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setOnclickNoRepeat
import app.util.setEmptyViewVisible as setViewStubVisible
import app.util.tintDrawable

/**
 * Acts as the listener for the rich-text editor, idea rows, related news, PK and vote cards, so
 * every one of those callbacks lands in this class.
 */
@AndroidEntryPoint
class DiscussDetailFragment :
    Hilt_DiscussDetailFragment<DiscussDetailViewModel, FragmentDiscussDetailBinding>(),
    TSRichTextEditor.AfterInitialLoadListener,
    TSRichTextEditor.OnDataCompletedCallBackLisenter,
    IdeaInteractionListener,
    DataConsumer<IdeaRelatedInfoBean>,
    PkVoteListener,
    VoteActionListener,
    TSRichTextEditor.ImagePreviewListener {

    /**
     * Set once in initView, with the description web view and this fragment passed as both
     * callback targets.
     */
    private var webPresenter: EditorJsCallbacks? = null

    /**
     * True while the description shows its full webContentHeight. It is flipped by the tvOpenAll
     * tap and reset to false whenever a new content height larger than collapsedHeight arrives.
     */
    internal var expanded = false
    /**
     * Set when a removal or a matching published idea arrives while mVisible is false. onResume
     * clears it and runs one refreshData, so several such events collapse into a single reload.
     */
    private var pendingRefresh: Boolean = false

    /**
     * Lazy because it needs requireContext(); first touched in initVM, when the fragment is
     * already attached.
     */
    private val commonPresenter by lazy {
        CommonGetRewardPopPresenter(
            requireContext(),
            childFragmentManager,
            this,
            ViewModelProvider(this)[CommonViewModel::class.java],
        )
    }

    override val viewModel: DiscussDetailViewModel by viewModels()

    private val votePresenter by lazy { SnsVotePresenter(this) }

    /**
     * Records which kind of page the last queryIdeaList call asked for. The idea list observer
     * reads it to decide between replacing and appending, so it must be set before loadIdeaList is
     * called.
     */
    private var firstPage: Boolean = true

    /**
     * Full description height in dp, as last reported by the editor. It starts equal to
     * collapsedHeight, so expanding before any report keeps 72.
     */
    internal var webContentHeight: Float = 72F

    /**
     * Height in dp used while collapsed. Descriptions at or under this height are shown whole,
     * with no toggle.
     */
    val collapsedHeight = 72F

    private val imageViewerPresenter by lazy { HomeImageViewerPresenter(requireActivity()) }

    /**
     * Looked up afresh on each read from layoutDetail's CoordinatorLayout params. It is null when
     * no DetailBehavior is attached, so every use goes through a safe call.
     */
    private val detailBehavior: DetailBehavior?
        get() = (binding.layoutDetail.layoutParams as? CoordinatorLayout.LayoutParams)
            ?.behavior as? DetailBehavior

    // The first page always starts at 0; later pages continue after the items already loaded.
    private val pageOffset: Long
        get() = if (firstPage) 0L else ideas.size.toLong()

    /**
     * All observers are bound to viewLifecycleOwner, so they detach with the view and are
     * registered again for a recreated view.
     */
    override fun initVM() {
        super.initVM()

        commonPresenter.observeRewardResponses()

        viewModel.discussDetailLiveData.observe(viewLifecycleOwner) { discuss ->
            detailBehavior?.stopRefreshing()
            binding.layoutHeader.visible()
            binding.pageEmptyView.setViewStubVisible(false)
            // Runs before bindDiscuss so that the vote card is bound from the synced answers.
            discuss.vote?.syncVoteAnswers()
            bindDiscuss(discuss)
            TopicTracker.setContentName(discuss.title.orEmpty())
        }

        viewModel.ideaListLiveData.observe(viewLifecycleOwner) { data ->
            val list = data.list.orEmpty()
            // A first-page result replaces the list; a later page is appended to it.
            if (firstPage) {
                ideas.clear()
            }
            ideas.addAll(list)
            // A page shorter than pageSize is treated as the last one. For example, with pageSize
            // 20 and 7 items returned, load-more is switched off and a NoMoreItemModel footer is
            // appended. An empty list gets no footer.
            val noMore = list.size < pageSize
            if (noMore && ideas.isNotEmpty()) {
                ideas.add(NoMoreItemModel())
            }
            // toList() hands the adapter a snapshot, so later changes to ideas don't alter what it
            // already holds.
            adapter?.submitList(ideas.toList())
            binding.errorViewStub.setEmptyViewVisible(dataList.isEmpty()) {
                queryIdeaList(true)
            }
            // Both indicators are finished because either a refresh or a load-more may have
            // started this load; the 0 ends them at once.
            binding.refreshLayout.finishRefresh(0)
            binding.refreshLayout.finishLoadMore(0)
            binding.refreshLayout.setEnableLoadMore(!noMore)
        }

        // The pair carries the relation behavior first and the id of the followed object second.
        viewModel.discussBehaviorState.observe(viewLifecycleOwner) {
            updateFollowState(it.first, it.second)
        }

        viewModel.voteResultLiveData.observe(viewLifecycleOwner) {
            // Missing lottery or reward values fall back to an empty string and 0.
            votePresenter.showVoteComplete(it.postVoteResp?.lottery ?: "", it.postVoteResp?.reward ?: 0)
        }
    }

    override fun initView() {
        super.initView()

        binding.layoutTitleBar.run {

            // Sizes the placeholder to the status bar height so the title bar content sits below
            // the status bar.
            vTitleStatusBarPlaceholder.layoutParams.height = StatusBarUtils.getStatusBarHeight(requireActivity())

            ivLeftBack.setImageResource(R.mipmap.ico_titlebar_back_white)
            ivLeftBack.setOnclickNoRepeat {
                requireActivity().finish()
            }

            // The share button stays hidden until bindDiscuss shows it, so sharing can't start
            // before a discussion is loaded.
            ivRightMore.gone()
            ivRightMore.setImageResource(R.mipmap.ico_toolbar_right_white_share)
        }

        binding.refreshLayout.run {
            // Pull-to-refresh on the list is off. Refreshing comes from DetailBehavior's pull
            // gesture, and this layout only pages forward.
            setEnableRefresh(false)
            setOnLoadMoreListener { queryIdeaList(false) }
        }

        binding.recyclerIdeas.run {
            setLinearLayoutManager()
            addSpacesDecoration(top = 10, cancelLastMargin = true)
            // Reading pageAdapter builds and caches the adapter on first access.
            adapter = pageAdapter
        }

        binding.webView.run {
            webPresenter = EditorJsCallbacks(this, this@DiscussDetailFragment, this@DiscussDetailFragment)
            setWebViewClient(RichTextWebViewClient(this, this@DiscussDetailFragment))
        }

        // Switches between collapsedHeight and the last reported webContentHeight. The label
        // always names the action the next tap will perform.
        binding.tvOpenAll.setOnclickNoRepeat {
            val textView = binding.tvOpenAll

            if (expanded) {
                setWebHeight(collapsedHeight)
                textView.text = getString(R.string.idea_open_all)
            } else {
                setWebHeight(webContentHeight)
                textView.text = getString(R.string.common_collapse)
            }

            expanded = !expanded
        }

        binding.banner.setBannerUiStyle({}, {}, {})

        // Only wired when the layout carries a DetailBehavior; its pull gesture reloads the whole
        // page through refreshData.
        detailBehavior?.also {

            it.setOnRefreshChangeListener(object : DetailBehavior.DefaultRefreshChangeListener() {

                override fun doRefresh() {
                    refreshData()
                }

                // isKitty true gives black icons and text on a white toolbar; false gives white
                // icons and text on a transparent toolbar.
                override fun alphaChange(isKitty: Boolean) {
                    super.alphaChange(isKitty)
                    binding.layoutTitleBar.run {

                        ivLeftBack.setImageResource(
                            if (isKitty) {
                                R.mipmap.ico_titlebar_back_black
                            } else {
                                R.mipmap.ico_titlebar_back_white
                            },
                        )
                        // Only the white share drawable is loaded; it is tinted black or white to
                        // match. A null drawable leaves the current icon unchanged.
                        val rightDrawable = ContextCompat.getDrawable(
                            root.context,
                            R.mipmap.ico_toolbar_right_white_share,
                        )
                        if (rightDrawable != null) {
                            ivRightMore.setImageDrawable(
                                rightDrawable.tintDrawable(
                                    ContextCompat.getColor(root.context, if (isKitty) R.color.toolbar_text_black_color else R.color.white),
                                ),
                            )
                        }

                        tvCenterText.setTextColor(
                            ContextCompat.getColor(root.context, if (isKitty) R.color.toolbar_text_black_color else R.color.white),
                        )
                        binding.layoutToolbar.setBackgroundColor(
                            ContextCompat.getColor(root.context, if (isKitty) R.color.white else android.R.color.transparent),
                        )
                    }
                }
            })
        }

        binding.layoutBindVote.recyclerOptions.run {
            setLinearLayoutManager()
            addSpacesDecoration(bottom = 10)
        }
    }

    /**
     * Builds the adapter on first read and stores it in adapter, so later reads return the same
     * instance. Binders are keyed by model class, which gives IdeaBean rows and the
     * NoMoreItemModel footer their own view holders.
     */
    private val pageAdapter: MultiItemBinderAdapter
        get() = adapter ?: run {
            val ideaBinder: ItemViewBinder<IdeaBean, IdeaItemViewHolder> = IdeaItemViewBinder(this)
            val noMoreBinder: ItemViewBinder<NoMoreItemModel, NoMoreItemViewHolder> = NoMoreItemViewBinder()
            val binders = mapOf(
                ideaBinder.modelClass as MultiItemModelClass to ideaBinder,
                noMoreBinder.modelClass as MultiItemModelClass to noMoreBinder,
            )
            adapter = MultiItemBinderAdapter(binders)
            adapter!!
        }

    override fun initData() {
        super.initData()

        refreshData()
    }

    /**
     * The parameter is copied into the field before pageOffset is read. With 20 items held, a
     * load-more call therefore sends offset 20, while a first-page call sends 0. The completion
     * callback stops both indicators and, while the fragment is still added, sets the error stub
     * from dataList with a retry that reloads page one.
     */
    private fun queryIdeaList(firstPage: Boolean) {
        this.firstPage = firstPage
        viewModel.loadIdeaList(pageOffset, pageSize) { _, _ ->
            binding.run {
                refreshLayout.finishRefresh(0)
                refreshLayout.finishLoadMore(0)
                if (!isAdded) {
                    return@run
                }
                errorViewStub.setEmptyViewVisible(dataList.isEmpty()) {
                    queryIdeaList(true)
                }
            }
        }
    }

    /**
     * Reloads the discussion and restarts the idea list at page one; the two requests are issued
     * independently. If the discussion LiveData is still null after the detail call, the
     * description is hidden and a full-page empty view with a retry is shown. A discussion loaded
     * earlier stays on screen.
     */
    private fun refreshData() {
        viewModel.loadDiscussDetail { _, _ ->
            detailBehavior?.stopRefreshing()

            if (viewModel.discussDetailLiveData.value == null) {
                binding.layoutDescription.setInvisible()
                if (isAdded) {
                    binding.pageEmptyView.setEmptyViewVisible(true) {
                        refreshData()
                    }
                }
            }
        }

        queryIdeaList(true)
    }

    override fun initClick() {
        super.initClick()

        binding.run {

            layoutTitleBar.ivRightMore.setOnclickNoRepeat {
                showShareDialog()
            }

            // Opens the idea publisher for this discussion, but only after ensureLoggedIn passes
            // and once the discussion has loaded.
            contentLayout.setOnclickNoRepeat {
                TopicTracker.trackIdeaClick()
                if (!ensureLoggedIn(requireContext())) {
                    return@setOnclickNoRepeat
                }
                viewModel.discussDetailLiveData.value?.also {
                    PublishIdeaActivity.start(requireContext(), it.id)
                }
            }

            // nameText doubles as the follow toggle, and its label is set from followed.
            // DiscussFollowAction runs only after login is confirmed.
            nameText.setOnclickNoRepeat {
                TopicTracker.trackSubscribeClick()
                requireContext().requireLoginThen {
                    DiscussFollowAction(this@DiscussDetailFragment).invoke(this)
                }
            }
        }
    }

    override fun onIdeaViewClicked(ideaBean: IdeaBean, v: View) {
        if (null == ideaBean) return
        onIdeaLikeClick(ideaBean, v)
        TopicTracker.trackLikeClick()
    }

    /**
     * Only the tapped URL is passed, so the viewer opens at position 0 of a one-item list. An
     * index outside imgUrls does nothing.
     */
    override fun onIdeaImagesClicked(item: IdeaBean, index: Int, imgUrls: List<String>, view: View) {
        if (imgUrls.isNullOrEmpty()) return
        val imgUrl = imgUrls.getOrNull(index) ?: return
        imageViewerPresenter.showImageViewer(0, arrayListOf(imgUrl.resolveUrl()), view)
    }

    /**
     * Reacts only to ids found in this list (indexOfIdea > -1). Instead of removing the row, the
     * whole page reloads now, or on the next resume.
     */
    override fun removeIdea(id: Long) {
        val pos = indexOfIdea(id)
        if (pos > -1) {
            if (mVisible) {
                refreshData()
            } else {
                pendingRefresh = true
            }
        }
    }

    /**
     * Ignores ideas with audit 3, a discussId that isn't set (≤ 0), and ideas whose wendaId points
     * at another discussion. A match reloads now or on the next resume.
     */
    override fun addPublishedIdea(ideaBean: IdeaBean) {
        if (3 == ideaBean.audit) return
        if (viewModel.discussId <= 0L) return
        if (viewModel.discussId == ideaBean.wendaId) {
            if (mVisible) {
                refreshData()
            } else {
                pendingRefresh = true
            }
        }
    }

    override fun onIdeaLiked(item: IdeaBean) {
        if (null == item) return
        TopicTracker.trackMoreClick()
        // The menu's share action opens the idea share dialog with the current discussion, which
        // is null before it loads, and records a share statistic.
        ideaMorePresenter.showMoreMenu(item) {
            WechatUtils.showIdeaShareDialog(
                childFragmentManager,
                item,
                viewModel.discussDetailLiveData.value,
            ) {
                statisticsViewModel.shareStatisticsBehavior(ContentTypes.wendasType, item.id)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        TopicTracker.trackPageLeave()
        // Stops the banner auto-scroll while paused; onResume starts it again.
        binding.banner.stop()
    }

    override fun onResume() {
        super.onResume()
        // Tracks the page view with an empty title if the discussion hasn't loaded yet. A refresh
        // deferred while hidden runs before the banner restarts.
        val title = viewModel.discussDetailLiveData.value?.title.orEmpty()
        TopicTracker.trackPageView(title)
        if (pendingRefresh) {
            pendingRefresh = false
            refreshData()
        }
        binding.banner.start()
    }

    private fun showShareDialog() {
        // Does nothing until a discussion is loaded.
        val discuss = viewModel.discussDetailLiveData.value ?: return
        TopicTracker.trackShareClick()
        WechatUtils.showSnsShareDialog(
            childFragmentManager,
            "parent_type_web_and_long_graph",
            "discuss",
            Bundle().apply {
                putParcelable("discussInfo", discuss)
            },
            { channel ->
                TopicTracker.trackShareChannelSelect(channel)
                statisticsViewModel.shareStatisticsBehavior(ContentTypes.wendasType, discuss.id)
            },
            null,
            { getShareInfoBlock ->
                val drawable = binding.ivCover.drawable
                // Converts the cover image currently displayed into the share thumbnail;
                // ic_launcher is given as the second argument.
                val bitmap = drawable.drawableToBitmap(requireContext(), R.mipmap.ic_launcher)
                val content = getString(R.string.share_idea_content)
                getShareInfoBlock(
                    bitmap,
                    discuss.title.orEmpty(),
                    content,
                    discuss.id.toString().buildDiscussUrl(),
                )
                // A share statistic is recorded here as well as in the channel callback above.
                statisticsViewModel.shareStatisticsBehavior(ContentTypes.wendasType, discuss.id)
            },
        )
    }

    /**
     * Receives the rendered description height in dp; the view changes are posted through
     * runOnUiThread and dropped when there is no activity. For example, 50 ≤ 72 shows the whole
     * 50dp with no mask or toggle. A height of 300 collapses to 72, shows the mask and the
     * open-all label, and a tap then expands to 300.
     */
    override fun onWebViewsetDocSizeCallBack(editorSizeBean: EditorSizeBean) {
        super<TSRichTextEditor.OnDataCompletedCallBackLisenter>.onWebViewsetDocSizeCallBack(editorSizeBean)
        webContentHeight = editorSizeBean.getHeight()
        activity?.runOnUiThread {
            if (webContentHeight <= collapsedHeight) {
                setWebHeight(webContentHeight)
                binding.viewDescMask.gone()
                binding.tvOpenAll.gone()
            } else {
                binding.tvOpenAll.text = getString(R.string.idea_open_all)
                expanded = false
                setWebHeight(collapsedHeight)
                binding.viewDescMask.visible()
                binding.tvOpenAll.visible()
            }
        }
    }

    override fun onImgClick(index: Int, docImgEntityList: List<DocImgBean>) {
        // An index outside the list falls back to the first image, and a missing imgUrl becomes an
        // empty string.
        if (!docImgEntityList.isNullOrEmpty()) {
            imageViewerPresenter.showImageViewer(
                if (index in docImgEntityList.indices) index else 0,
                docImgEntityList.map { it.imgUrl.orEmpty() },
                binding.webView,
            )
        }
    }

    override fun onAfterInitialLoad(isReady: Boolean) {
        // The description is shown whatever isReady reports.
        binding.layoutDescription.visible()
    }

    /**
     * Posts the change to the web view's message queue and converts dp to px, then requests a new
     * layout so the view resizes.
     */
    internal fun setWebHeight(contentHeight: Float) {
        try {
            binding.webView.post {
                binding.webView.layoutParams.height = contentHeight.dpToPxFloat().toInt()
                binding.webView.requestLayout()
            }
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    /**
     * Binds every header section from one DiscussBean. Each optional card sets its own visibility
     * from whether its data is present.
     */
    private fun bindDiscuss(it: DiscussBean) {
        binding.run {
            pageEmptyView.setViewStubVisible(false)
            layoutTitleBar.ivRightMore.visible()
            relativeLayout.visible()

            shareText.text = it.title
            flowLayout.bindFlags(it.getDiscussFlagList(true))
            likeCountText.text = buildFollowAnswerCountText(root.context, it.followersCount.toLong(), it.answersCount.toLong())
            TSRichTextEditor.setWebLoadData(webView, it.content.orEmpty())
            ivCover.loadImagePlaceholder(it.cover.resolveUrl(), R.drawable.shape_place_holder_rect_bg_4c858593)

            nameText.text = getString(if (it.followed) R.string.discuss_cancel_follow else R.string.discuss_add_follow)

            bindRelatedInfos(it.news)
            bindPk(it.pk)
            bindVote(it.vote)
            bindBanner(it.advertisingSpaceId)
        }
    }

    /**
     * The banner is hidden when advertisingList is null or empty, and data is only set when the
     * list has entries.
     */
    private fun bindBanner(it: SnsAdSpaceBean?) {

        binding.banner.run {

            @Suppress("RedundantIf")
            setVisibilityOfDefaults(
                when {
                    it?.advertisingList.isNullOrEmpty() -> false
                    else -> true
                },
            )
            it?.advertisingList?.takeIf { it.isNotEmpty() }?.also {
                setBannerData(
                    requireActivity(),
                    it,
                    viewAdapter = DiscussDetailBannerAdapter(it) { position, banner ->
                        banner?.let {
                            onBannerItemClicked(position, it)
                        }
                    },
                    // setBannerData starts the auto-scroll itself once the pages are set.
                )
            }
        }
    }

    /**
     * Opens the banner link in the common web view, and its title is used both as the page title
     * and for tracking.
     */
    private fun onBannerItemClicked(position: Int, bean: SnsBannerBean) {
        Logger.logDebug(
            DiscussDetailFragment::class.java.simpleName,
            "adClick pos:$position",
        )
        TopicTracker.trackBannerClick(bean.title.orEmpty(), position)
        Internals.internalStartActivity(
            requireContext(),
            CommonWebViewActivity::class.java,
            arrayOf(
                "key_web_url" to bean.link,
                "key_web_title" to bean.title,
            ),
            true,
        )
    }

    /**
     * Visibility follows whether a PK exists. Exposure is tracked on every bind, including rebinds
     * from updatePkInfo.
     */
    private fun bindPk(it: PKInfoBean?) {
        binding.pkLayout.run {
            root.setVisibilityOfDefaults(it != null)
            it?.also { pk ->
                bindPkInfo(pk, this@DiscussDetailFragment)
                TopicTracker.trackPkCardExpose(pk.title, root)
            }
        }
    }

    /**
     * Visibility follows whether a vote exists. Exposure is tracked on every bind, including
     * rebinds from applyVoteResult.
     */
    private fun bindVote(it: VoteBean?) {
        binding.layoutBindVote.run {
            root.setVisibilityOfDefaults(it != null)
            it?.also { vote ->
                bind(vote, this@DiscussDetailFragment)
                TopicTracker.trackVoteCardExpose(vote.title, root)
            }
        }
    }

    /**
     * Applies a broadcast PK result only when it matches the loaded discussion's PK id. Options
     * and votedIds are copied into the cached bean in place, so any later rebind keeps the new
     * counts.
     */
    private fun updatePkInfo(pkInfo: PKInfoBean) {
        viewModel.discussDetailLiveData.value?.also {
            if (null == it.pk) return
            if (pkInfo.id != it.pk?.id) return

            it.pk?.also { pk ->
                pk.options = pkInfo.options
                pk.votedIds = pkInfo.votedIds
                bindPk(pk)
            }
        }
    }

    /**
     * Skips events while discussId isn't set or when they concern another object.
     */
    private fun updateFollowState(followBehavior: RelationBehavior, objectId: Long) {
        if (viewModel.discussId <= 0L ||
            viewModel.discussId != objectId
        ) {
            return
        }

        viewModel.discussDetailLiveData.value?.also { discussBean ->
            discussBean.followed = followBehavior is RelationBehavior.FollowBehavior
            // Adjusts the count locally: a follow moves 10 to 11, and an unfollow at 0 stays at 0
            // because of coerceAtLeast.
            discussBean.followersCount = if (discussBean.followed) {
                discussBean.followersCount + 1
            } else {
                (discussBean.followersCount - 1).coerceAtLeast(0)
            }

            binding.run {
                nameText.text = getString(if (discussBean.followed) R.string.discuss_cancel_follow else R.string.discuss_add_follow)
                likeCountText.text = buildFollowAnswerCountText(root.context, discussBean.followersCount.toLong(), discussBean.answersCount.toLong())
            }
        }
    }

    /**
     * Ignores responses with a non-positive voteId, or when the discussion has no vote or a vote
     * with a different id. A match is merged into the cached vote, and the card is rebound.
     */
    private fun applyVoteResult(voteResp: CommonVoteResp) {
        val discussBean = viewModel.discussDetailLiveData.value

        if (voteResp.voteId <= 0L || discussBean?.vote?.id != voteResp.voteId) return

        discussBean?.vote?.also {
            it.applyVoteResponse(voteResp)
            bindVote(it)
        }
    }

    override fun onIdeaClicked(item: IdeaBean) {
        if (null == item) return
        IdeaDetailActivity.start(requireContext(), item.id)
        // Tracks the item's position in ideas, which is -1 if it isn't found there.
        TopicTracker.trackCommentCardExposure(ideas.indexOf(item))
    }

    /**
     * A related news item opens the article page built from its id.
     */
    override fun onDataReceived(it: IdeaRelatedInfoBean) {
        TopicTracker.trackRelatedNewsClick(it.title.orEmpty())
        Internals.internalStartActivity(
            requireContext(),
            CommonWebViewActivity::class.java,
            arrayOf("key_web_url" to it.id.buildArticleUrl()),
        )
    }

    /**
     * The section is hidden for a null or empty list; the title is set before rows are bound.
     */
    private fun bindRelatedInfos(items: List<IdeaRelatedInfoBean>?) {
        binding.infosLayout.run {
            root.setVisibilityOfDefaults(!items.isNullOrEmpty())
            tvRelatedInfo.text = getString(R.string.sns_related_info)
            if (items != null) {
                bindInfos(items, { it.title.orEmpty() }, this@DiscussDetailFragment)
            }
        }
    }

    override fun onDestroyView() {
        // Tears down the description web view and dismisses the vote popup before
        // super.onDestroyView runs.
        with(TSRichTextEditor) { binding.webView.destroyWeb() }
        votePresenter.dismiss()
        super.onDestroyView()
    }

    override fun onOptionVoted(pkInfo: PKInfoBean, option: VoteOptionBean) {
        pkInfo?.also {
            // Opens the PK detail page with the tapped option's id.
            PKDetailActivity.launch(requireContext(), it.id, option?.id)
            TopicTracker.trackPkCardClick(option?.name)
        }
    }

    override fun onPkInfoClicked(pkInfo: PKInfoBean) {
        pkInfo?.also {
            PKDetailActivity.launch(requireContext(), it.id)
            TopicTracker.trackPkCardAction(it.title)
        }
    }

    override fun onVoteClicked(voteBean: VoteBean) {
        // Submits the answers to the vote's questions; tracking uses only the first question's
        // answer. The callback shows its message as a toast, with the vote_fail text when the
        // message is empty.
        voteBean?.also { vote ->
            vote.questionList?.also { questions ->
                TopicTracker.trackVoteCardClick(questions.firstOrNull()?.answerValue())
                viewModel.vote(vote.id, questions) { message, _ ->
                    ToastUtils.showSimpleToast(
                        requireContext(),
                        message.ifEmpty { getString(R.string.vote_fail) },
                    )
                }
            }
        }
    }

    override fun onVoteDetailClicked(voteBean: VoteBean) {
        voteBean ?: return
        VoteDetailActivity.start(requireContext(), voteBean.id)
        TopicTracker.trackVoteCardAction(voteBean.title)
    }

    override fun isBroadcastEnabled(): Boolean = true

    /**
     * Extends the base filter with the two vote actions handled below.
     */
    override fun createIntentFilter(): IntentFilter = super.createIntentFilter().apply {
        addAction("pk_voted")
        addAction("vote_completed")
    }

    override fun onBroadcastReceived(intent: Intent) {
        // "pk_voted" carries a PKInfoBean and "vote_completed" carries a CommonVoteResp; a missing
        // extra is ignored. Any other action goes to the base class.
        when (intent.action) {
            "pk_voted" -> {
                intent.getParcelableExtra<PKInfoBean>("pkInfo")?.let {
                    updatePkInfo(it)
                }
            }
            "vote_completed" -> {
                intent.getParcelableExtra<CommonVoteResp>("voteResp")?.let {
                    Logger.logDebug(msg = "disCussDetail updateVote $it")
                    applyVoteResult(it)
                }
            }
            else -> super.onBroadcastReceived(intent)
        }
    }

    companion object {
        /**
         * The caller's Bundle becomes the fragment's arguments unchanged.
         */
        fun newInstance(args: Bundle) = DiscussDetailFragment().apply {
            arguments = args
        }
    }
}
