/*
 * Shows a vertically paged feed of videos that plays the item nearest mid-screen, and reports
 * views, watch time, likes, favourites, comments and shares. The layout manager's snap callbacks
 * drive the control path: onPageSelected closes out the old item, reports exposure of the new one,
 * releases players, updates viewModel.selectedIndex and asks VideoAutoPlayHelper to pick a player.
 * ViewModel LiveData results come back as adapter change payloads for single rows. A repeating
 * Timer counts visible playback time for the selected item and sends a trace request every 30 s of
 * it. Its award response can raise a score popup.
 */
package com.brivarex.fintechapp.journey.sns.module.video

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.request.TraceBehaviorReq
import com.brivarex.fintechapp.journey.accountbook.viewmodels.BonusViewModel
import com.brivarex.fintechapp.journey.common.buryingpoint.VideoTracker
import com.brivarex.fintechapp.journey.common.extension.buildVideoUrl
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.ensureLoggedIn
import com.brivarex.fintechapp.journey.common.extension.getScreenHeight
import com.brivarex.fintechapp.journey.common.extension.isLoggedIn
import com.brivarex.fintechapp.journey.common.extension.preloadBitmap
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.WechatUtils
import com.brivarex.fintechapp.journey.databinding.FragmentVideoListBinding
import com.brivarex.fintechapp.journey.databinding.FragmentBottomSheetCommentListBinding
import com.brivarex.fintechapp.journey.sns.BaseListViewModel
import com.brivarex.fintechapp.journey.sns.ItemViewBinder
import com.brivarex.fintechapp.journey.sns.MultiItemBinderAdapter
import com.brivarex.fintechapp.journey.sns.data.bean.InformationBean
import com.brivarex.fintechapp.journey.sns.data.bean.InformationLabelBean
import com.brivarex.fintechapp.journey.sns.data.remote.CommentService
import com.brivarex.fintechapp.journey.sns.module.comment.CommentBottomSheet
import com.brivarex.fintechapp.journey.sns.module.common.CommonViewModel
import com.brivarex.fintechapp.journey.sns.module.video.widget.VideoListSlideGuide
import com.brivarex.fintechapp.journey.sns.module.widget.TaskScoreShowView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import statusbar.StatusBarHelper
import app.tracking.VideoDetailTracker
import app.util.ImageAnimator
import app.util.StatusBarUtils
import app.util.ToastUtils
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setClick
import app.util.setEmptyViewVisible as showLayoutEmptyViewBindingView
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import dagger.hilt.android.AndroidEntryPoint
import java.util.Comparator
import java.util.Timer
import java.util.TimerTask

/**
 * Hilt entry point that is both the snap listener of its own layout manager and the item-action
 * listener of VideoListAdapter, so list events and row buttons all land here.
 */
@AndroidEntryPoint
class VideoListFragment : Hilt_VideoListFragment<VideoListViewModel, FragmentVideoListBinding>(),
    VideoListLayoutManager.SnapListener, VideoItemListener {
    private val videoIconPath = "multi-apps/images/content/video/video_icon.png"
    override val viewModel: VideoListViewModel by viewModels()
    private val commonViewModel: CommonViewModel by viewModels()
    /**
     * Created once per fragment and handed to VideoListAdapter, so its view holders live as long
     * as the fragment.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()
    /**
     * Playback time, in milliseconds, between trace requests. It must be a multiple of the 500 ms
     * tick, or the modulo check in startProgressTimer would never hit.
     */
    private val traceIntervalMs = 30_000

    /**
     * Readable from outside but assigned only in initVideoList; it stays null until initView has
     * run, hence the safe calls everywhere.
     */
    var adapter: MultiItemBinderAdapter? = null
        private set
    private var playerHelper: VideoAutoPlayHelper? = null
    private var initialPlayDone = false
    private var connectivityManager: ConnectivityManager? = null
    /**
     * Limits the mobile-data toast to once per fragment instance; it is never reset.
     */
    private var networkWarned = false
    private var networkRequest =
        NetworkRequest.Builder().build()
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            // Warns only for a validated network that is not Wi-Fi, and only if CommonUtil also
            // reports no Wi-Fi connection.
            if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                if (!networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    if (!networkWarned && !CommonUtil.isWifiConnected(context)) {
                        networkWarned = true
                        ToastUtils.showCustomToast(requireContext(),getString(R.string.net_look_video_tip))
                    }
                }
            }
        }
    }
    val bonusViewModel: BonusViewModel by viewModels()
    private var taskScoreView: TaskScoreShowView? = null

    /**
     * Builds the popup view on first use and reuses it afterwards; onDestroyView dismisses it and
     * drops it.
     */
    private fun showTaskScorePopup(name: String?, pointAmount: Long) {
        if (taskScoreView == null) {
            taskScoreView = TaskScoreShowView(requireContext())
        }
        taskScoreView?.showPopupWindow(
            name,
            pointAmount,
            yOffsetDp = 64
        )
    }

    /**
     * Payload 5 marks a configuration refresh for every loaded row, so the adapter can rebind part
     * of each row.
     */
    private fun refreshAllItems() {
        adapter?.apply {
            notifyItemRangeChanged(
                0,
                viewModel.videoList.size,
                5,
            )
        }
    }

    /**
     * Operation events (shares) are sent only for logged-in users; passive views (isOperation
     * false) are sent either way.
     */
    private fun reportPlayEvent(isOperation: Boolean, tabNo: Int, itemId: String?) {
        if (isOperation && !isLoggedIn()) return
        viewModel.userBehavior(tabNo, itemId.orEmpty())
    }

    /**
     * Called with the newly selected position, before selectedIndex is updated in onPageSelected.
     * The tracker calls and the timer restart below therefore apply to the incoming item.
     */
    private fun reportItemExposure(position: Int) {
        val item = viewModel.videoList[position]
        val title = item.videoTitle ?: ""
        val supplier = item.supplierName ?: ""
        
        VideoTracker.startVideoView(title, supplier, item.itemId)
        VideoDetailTracker.reportPageView(title, supplier, item.itemId)

        // Only the five heaviest labels are reported, in descending weight order given by
        // WeightComparator.
        item.informationLabelDetailList?.let { labels ->
            labels.sortedWith(WeightComparator())
                .take(5)
                .forEach { labelBean ->
                    VideoTracker.trackMaTagCreate(labelBean.cmsTagName, labelBean.cmsTagCode)
                    VideoDetailTracker.reportMaTagCreate(labelBean.cmsTagName, labelBean.cmsTagCode)
                }
        }
        // Tab 6 is the view event; its result in initVM is what bumps lookNum on the matching row.
        reportPlayEvent(false, 6, item.itemId)
        startProgressTimer()
    }

    var playPosition = 0L
    private val recyclerView: RecyclerView
        get() = binding.recyclerVideo

    private var progressTimer: Timer? = null
    private var progressTask: TimerTask? = null
    
    /**
     * Resets the watched-time counter, so each selected item starts counting from zero.
     */
    private fun stopProgressTimer() {
        playPosition = 0L
        progressTimer?.cancel()
        progressTimer = null
        progressTask?.cancel()
        progressTask = null
    }

    private fun startProgressTimer() {
        // Stops any earlier timer first, so at most one task is live; logged-out users get no
        // timer at all.
        stopProgressTimer()
        if (!isLoggedIn()) return
        progressTimer = Timer()
        progressTask = object : TimerTask() {
            // The Timer ticks on its own background thread; the work below is posted to the main thread.
            override fun run() {
                val task = this
                activity?.runOnUiThread {
                // A tick already posted by a cancelled task, or one arriving after the view is
                // gone, is dropped here.
                if (progressTask !== task || view == null) return@runOnUiThread
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

                var visible = false
                // Time counts only while the selected row is on screen and its own player is in
                // the playing state, not merely when some GSY video is playing.
                if (firstVisibleItem <= viewModel.selectedIndex && viewModel.selectedIndex <= lastVisibleItem) {
                    layoutManager.findViewByPosition(viewModel.selectedIndex)?.let {
                        val holder = recyclerView.getChildViewHolder(it) as VideoListAdapter.VideoViewHolder?
                        visible = holder?.binding?.videoPlayer?.currentState == GSYBaseVideoPlayer.CURRENT_STATE_PLAYING
                    }
                }
                if (GSYVideoManager.instance().isPlaying && visible) {
                    playPosition += 500
                }
                // This check runs on every tick, whether or not time was added. Example: 60
                // playing ticks give 60 × 500 = 30 000 ms, and 30 000 % 30 000 == 0 sends the
                // request; the next send is at 60 000.
                if (playPosition > 0 && playPosition % traceIntervalMs == 0L) {
                    bonusViewModel.addTraceGetResp(
                        TraceBehaviorReq(
                            "VIEW_PAGE", "VIDEO_MARKETING_TASK",
                            "1", null, viewModel.currentItem.itemId
                        ),
                        false
                    )
                }
                }
            }
        }
        // First tick after 1 s, then every 500 ms, matching the 500 ms added per playing tick.
        progressTimer?.schedule(progressTask, 1000, 500)
    }


    override fun onItemShare(action: Int, item: InformationBean) {
        VideoTracker.trackShareClick()
        VideoDetailTracker.reportShare()
        // The loading indicator stays up until the icon preload calls back. If the icon comes back
        // null, nothing is shared.
        showLoading()
        (requireActivity()).preloadBitmap(
            SharedPrefsManager.getBaseUrl() + videoIconPath
        ) {
            dismissLoading()
            it?.let { icon ->
                WechatUtils.shareWithWechat(
                    requireActivity(),
                    1, icon,
                    "晴空乐园，找到更多精彩",
                    item.videoTitle ?: "",
                    item.itemId.buildVideoUrl(
                        this.viewModel.divExtParam
                    )
                ) {
                    // The inner it is the share callback's channel value, not the icon; a value of
                    // 1 is reported as one channel and anything else as the other.
                    VideoDetailTracker.reportShareChannel(it == 1)
                    reportPlayEvent(true, 7, item.itemId)
                }
            }
        }
    }

    /**
     * Despite its name this toggles the like. The trackers fire before the login check, so a like
     * attempt is logged even when the user is sent to log in.
     */
    override fun onItemMore(currentPosition: Int, item: InformationBean, view: View) {
        VideoTracker.trackLikeClick(1 != item.upvote)
        VideoDetailTracker.reportLike(1 != item.upvote)
        if (!ensureLoggedIn(requireActivity())) {
            return
        }

        // The animation plays only when upvote is 2 before the toggle, that is, when the item is
        // being liked rather than unliked.
        if (item.upvote == 2 && view != null) {
            ImageAnimator.playLikeAnimation(view, ConstraintLayout.LayoutParams(0, 0).apply {
                topToTop = 0
                bottomToBottom = ConstraintSet.PARENT_ID
                startToStart = ConstraintSet.PARENT_ID
                endToEnd = ConstraintSet.PARENT_ID
            });
        }
        viewModel.handleLike(model = item)
    }

    /**
     * Runs once the first row is laid out. It triggers the same idle-state player choice as a page
     * change and reports exposure of item 0, because onPageSelected is not called for the initial
     * page.
     */
    override fun onSingleChildAttached() {
        Logger2.logDebug(msg = "onInitComplete: ")
        playerHelper?.onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_IDLE, -1)
        if (viewModel.videoList.isNotEmpty()) {
            reportItemExposure(0)
        }
    }

    override fun onPageSelected(position: Int, isNext: Boolean) {
        Logger2.logDebug(msg = "onPageSelected: position: $position isBottom: $isNext")
        // Repeated callbacks for the current page are ignored, so exposure and watch time are not
        // reported twice.
        if (viewModel.selectedIndex == position) {
            return
        }
        if (viewModel.selectedIndex in viewModel.videoList.indices) {
            reportPlaybackEnd()
        }
        if (position in viewModel.videoList.indices) {
            reportItemExposure(position)
        }
        
        // Every player is released before selectedIndex changes, so the helper starts from a clean
        // state when it looks for the new row's player.
        val playPosition = GSYVideoManager.instance().playPosition
        GSYVideoManager.releaseAllVideos()
        viewModel.selectedIndex = position
        playerHelper?.onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_IDLE, -1)
    }

    override fun onChildDetached(isNext: Boolean, position: Int) {
        Logger2.logDebug(msg = "onPageRelease: isNext: $isNext  pos:$position")
    }

    /**
     * Opens the comment list for the current item (selectedIndex), not for the row that raised the
     * event.
     */
    override fun onItemLike(position: Int, item: InformationBean) {
        VideoTracker.trackCommentListView()
        VideoDetailTracker.reportViewComments()
        commentBottomSheet.showComment(viewModel.currentItem.itemId, CommentService.ResourceType.ResVideo)
    }

    /**
     * Logs an unsubmitted comment attempt, then, after the login check, opens the comment sheet
     * with the input focused.
     */
    override fun onItemCollect(position: Int, item: InformationBean) {
        VideoTracker.trackCommentSubmit(false)
        VideoDetailTracker.reportInitComment(false)
        if (!ensureLoggedIn(requireActivity())) {
            return
        }
        commentBottomSheet.showComment(
            viewModel.currentItem.itemId,
            CommentService.ResourceType.ResVideo, showInput = true
        )
    }

    /**
     * Toggles the favourite flag; as with likes, tracking happens before the login check.
     */
    override fun onItemComment(position: Int, item: InformationBean) {
        VideoTracker.trackFavoriteClick(1 != item.favor)
        VideoDetailTracker.reportCollect(1 != item.favor)
        if (!ensureLoggedIn(requireActivity())) {
            return
        }
        viewModel.handleCollect(item)
    }

    /**
     * Inflates the sheet into includeCommentContainer on first access, which happens in initVM, so
     * the binding must already exist.
     */
    private val commentBottomSheet by lazy {
        CommentBottomSheet(
            requireActivity(),
            FragmentBottomSheetCommentListBinding.inflate(layoutInflater, binding.includeCommentContainer, true),
            childFragmentManager
        )
    }

    /**
     * Compares o2 against o1, so sorting puts the largest weight first. A null or non-numeric
     * weight counts as 0.0.
     */
    internal class WeightComparator : Comparator<InformationLabelBean> {
        override fun compare(o1: InformationLabelBean, o2: InformationLabelBean): Int {
            val weight1 = o2.weight
            val weight2 = o1.weight
            return compareValues(weight1?.toDoubleOrNull() ?: 0.0, weight2?.toDoubleOrNull() ?: 0.0)
        }
    }

    /**
     * Refresh is disabled in initVideoList, so in practice only the load-more listener fires from
     * the UI.
     */
    override fun initClick() {
        binding.smartRefreshLayout.run {
            setOnRefreshListener {
                viewModel.refresh()
            }
            setOnLoadMoreListener {
                viewModel.loadMore()
            }
        }
    }

    override fun initData() {
        viewModel.refresh()
        commonViewModel.loadSnsSystemConfigs()
    }

    override fun initVM() {
        super.initVM()

        commentBottomSheet.viewModel.refreshing.observe(viewLifecycleOwner) { isShow ->
            if (isShow == true) {
                commentBottomSheet.hideSheet()
                // After the sheet reports refreshing, it is hidden. Once the first auto-open has
                // happened, autoPlayFirstItem only reaches its slide-guide branch.
                if (viewModel.isShowComment && initialPlayDone) {
                    autoPlayFirstItem()
                }
            }
        }
        commentBottomSheet.viewModel.selectedComment.observe(viewLifecycleOwner) {
            VideoTracker.trackCommentSubmit(true)
            VideoDetailTracker.reportInitComment(true)
        }
        // Writes the new count into the current item and rebinds that row with payload 3.
        commentBottomSheet.viewModel.commentCount.observe(viewLifecycleOwner) {
            if (viewModel.selectedIndex in viewModel.videoList.indices) {
                viewModel.currentItem.commentCount = it
                adapter?.notifyItemChanged(
                    viewModel.selectedIndex,
                    3
                )
            }
        }
        viewModel.videoListState.observe(viewLifecycleOwner) { state ->
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
            // Load more stays enabled only while fewer rows are loaded than totalRow. Example: 20
            // of 45 keeps it on; 45 of 45 turns it off.
            binding.smartRefreshLayout.setEnableLoadMore(viewModel.videoList.size.toLong() < viewModel.totalRow)
            if (state is BaseListViewModel.PageResult.Success) {
                // Auto-open and the slide guide are considered only for a refresh result, not for
                // appended pages.
                if (viewModel.isRefresh) {
                    autoPlayFirstItem()
                }
                adapter?.submitList(state.pageData)
            }
            // The empty layout appears only after a refresh that left the list empty; a load-more
            // page never hides the list.
            showEmptyState(viewModel.isRefresh && viewModel.videoList.isEmpty())
        }

        // Payload 1 rebinds the favourite state and payload 2 the like state, both on the selected
        // row.
        viewModel.collectResult.observe(viewLifecycleOwner) { _ ->
            adapter?.notifyItemChanged(viewModel.selectedIndex, 1)
        }
        viewModel.likeResult.observe(viewLifecycleOwner) {
            adapter?.notifyItemChanged(viewModel.selectedIndex, 2)
        }
        // A popup appears only when an award is flagged and the amount is positive; a null amount
        // counts as 0.
        bonusViewModel.traceRespLiveData.observe(viewLifecycleOwner) {
            if (it.taskAwardFlag) {
                val pointAmount = it.pointAmount ?: 0L
                if (pointAmount > 0L) {
                    showTaskScorePopup(it.taskName, pointAmount)
                }
            }
        }

        // Matches by itemId and skips empty ids. Only a tab 6 view result adds one to lookNum and
        // rebinds that row with payload 4.
        viewModel.userBehaviorResult.observe(viewLifecycleOwner) { (tabNo, contentId) ->
            val index = viewModel.videoList.indexOfFirst { it.itemId.isNotEmpty() && it.itemId == contentId }
            if (index >= 0 && tabNo == 6) {
                viewModel.videoList[index].let {
                    it.lookNum += 1
                    adapter?.notifyItemChanged(index, 4)
                }
            }
        }

        // 监听 SNS 系统配置变化，触发所有 item 刷新
        commonViewModel.systemConfigs.observe(viewLifecycleOwner) {
            refreshAllItems()
        }
        // A true value on the shared bus key triggers the same full rebind as a config change.
        LiveDataBus.getInstance().getOrCreateLiveData("sns_update_comment_config", Boolean::class.java)
            .observe(this) {
                if (it == true) {
                    refreshAllItems()
                }
            }
    }

    /**
     * The network callback is registered here and unregistered in onDestroyView, so the two must
     * stay paired.
     */
    override fun initView() {
        StatusBarHelper.applyTransparentStatusBar(requireActivity())
        initVideoList()
        connectivityManager =
            context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        connectivityManager?.registerNetworkCallback(networkRequest, networkCallback)
        binding.ivBack.run {
            (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                // Pushes the back button below the status bar, because the status bar is made
                // transparent just above.
                topMargin = StatusBarUtils.getStatusBarHeight(context)
            }
            setClick() {
                activity?.finish()
            }
        }

    }

    private fun initVideoList() {
        // The auto-play band spans half the screen height ± 180 dp. Example: on a 2000 px screen
        // with 540 px per 180 dp, the band runs from 460 to 1540 px.
        val holderTopMargin = getScreenHeight() / 2
        val autoPlayHeight =
            holderTopMargin - StatusBarUtils.dpToPx(requireContext(), 180f)
        val autoPlayBottomHeight =
            holderTopMargin + StatusBarUtils.dpToPx(requireContext(), 180f)

        playerHelper = VideoAutoPlayHelper(
            R.id.video_player,
            autoPlayHeight,
            autoPlayBottomHeight
        )

        binding.smartRefreshLayout.setEnableRefresh(false)

        binding.recyclerVideo.run {
            layoutManager =
                VideoListLayoutManager(requireActivity(), RecyclerView.VERTICAL).apply {
                    setListener(this@VideoListFragment)
                }
            setItemViewCacheSize(3)
            val binder: ItemViewBinder<InformationBean, VideoListAdapter.VideoViewHolder> =
                VideoListAdapter(requireActivity(), recycledViewPool, this@VideoListFragment)
            // Wraps the single video binder, keyed by its model class, in a multi-type adapter,
            // and keeps it in the fragment's adapter property for the payload updates.
            adapter =
                object : MultiItemBinderAdapter(
                    mapOf(binder.modelClass to binder as ItemViewBinder<Any, RecyclerView.ViewHolder>)
                ) {}
                    .also {
                        this@VideoListFragment.adapter = it
                    }
        }
    }

    override fun lazyLoadData() {

    }

    /**
     * Only acts when selectedIndex is inside the list. It reads the GSY duration before players
     * are released or reset, so callers must call it first.
     */
    private fun reportPlaybackEnd() {
        if (viewModel.selectedIndex in viewModel.videoList.indices) {
            VideoTracker.trackStayTime()
            VideoDetailTracker.reportPageLeave()

            val duration = GSYVideoManager.instance().duration
            Logger2.logDebug(msg = "last play duration: $duration  playPos: ${GSYVideoManager.instance().playPosition}")
            VideoTracker.trackVideoProgress(duration)
        }
    }

    override fun onDestroyView() {
        // Reports the last item before the player helper is reset, while playback state can still
        // be read.
        reportPlaybackEnd()
        
        playerHelper?.let { it.reset(); it.release() }
        connectivityManager?.unregisterNetworkCallback(networkCallback)
        connectivityManager = null
        stopProgressTimer()
        
        taskScoreView?.dismiss()
        taskScoreView = null
        
        super.onDestroyView()
    }
    /**
     * Retrying leaves the screen instead of reloading.
     */
    override fun onRetry() {
        requireActivity().finish()
    }
    private fun showEmptyState(isShow: Boolean) {
        if (!isShow) {
            setGone(binding.rlEmptyPace)
            setVisible(binding.recyclerVideo)
            return
        }
        setGone(binding.recyclerVideo)
        setVisible(binding.rlEmptyPace)
        binding.includeEmptyView.showLayoutEmptyViewBindingView(true) { it.run {
            setVisible(emptyText)
            emptyText.text = getString(R.string.user_empty_content)
        } }
    }

    /**
     * On the first successful load in comment mode, it records item 0 in both trackers and opens
     * its comments, then returns without showing the guide. In every later case the guide needs at
     * least two items and is shown once; the flag is saved when it appears.
     */
    private fun autoPlayFirstItem() {
        if (viewModel.isShowComment && !initialPlayDone && viewModel.videoList.isNotEmpty()) {
            initialPlayDone = true
            val firstItem = viewModel.videoList[0]
            val title = firstItem.videoTitle ?: ""
            val supplier = firstItem.supplierName ?: ""
            VideoTracker.setVideoInfo(title, supplier, firstItem.itemId)
            VideoDetailTracker.setVideoInfo(title, supplier, firstItem.itemId)
            onItemLike(0, viewModel.videoList[0])
            return
        }
        if (viewModel.videoList.size < 2) return
        if (!SharedPrefsManager.isSnsVideoSlideGuide()) {
            VideoListSlideGuide.create(requireActivity()) {
                it.duration = 2000
                it.onShow = {
                    SharedPrefsManager.setSnsVideoSlideGuide(true)
                }
            }.show()
        }
    }
    companion object {
        /**
         * Arguments must come in through the bundle, so they survive the fragment being recreated.
         */
        fun newInstance(bundle: Bundle): VideoListFragment {
            val fragment = VideoListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
