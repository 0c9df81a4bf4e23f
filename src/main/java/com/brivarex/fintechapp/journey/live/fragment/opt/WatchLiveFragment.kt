/*
 * Runs a live webinar viewing screen: it builds a WatchLive player inside the video container from
 * the serialized WebinarInfo passed in through newInstance, then reacts to player, chat and
 * message events that arrive as LiveData from LiveFragmentViewModel. Server switch settings loaded
 * by the chat view model decide which overlays appear: online count, marquee, PK or vote card, and
 * banner link. Per-orientation layout rules hide those overlays in landscape and restore them in
 * portrait. Orientation follows the system auto-rotate setting only for landscape-type webinars.
 * Most exit routes go through exitLive, which tears down the player and then either finishes the
 * activity or hands the webinar to the floating video. initView must run before onResume, because
 * it copies the arguments that the later calls read.
 */
package com.brivarex.fintechapp.journey.live.fragment.opt

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.marginBottom
import androidx.core.view.marginStart
import androidx.core.view.marginTop
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.adapters.ext.BaseRecyclerAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setBaseAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.isGifUrl
import com.brivarex.fintechapp.journey.common.extension.isVisibleView
import com.brivarex.fintechapp.journey.common.extension.preloadBitmapOrRes as loadBitmap
import com.brivarex.fintechapp.journey.common.extension.imageLoadGifSinglePlayEx as loadGifSinglePlay
import com.brivarex.fintechapp.journey.common.extension.loadImageWithCache
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setMargins
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.BlurUtils
import com.brivarex.fintechapp.journey.common.utils.LogUtils
import com.brivarex.fintechapp.journey.common.utils.DisplayUtils as ScreenUtils
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRequester as PlanStore
import com.brivarex.fintechapp.journey.databinding.FragmentWatchLiveV2Binding
import com.brivarex.fintechapp.journey.home.beans.ActivityDataV2
import com.brivarex.fintechapp.journey.home.presenter.EventSharePresenter
import com.brivarex.fintechapp.journey.live.dialog.LiveBannerDialog
import com.brivarex.fintechapp.journey.live.net.bean.LiveBannerInfo
import com.brivarex.fintechapp.journey.live.net.bean.LivePkDetail
import com.brivarex.fintechapp.journey.live.net.bean.LiveSwitchResp
import com.brivarex.fintechapp.journey.live.presenter.LiveHotRankParams
import com.brivarex.fintechapp.journey.live.presenter.LiveHotRankPresenter
import com.brivarex.fintechapp.journey.live.utils.DefinitionUtils
import com.brivarex.fintechapp.journey.live.viewmodel.CommonEventInfo
import com.brivarex.fintechapp.journey.live.viewmodel.FloatVideoViewModel
import com.brivarex.fintechapp.journey.live.viewmodel.LiveFragmentViewModel
import com.brivarex.fintechapp.journey.live.viewmodel.LiveShowActivityViewModel
import com.brivarex.fintechapp.journey.live.viewmodel.LiveSimpleChatActivityScopeViewModel
import com.brivarex.fintechapp.journey.live.viewmodel.LiveSimpleChatFragmentViewModel
import com.pelvador.business.ChatServer
import com.pelvador.business.MessageServer
import com.pelvador.business.PelvadorSDK
import com.pelvador.business.WatchLive
import com.pelvador.business.data.WebinarInfo
import com.pelvador.player.Constants
import app.audio.ApiUrlConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import orientation.OrientationDetector
import orientation.RotationSettingObserver
import orientation.RotationUtils
import org.json.JSONArray
import org.json.JSONException
import app.tracking2.LivePageTracker

class WatchLiveFragment : LiveBaseFragment<FragmentWatchLiveV2Binding>(FragmentWatchLiveV2Binding::inflate) {

    private val liveViewModel: LiveFragmentViewModel by viewModels()
    private val showActivityViewModel: LiveShowActivityViewModel by activityViewModels()
    private val chatVMActivity: LiveSimpleChatActivityScopeViewModel by activityViewModels()
    private val chatViewModel: LiveSimpleChatFragmentViewModel by viewModels()
    /**
     * eventId is read only on first access, so this fragment must be created after initView has
     * copied the arguments. addChatFragment runs at the end of initView and therefore gets the
     * real id, or "0" when the argument is absent.
     */
    private val chatFragment: SimpleChatFragment by lazy {
        SimpleChatFragment.newInstance(eventId ?: "0", "")
    }
    private val permissionsRequest: PlanStore by lazy { PlanStore() }
    /**
     * Ordered definition names taken from the player's -261 event, with "a" removed.
     * definitionIndex points into this list, and switchDefinition cycles through it.
     */
    private val definitionList: MutableList<String> = mutableListOf()
    /**
     * Main-looper handler shared by RotationSettingObserver and the delayed detector enabling.
     * releaseOrientationListeners clears every pending message on it.
     */
    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * The result is null when first accessed before the fragment has a context. lazy caches that
     * null, so rotation observing would then stay off for this instance.
     */
    private val rotationObserver: RotationSettingObserver? by lazy {
        context?.contentResolver?.let { contentResolver -> RotationSettingObserver(handler, contentResolver) }
    }
    /**
     * Like rotationObserver, a null from an early access stays cached for the fragment's lifetime.
     */
    private val orientationDetector: OrientationDetector? by lazy {
        context?.let { OrientationDetector(it) }
    }

    /**
     * Fires when the system auto-rotate setting flips, and re-decides whether the orientation
     * detector should be enabled.
     */
    private val onRotateSettingChange: ((Boolean) -> Unit) = {
        LogUtils.d("Orientation Change Tag", "系统设置 - 自动旋转 变化")
        updateOrientationListening()
    }

    /**
     * Applies the detector's value through applyOrientation only while auto-rotate is on and the
     * value differs from the current configuration orientation, which avoids redundant layout
     * passes.
     */
    private val onOrientationChanged: ((Int) -> Unit) = { orientation ->
        LogUtils.d("Orientation Change Tag", "orientation change $orientation")
        context?.let {
            if (RotationUtils.isAutoRotateEnabled(it) && it.resources.configuration.orientation != orientation) {
                applyOrientation(orientation)
            }
        }
    }

    /**
     * These are compared against webinar_show_type. A value of 1 enables rotation listening and
     * the full-screen button; a value of 0 stretches the video to full height and hides the
     * full-screen button.
     */
    private val landscapeShowType: Int = 1
    private var portraitShowType: Int = 0
    private val eventSharePresenter: EventSharePresenter by lazy { EventSharePresenter(requireActivity()) }
    /**
     * First access attaches a horizontal layout manager to rvUdsLink. The liveBottomLink observer
     * is the only feeder, and it passes at most two items.
     */
    val bottomLinkAdapter: BaseRecyclerAdapter by lazy {
        mViewBinding.rvUdsLink.setLinearLayoutManager(RecyclerView.HORIZONTAL)
            .setBaseAdapter { LiveBottomLinkSetup(this); onBind(LiveBottomLinkBinder(this@WatchLiveFragment)) }
    }
    /**
     * The video height is a 16:9 box based on screen width. For example, 1080 px wide gives 607.5,
     * which toInt in applyOrientation truncates to 607.
     */
    private val portraitVideoHeight: Float by lazy {
        ScreenUtils.getScreenWidth() * 9f / 16f
    }
    private val portraitVideoWidth: Float by lazy {
        ScreenUtils.getScreenWidth().toFloat()
    }

    companion object {
        /**
         * These argument keys must match the reads in initView. webinarInfo is required, because
         * initView casts it with a non-null as, which throws when the entry is missing.
         */
        fun newInstance(info: WebinarInfo, eventId: String, coverUrl: String, liveTitle: String, entityCode: String): WatchLiveFragment {
            return WatchLiveFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("webinarInfo", info)
                    putString("EVENT_ID_KEY", eventId)
                    putString("LIVE_COVER_URL", coverUrl)
                    putString("LIVE_TITLE", liveTitle)
                    putString("entity_code", entityCode)
                }
            }
        }

        // Accessors for the fragment's helper classes in this package (timers, callbacks,
        // listeners), which cannot reach its private members themselves.
        internal fun getLiveFragmentViewModelOf(f: WatchLiveFragment) = f.liveViewModel
        internal fun getShowActivityViewModelOf(f: WatchLiveFragment) = f.showActivityViewModel
        internal fun getWatchLiveOf(f: WatchLiveFragment) = f.watchLive
        internal fun getWebinarInfoOf(f: WatchLiveFragment) = f.webinarInfo
        internal fun getEventIdOf(f: WatchLiveFragment) = f.eventId
        internal fun onChatInfoOf(f: WatchLiveFragment, info: ChatServer.ChatInfo) = f.handleChatInfo(info)
        internal fun onLikeTouchOf(f: WatchLiveFragment, e: MotionEvent) = f.performLike(e)
        internal fun applyCoverBlurOf(f: WatchLiveFragment, bitmap: Bitmap?) = f.applyCoverBlur(bitmap)
        internal fun openWebUrl(f: WatchLiveFragment, url: String) = f.openWebUrl(url)
    }

    private var webinarInfo: WebinarInfo? = null
    private var eventId: String? = null
    private var coverUrl: String? = null
    private var liveTitle: String? = null
    private var activityData: ActivityDataV2? = null

    /**
     * Enabled from the start, so it intercepts every system back press. Landscape returns to
     * portrait, and portrait exits to the floating video, the same as ivBack. For any other
     * requested orientation, restoreOrientation matches no branch and the press does nothing.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            LivePageTracker.trackBack()
            restoreOrientation()
        }
    }

    /**
     * Overwritten by every exitLive call, even when that call is blocked by the navigating guard.
     */
    var finishOnExit = true
        private set

    /**
     * A double tap on viewTouch or layoutChat passes the MotionEvent to performLike, so the
     * animation is drawn at the tap point instead of at the like button.
     */
    private val likeGestureDetector: GestureDetectorCompat by lazy {
        GestureDetectorCompat(requireActivity(), object : GestureDetector.SimpleOnGestureListener() {
            override fun onDoubleTap(e: MotionEvent): Boolean {
                performLike(e)
                return true
            }
        })
    }
    private var watchLive: WatchLive? = null
    private var switchResp: LiveSwitchResp? = null
    /**
     * Nullable flag where only true shows the hot rank entry. It is kept so that
     * updateRankingsVisibility can restore the entry after rotation.
     */
    private var rankingsOpen: Boolean? = false
    private var bannerInfo: LiveBannerInfo? = null
    private var pkDetail: LivePkDetail? = null
    private var likeCount = 0
    /**
     * Shown by sendChat when the webinar is chat-forbidden. setChatForbidden replaces it whenever
     * it hides the chat input with a message resource.
     */
    private var chatBanMessage = "已开启全体禁言"
    var likeCountSession = 0
    private val likeNumTimer by lazy {
        object : CountDownTimer(1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {}
        }
    }
    /**
     * Updated only by the -260 event. definitionSwitching stays true from the setDefinition
     * request until that event arrives.
     */
    private var currentDefinition: String? = null
    private var definitionIndex = 0
    private var definitionSwitching = false
    /**
     * Set once the delayed default selection in setDefaultDefinition has run, so later -261 events
     * do not reset the user's choice.
     */
    var definitionDefaulted = false

    /**
     * The real count comes from online/offline events, and the virtual count accumulates
     * base_num_update deltas. updateOnlineCount shows their sum: for example, 120 real plus 30
     * virtual displays "150".
     */
    private var onlineCount = 0
    private var virtualOnlineCount = 0
    /**
     * These remember whether each overlay has content, so applyOrientation can restore it on
     * return to portrait after landscape hid it.
     */
    private var marqueeVisible = false
    private var pkVisible = false
    private var voteVisible = false
    private var eventListVisible = false
    private var entityCode: String = ""

    /**
     * Guards exitLive against re-entry while a teardown is in progress.
     */
    private var navigating = false
    /**
     * Holds the latest exitLive callback. In the overlay-permission branch exitLive never invokes
     * it, so it remains here after that call.
     */
    var pendingCallback: (() -> Unit)? = null
        private set
    private var userId: String = ""
    /**
     * Ends the refresh loop in setUpLooper; onDestroy also cancels the job directly.
     */
    private var destroyed = false

    private var loopJob: Job? = null

    val chatContentView: TextView
        get() = mViewBinding.tvChatContent

    // Refreshes the live switch configuration every five minutes until the fragment is destroyed
    private fun setUpLooper() {
        // Cancelling first means repeated calls, from onResume or from a chat config message,
        // leave exactly one loop running.
        loopJob?.cancel()
        // The first query runs immediately, then repeats every 300000 ms (five minutes). The
        // result is not used here; it reaches the switchStatus observer in initVM.
        loopJob = lifecycleScope.launch {
            while (!destroyed) {
                if (!eventId.isNullOrBlank()) {
                    chatViewModel.querySwitchStatus(eventId!!) { _, _ -> }
                }
                delay(300000L)
            }
        }
    }

    /**
     * Observers registered on this live until the fragment is destroyed, while those on
     * viewLifecycleOwner end with the view. This method is called from initView, after the
     * arguments are read.
     */
    fun initVM() {
        showActivityViewModel.refreshEnabled.observe(this) {
            showActivityViewModel.queryLiveTopicByEventId(eventId ?: "")
        }
        // a vote taken by the server shows its result: the topics come again with the user's answer
        showActivityViewModel.pkVoteResult.observe(this) { showActivityViewModel.queryLiveTopicByEventId(eventId ?: "") }
        // Shows the link row only when the list is non-empty, and trims the list to its first two
        // entries: five links give indices 0 and 1. An empty list clears the flag but leaves the
        // row's current visibility unchanged here.
        liveViewModel.liveBottomLink.observe(viewLifecycleOwner) {
            if ((it.eventLivesInfoList?.size ?: 0) > 0) {
                mViewBinding.rvUdsLink.setVisible()
                eventListVisible = true
                bottomLinkAdapter.setData(
                    if ((it.eventLivesInfoList?.size ?: 0) > 2) {
                        it.eventLivesInfoList?.subList(0, 2)
                    } else {
                        it.eventLivesInfoList
                    }
                )
            } else {
                eventListVisible = false
            }
        }

        // The reply to checkHotRankOpen. It toggles the hot rank entry and stores rankingsOpen for
        // later orientation changes.
        liveViewModel.liveVideoInfo.observe(this) {
            rankingsOpen = it.isRankingsOpen
            if (it.isRankingsOpen == true) {
                mViewBinding.llHotRank.setVisible()
            } else {
                mViewBinding.llHotRank.setGone()
            }
        }

        // The marquee needs marqueeSwitchStatus 1 and is visible only in portrait. marqueeVisible
        // records whether there is content, so a landscape-to-portrait change can bring it back.
        // If this arrives before any switchStatus, switchResp is null and every overlay stays
        // hidden.
        showActivityViewModel.pkDetail.observe(this) {
            val marqueeSwitch = switchResp?.marqueeSwitchStatus == 1
            if (marqueeSwitch) {
                marqueeVisible = it.marquee != null
                mViewBinding.marqueeView.showMarquee(it.marquee)
                if (context?.resources?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    mViewBinding.marqueeView.setVisible()
                } else {
                    mViewBinding.marqueeView.setGone()
                }
            } else {
                marqueeVisible = false
                mViewBinding.marqueeView.setGone()
            }
            // Either the PK switch or the vote switch enables both card kinds; the topic type then
            // picks the card.
            if ((switchResp?.pkTopicSwitchStatus == 1) || (switchResp?.voteTopicSwitchStatus == 1)) {
                this.pkDetail = it
                if (it.topicInfoList.isNullOrEmpty()) {
                    pkVisible = false
                    voteVisible = false
                    mViewBinding.pkView.setGone()
                    mViewBinding.voteListView.setGone()
                } else {
                    // The card is chosen by the type of the topic at currentIndex, which defaults
                    // to 0. Type 1 shows the PK view and any other type shows the vote list. Each
                    // flag is read after setVisible, so it becomes true even in landscape, where
                    // the view is hidden straight afterwards and restored on return to portrait.
                    when (it.topicInfoList?.get(it.currentIndex ?: 0)?.type) {
                        1 -> {
                            mViewBinding.pkView.setVisible()
                            mViewBinding.pkView.bind(it)
                            mViewBinding.voteListView.setGone()
                            voteVisible = false
                            pkVisible = mViewBinding.pkView.isVisibleView
                            if (context?.resources?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT) {
                                mViewBinding.pkView.setVisible()
                            } else {
                                mViewBinding.pkView.setGone()
                            }
                        }
                        else -> {
                            mViewBinding.pkView.setGone()
                            pkVisible = false
                            mViewBinding.voteListView.setVisible()
                            mViewBinding.voteListView.setShowData(it)
                            voteVisible = mViewBinding.voteListView.isVisibleView
                            if (context?.resources?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT) {
                                mViewBinding.voteListView.setVisible()
                            } else {
                                mViewBinding.voteListView.setGone()
                            }
                        }
                    }
                }
            } else {
                pkVisible = false
                voteVisible = false
                mViewBinding.pkView.setGone()
                mViewBinding.voteListView.setGone()
            }
        }

        // Needs integratedSwitchStatus 1. A blank iconId hides the entry. The icon URL is
        // fileDownloadUrl followed by iconId, loaded as an animated GIF through Glide when
        // imageType is a GIF and otherwise through the cached loader.
        showActivityViewModel.bannerInfo.observe(this) {
            val bannerSwitch = switchResp?.integratedSwitchStatus == 1
            if (bannerSwitch) {
                bannerInfo = it
                if (it.iconId.isNullOrBlank()) {
                    mViewBinding.llLink.setGone()
                } else {
                    mViewBinding.llLink.setVisible()
                    LivePageTracker.exposeLiveMenu(elementContent = it.iconText ?: "")
                    mViewBinding.tvLinkText.text = it.iconText
                    if (it.imageType.isGifUrl()) {
                        Glide.with(requireActivity())
                            .asGif()
                            .load(ApiUrlConfig.fileDownloadUrl + it.iconId)
                            .into(mViewBinding.ivLink)
                    } else {
                        mViewBinding.ivLink.loadImageWithCache(ApiUrlConfig.fileDownloadUrl + it.iconId)
                    }
                }
            } else {
                mViewBinding.llLink.setGone()
            }
        }

        // A true value leaves to the floating video while keeping the activity, the same as the
        // leave button.
        showActivityViewModel.flag.observe(this) {
            if (it) exitLive(true, false)
        }

        // Shows the error text, then finishes the activity. The try keeps a detached fragment,
        // where requireActivity throws, from crashing.
        liveViewModel.videoError.observe(viewLifecycleOwner) {
            it.msg.showToast()
            try {
                requireActivity().finish()
            } catch (e: Exception) {
                LogUtils.e(e)
            }
        }

        chatViewModel.switchStatus.observe(this) {
            // Stored before the two queries below, so the topic and banner observers they trigger
            // read the new switches.
            switchResp = it
            if (switchResp?.uvSwitchStatus == 1) {
                mViewBinding.ivOnline.setVisible()
                mViewBinding.tvOnlineLabel.setVisible()
                mViewBinding.tvOnlineCount.setVisible()
                webinarInfo?.let { chInfo ->
                    liveViewModel.updateOnlineCount(chInfo)
                }
            } else {
                mViewBinding.ivOnline.setGone()
                mViewBinding.tvOnlineLabel.setGone()
                mViewBinding.tvOnlineCount.setGone()
            }
            // Because the loop re-queries switches every five minutes, topics and banners are also
            // refreshed on that interval.
            eventId?.let {
                showActivityViewModel.queryLiveTopicByEventId(it)
                showActivityViewModel.queryBannersByEventId(it)
            }
        }

        liveViewModel.msgInfo.observe(viewLifecycleOwner) {
            handleMsgInfo(it)
        }

        liveViewModel.commonEvent.observe(viewLifecycleOwner) {
            LogUtils.d("pelvador_debug_log", "playback event: $it")
            handleCommonEvent(it)
        }

        liveViewModel.liveState.observe(viewLifecycleOwner) {
            LogUtils.d("pelvador_debug_log", "playback event: $it")
            handlePlayerState(it)
        }

        liveViewModel.likeNum.observe(viewLifecycleOwner) {
            updateLikeCountText(it)
        }
        liveViewModel.onlineCount.observe(viewLifecycleOwner) {
            mViewBinding.tvOnlineCount.text = it.toString()
        }

        // Chat events are observed only 2500 ms after the fragment first reaches resumed. Each run
        // of initView schedules this again.
        lifecycleScope.launchWhenResumed {
            delay(2500L)
            withContext(Dispatchers.Main) {
                liveViewModel.chatInfo.observe(viewLifecycleOwner) {
                    handleChatInfo(it)
                }
            }
        }

        showActivityViewModel.messageData.observe(viewLifecycleOwner) {
            sendChat(it)
        }

        // Needed by the share button. showShareDialog does nothing until this value has arrived.
        liveViewModel.activityDetail.observe(viewLifecycleOwner) {
            activityData = it
        }
        // The result comes back through liveVideoInfo above.
        eventId?.let {
            liveViewModel.checkHotRankOpen(it)
        }
    }

    override fun initView() {
        // Registered without a LifecycleOwner, so the callback stays in the dispatcher until it is
        // removed or the activity ends.
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
        permissionsRequest.attachFragment(this)
        arguments?.let { args ->
            val webinar = args.getSerializable("webinarInfo") as WebinarInfo
            webinarInfo = webinar
            eventId = args.getString("EVENT_ID_KEY")
            coverUrl = args.getString("LIVE_COVER_URL")
            liveTitle = args.getString("LIVE_TITLE")
            entityCode = args.getString("entity_code") ?: ""
            userId = SharedPrefsManager.getUserIdentifier()

            // Show type 0 stretches the video to full height through a constraint set. Other types
            // start with a square box whose height equals the screen width, for example 1080 by
            // 1080, until applyOrientation resizes it.
            webinarInfo?.let {
                if (it.webinar_show_type == portraitShowType) {
                    setConstraints()
                } else {
                    mViewBinding.flVideo.layoutParams.height = portraitVideoWidth.toInt()
                }
            }
            // Built here, so the first onResume sees a non-null player and takes the stop/start
            // path of playOrRestartLive.
            initLive()
            // Deferred until the cover view has been laid out.
            mViewBinding.ivCover.post {
                loadCoverBlur()
            }
        }
        // Hidden until the bottom-link observer finds at least one item.
        mViewBinding.rvUdsLink.setGone()
        initVM()
        initClick()
        addChatFragment()
    }

    private fun loadCoverBlur() {
        requireContext().loadBitmap(
            coverUrl,
            R.drawable.shape_place_holder_corner
        ) { loadedBitmap ->
            applyCoverBlur(loadedBitmap)
        }
    }

    /**
     * A null bitmap, when loading failed, falls back to the bundled list_default image. Both paths
     * blur with the same radius before display.
     */
    private fun applyCoverBlur(bitmap: Bitmap?) {
        if (bitmap == null) {
            val originBitmap: Bitmap =
                BitmapFactory.decodeResource(this.resources, R.drawable.list_default)
            mViewBinding.ivCover.setImageBitmap(
                BlurUtils.blurBitmap(
                    requireContext(),
                    originBitmap,
                    13f
                )
            )
        } else {
            mViewBinding.ivCover.setImageBitmap(
                BlurUtils.blurBitmap(
                    requireContext(),
                    bitmap,
                    13f
                )
            )
        }
    }

    private fun updateOnlineCount() {
        val visiblecnt = onlineCount + virtualOnlineCount
        mViewBinding.tvOnlineCount.text = visiblecnt.toString()
    }

    /**
     * Clones the root's current constraints and changes only the video container's height to
     * MATCH_PARENT, so the other constraints are kept.
     */
    private fun setConstraints() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(mViewBinding.root)
        constraintSet.constrainHeight(mViewBinding.flVideo.id, ViewGroup.LayoutParams.MATCH_PARENT)
        constraintSet.applyTo(mViewBinding.root)
    }

    /**
     * Called from onResume and on event 20300. After exitLive the player is null and is rebuilt.
     * Otherwise it is restarted and the chosen definition is reapplied, because onStop forced "a".
     * A NullPointerException shows a toast and finishes the activity.
     */
    fun playOrRestartLive() {
        try {
            if (watchLive == null) {
                initLive()
            } else {
                watchLive?.stop()
                watchLive?.start()
                applyDefinition()
            }
        } catch (t: NullPointerException) {
            LogUtils.e(t)
            "直播流异常，请重新进入房间".showToast()
            requireActivity().finish()
        }
    }

    /**
     * The local count rises at once, but the next server value passed to updateLikeCountText
     * overwrites it. likeCountSession counts only likes made in this fragment and is never reset
     * here.
     */
    private fun performLike(event: MotionEvent? = null) {
        mViewBinding.ivLike.setImageResource(R.drawable.icon_watch_live_select_like)
        likeCount++
        likeCountSession++
        likeNumTimer.cancel()
        likeNumTimer.start()
        showLikeAnimation(event)
        updateLikeCountText(likeCount)
    }

    private fun showLikeAnimation(event: MotionEvent?) {
        mViewBinding.ivTapPositionLikeAnim.setGone()
        mViewBinding.ivLikeAnim.setGone()
        // With a tap, a 56 by 112 dp animation is placed 56 dp above the raw touch point. For
        // example, a tap at (300, 800) at 3x density gives left margin 300 and top margin 800 -
        // 168 = 632.
        if (event != null) {
            mViewBinding.ivTapPositionLikeAnim.layoutParams = RelativeLayout.LayoutParams(dpToPxInt(56), dpToPxInt(112)).apply {
                setMargins(event.rawX.toInt(), event.rawY.toInt() - dpToPxInt(56), 0, 0)
            }
            mViewBinding.ivTapPositionLikeAnim.setVisible()
            mViewBinding.ivTapPositionLikeAnim.loadGifSinglePlay(R.drawable.gif_live_like_animation)
        } else {
            val startX = IntArray(2)
            mViewBinding.llLike.getLocationOnScreen(startX)

            // This is the like button's right edge on screen. With a 1080 px screen and the button
            // at x 900 with width 120, the edge is 1020, so the third margin becomes 60.
            val randomStart = startX[0] + mViewBinding.llLike.width

            mViewBinding.ivLikeAnim.setMargins(
                mViewBinding.ivLikeAnim.marginStart,
                mViewBinding.ivLikeAnim.marginTop,
                ScreenUtils.getScreenWidth() - randomStart,
                mViewBinding.ivLikeAnim.marginBottom,
            )
            mViewBinding.ivLikeAnim.setVisible()
            loadLikeAnimation()
        }
    }

    private fun loadLikeAnimation() {
        mViewBinding.ivLikeAnim.loadGifSinglePlay(R.drawable.gif_live_like_animation)
    }

    /**
     * Server likes are favs plus 16: for example, "84" shows 100. A non-numeric value falls back
     * to the current likeCount, as does a null favs.
     */
    private fun handleChatInfo(info: ChatServer.ChatInfo) {
        info.favData?.let { favData ->
            val count = try {
                favData.favs?.let { it.toInt() + 16 }
            } catch (e: Exception) {
                likeCount
            }
            updateLikeCountText(count ?: likeCount)
        }

        val roleName = info.roleName
        // A message from a sender whose roleName is present and not "2", carrying that exact text,
        // restarts the switch loop with an immediate re-query and returns. Such a message is
        // therefore never published to chat.
        if (roleName != null && roleName != "2") {
            if (info.msgData?.text == "刷新配置") {
                setUpLooper()
                return
            }
        }
        when (info.event) {
            "online", "offline" -> {
                info.onlineData?.let {
                    onlineCount = it.concurrent_user
                }
                updateOnlineCount()
            }
            "base_num_update" -> {
                info.virtualNumUpdateData?.let {
                    virtualOnlineCount += it.update_online_num
                }
                updateOnlineCount()
            }
            "msg" -> {
                // Chat messages are handed to the activity-scoped view model rather than shown
                // here.
                chatVMActivity.publishMessage(info)
            }
        }
    }

    private fun handleMsgInfo(msgInfo: MessageServer.MsgInfo) {
        when (msgInfo.event) {
            // live ended
            0 -> {
                context?.getString(R.string.live_end_message)?.showToast()
                exitLive()
            }
            // kicked out of the room
            1 -> {
                context?.getString(R.string.live_video_you_been_kicked_out)?.showToast()
                exitLive()
            }
            // Code 3 hides the chat input and question entry and stores the resource text as the
            // ban message. Code 4 shows them again.
            3 -> {
                setChatForbidden(false, R.string.live_forbid_send)
            }
            4 -> {
                setChatForbidden(true, R.string.cancel_live_forbid_send)
            }
            // all-member mute switched on or off
            34 -> {
                // A status of 0 shows the chat input; any other status hides it.
                if (msgInfo.status == 0) {
                    setChatForbidden(true, R.string.live_video_unforbidden_all_talk)
                } else {
                    setChatForbidden(false, R.string.live_video_forbidden_all_talk)
                }
            }
            105 -> {
                // The same +16 offset as in handleChatInfo, applied to the server like count.
                updateLikeCountText(msgInfo.likeNum + 16)
            }
        }
    }

    private fun handleCommonEvent(commonEvt: CommonEventInfo) {
        when (commonEvt.eventCode) {
            // definition switched
            -260 -> {
                // Clears the switching lock and shows the label. The index is realigned unless the
                // value is "a". A name missing from the list resets the index to 0 through
                // indexOfDefinition.
                definitionSwitching = false
                currentDefinition = commonEvt.msg
                mViewBinding.tvDefinition.text = DefinitionUtils.getDefinitionLabel(commonEvt.msg)
                if (currentDefinition != "a") {
                    currentDefinition?.let { definitionIndex = indexOfDefinition(it) }
                }
                LogUtils.d("definitionList", "current definition: ${commonEvt.msg}")
            }
            // available definitions received
            -261 -> {
                // msg must be a JSON array of strings: for example ["a","d1","d2"] becomes the
                // sorted order of d1 and d2. The list is cleared only after parsing succeeds, so
                // malformed JSON keeps the previous list.
                try {
                    val cmdList: MutableList<String> = mutableListOf()
                    val arr = JSONArray(commonEvt.msg)
                    for (i in 0 until arr.length()) {
                        cmdList.add(arr.getString(i))
                    }
                    cmdList.remove("a")
                    definitionList.clear()
                    definitionList.addAll(DefinitionUtils.sortDefinitions(cmdList))
                    setDefaultDefinition()
                    LogUtils.d("definitionList", commonEvt.msg)
                } catch (e: JSONException) {
                    LogUtils.e(e)
                }
            }
            20300 -> {
                playOrRestartLive()
            }
        }
    }

    /**
     * Only START hides the progress indicator. END exits with the defaults, which means no
     * floating video and the activity is finished.
     */
    private fun handlePlayerState(state: Constants.State) {
        when (state) {
            Constants.State.START -> {
                showActivityViewModel.setProgressVisible(false)
                showActivityViewModel.setPlaying(true)
            }
            Constants.State.BUFFER -> {
                showActivityViewModel.setProgressVisible(true)
            }
            Constants.State.STOP -> {
                showActivityViewModel.setPlaying(false)
            }
            Constants.State.END -> {
                exitLive()
                showActivityViewModel.setPlaying(false)
            }
            else -> {}
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun initClick() {
        mViewBinding.ivBack.setClickWithTrigger(1000L) {
            LivePageTracker.trackBack()
            restoreOrientation()
        }
        mViewBinding.tvShare.setClickWithTrigger {
            LivePageTracker.trackBottomBar(it.text?.toString() ?: "")
            if (activity != null) {
                showShareDialog(true)
            }
        }
        // The left card votes for optionList[0] and the right card for optionList[1]. A missing id
        // is sent as 0.
        mViewBinding.pkView.binding.noSelectNoEndingLeftFl.setClickWithTrigger {
            LivePageTracker.trackPkCard(mViewBinding.pkView.binding.leftContent.text?.toString() ?: "")
            val data = mViewBinding.pkView.data
            data?.let {
                val optionId = ArrayList<Int?>().apply {
                    add(data.optionList?.get(0)?.id ?: 0)
                }
                showActivityViewModel.voteOnPkTopic(data.topicId, optionId, data.type) { _, _ -> }
            }
        }

        mViewBinding.pkView.binding.noSelectNoEndingRightFl.setClickWithTrigger {
            LivePageTracker.trackPkCard(mViewBinding.pkView.binding.rightContent.text?.toString() ?: "")
            val data = mViewBinding.pkView.data
            data?.let {
                val optionId = ArrayList<Int?>().apply {
                    add(data.optionList?.get(1)?.id ?: 0)
                }
                showActivityViewModel.voteOnPkTopic(data.topicId, optionId, data.type) { _, _ -> }
            }
        }
        // Leaves for the floating video without finishing, then opens the URL if one was given.
        // That callback runs only when overlay permission is already granted.
        mViewBinding.pkView.setLotteryListener2 { s, _ ->
            exitLive(true, false) { s?.let { openWebUrl(it) } }
        }
        // Votes on the topic at currentIndex, which defaults to 0, with the option ids currently
        // selected in voteListView.
        mViewBinding.voteListView.mViewBinding.tvVote.setClickWithTrigger {
            LivePageTracker.trackVoteCard(it.text?.toString() ?: "")
            pkDetail?.topicInfoList?.let { topicInfoList ->
                val info = topicInfoList[pkDetail?.currentIndex ?: 0]
                if (info != null) {
                    showActivityViewModel.voteOnPkTopic(info.topicId, ArrayList<Int?>(mViewBinding.voteListView.voteData), info.type) { _, _ -> }
                }
            }
        }
        mViewBinding.voteListView.setOnVoteListener { s, _ ->
            exitLive(true, false) { s?.let { openWebUrl(it) } }
        }
        mViewBinding.llLink.setClickWithTrigger {
            LivePageTracker.trackBanner(mViewBinding.tvLinkText.text?.toString() ?: "")
            // Opens the banner list dialog with the last banner data stored by the bannerInfo
            // observer.
            LiveBannerDialog()
                .bindBanners(bannerInfo?.bannerList, bannerInfo?.iconText ?: "")
                .bindFragments(childFragmentManager, this)
                .show()
        }
        mViewBinding.llLike.setClickWithTrigger(10L) {
            LivePageTracker.trackBottomBar("点赞")
            performLike()
        }
        mViewBinding.tvQuestion.setClickWithTrigger {
            LivePageTracker.trackBottomBar(it.text?.toString() ?: "")
            showActivityViewModel.setDialogVisible(true)
        }
        // Each click steps to the next definition; the tracking label is the one shown before
        // switching.
        mViewBinding.tvDefinition.setClickWithTrigger {
            LivePageTracker.trackSwitchQuality(DefinitionUtils.getDefinitionLabel(currentDefinition) ?: "")
            switchDefinition()
        }
        // Only the full-screen button forces landscape from the UI; the back button and back press
        // return to portrait.
        mViewBinding.tvFullScreen.setClickWithTrigger {
            LivePageTracker.trackFullScreen()
            applyOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        }
        mViewBinding.tvChatContent.setClickWithTrigger {
            LivePageTracker.trackCommentBox()
            showActivityViewModel.setShowChatInput(true)
        }
        mViewBinding.viewTouch.setOnTouchListener { _, event ->
            likeGestureDetector.onTouchEvent(event)
        }
        mViewBinding.layoutChat.setOnTouchListener { _, event ->
            likeGestureDetector.onTouchEvent(event)
        }
        // Reports the leave, then exits to the floating video while keeping the activity.
        mViewBinding.tvLeave.setClickWithTrigger {
            LivePageTracker.trackBottomBar(it.text?.toString() ?: "")
            liveViewModel.reportLeave(eventId ?: "")
            exitLive(true, false) { }
        }
        mViewBinding.llHotRank.setClickWithTrigger(3000L) {
            activity?.let { activity ->
                LivePageTracker.trackRuleEntry()
                // LiveHotRankPresenter receives the permission helper attached to this fragment in
                // initView.
                LiveHotRankPresenter.checkAuthStatus(
                    showActivityViewModel,
                    activity,
                    permissionsRequest,
                    LiveHotRankParams(eventId, null)
                )
            }
        }
    }

    private fun addChatFragment() {
        // The chat fragment is added the first time. If a fragment with the same tag already
        // exists, for example one restored by the manager, it is replaced with this instance.
        val transaction = childFragmentManager.beginTransaction()
        if (childFragmentManager.findFragmentByTag("SimpleChatFragment") == null) {
            transaction.add(R.id.fl_chat_container, chatFragment, "SimpleChatFragment")
        } else {
            transaction.replace(R.id.fl_chat_container, chatFragment, "SimpleChatFragment")
        }
        transaction.commit()
    }

    /**
     * A null detail shows the exception toast. A detail that canShare rejects shows the
     * private-event toast, and only an allowed detail runs the action.
     */
    private fun checkShareable(detail: ActivityDataV2?, action: () -> Unit) {
        if (detail != null) {
            if (canShare(detail)) {
                action()
            } else {
                getString(R.string.new_active_private_cannot_share).showToast()
            }
        } else {
            getString(R.string.new_active_share_exception).showToast()
        }
    }

    private fun canShare(detail: ActivityDataV2): Boolean {
        // Sharing is refused when needOnlineCode is true or when userId contains the event id as a
        // substring.
        return !userId.contains(detail.eventId ?: "") && detail.needOnlineCode != true
    }

    private fun showShareDialog(bottom: Boolean) {
        // Nothing happens when the activity detail has not loaded yet.
        activityData?.let { detail ->
            checkShareable(detail) {
                eventSharePresenter.showShareDialog(bottom, detail, { }, { }, { })
            }
        }
    }

    private fun restoreOrientation() {
        // Keyed on the activity's requested orientation, not on the current configuration.
        when (requireActivity().requestedOrientation) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE -> {
                applyOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            }
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> {
                exitLive(true)
            }
        }
    }

    fun exitLive(toFloat: Boolean = false, finishActivity: Boolean = true, callback: (() -> Unit)? = null) {
        // The callback and finish flag are stored before the guard, so a blocked repeat call still
        // overwrites them. Orientation listeners are released first, so a rotation cannot reshape
        // the layout during teardown.
        pendingCallback = callback
        finishOnExit = finishActivity
        if (navigating) return
        navigating = true
        releaseOrientationListeners()
        if (toFloat) {
            // Without overlay permission, the player is stopped without finishing, and the system
            // permission screen is opened with request code 1234. The callback is not run, and the
            // webinar is not handed to the floating video.
            if (!Settings.canDrawOverlays(requireContext())) {
                val intent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:${requireContext().packageName}")
                )
                stopAndDestroyLive(false)
                requireActivity().startActivityForResult(intent, 1234)
            } else {
                stopAndDestroyLive(finishActivity)
                notifyFloatVideo()
                callback?.invoke()
            }
            // navigating is reset before returning in every branch, so the guard blocks only
            // re-entry while this call is running.
            navigating = false
        } else {
            stopAndDestroyLive(finishActivity)
            callback?.invoke()
            navigating = false
        }
    }

    /**
     * Always stops and destroys the player; the activity is finished only when asked. Nulling
     * watchLive makes the next playOrRestartLive build a fresh player.
     */
    private fun stopAndDestroyLive(finishActivity: Boolean) {
        if (finishActivity) {
            watchLive?.stop()
            watchLive?.destroy()
            requireActivity().finish()
        } else {
            watchLive?.stop()
            watchLive?.destroy()
        }
        watchLive = null
    }

    private fun notifyFloatVideo() {
        // Publishes the webinar on the shared LiveData. setValue must be called on the main
        // thread.
        FloatVideoViewModel.webinarInfoLiveData.value = webinarInfo
    }

    /**
     * Shows the toast first. allTalk true shows the chat input and question entry. False hides
     * them and, when a resource is given, saves its text as the ban message, using a fixed
     * fallback when there is no context.
     */
    private fun setChatForbidden(allTalk: Boolean, resId: Int?) {
        resId?.let { context?.getString(it)?.showToast() }
        if (allTalk) {
            mViewBinding.tvChatContent.setVisible()
            mViewBinding.tvQuestion.setVisible()
        } else {
            if (resId != null) {
                chatBanMessage = context?.getString(resId) ?: "您已被禁言"
            }
            mViewBinding.tvChatContent.setGone()
            mViewBinding.tvQuestion.setGone()
        }
    }

    private fun initLive() {
        // The player, chat and message callbacks come from the view model, which turns them into
        // the LiveData observed in initVM. Therefore initVM's observers receive events only from a
        // player built here.
        watchLive = WatchLive.Builder()
            .containerLayout(mViewBinding.flVideo)
            .callback(liveViewModel.playerListener)
            .chatCallback(liveViewModel.chatCallback)
            .messageCallback(liveViewModel.msgCallback)
            .context(requireActivity())
            .build()
        watchLive?.setWebinarInfo(webinarInfo)
        watchLive?.setScaleType(1)
        // Counts are seeded from the webinar snapshot. Later online and base_num_update events
        // adjust them.
        onlineCount = webinarInfo?.online ?: 0
        virtualOnlineCount = webinarInfo?.onlineVirtual ?: 0
        toggleChatViews(webinarInfo?.chatforbid == true)
    }

    /**
     * Stores the value so the next local like continues from it. Display is capped: 999 shows
     * "999", while 1200 shows "999+".
     */
    private fun updateLikeCountText(count: Int) {
        likeCount = count
        mViewBinding.tvLikeCount.text = if (likeCount > 999) {
            "999+"
        } else {
            likeCount.toString()
        }
    }

    /**
     * Requires SDK login and checks only the chatforbid flag from the initial webinar info; mute
     * events handled elsewhere do not change it. Results are ignored, so a failed send gives no
     * feedback.
     */
    private fun sendChat(text: String) {
        if (!PelvadorSDK.isLogin()) {
            getString(R.string.live_need_login).showToast()
            return
        }
        if (webinarInfo?.chatforbid == true) {
            chatBanMessage.showToast()
            return
        }
        watchLive?.sendChat(text, object : PelvadorSDK.RequestCallback {
            override fun onSuccess() {}

            override fun onError(errorCode: Int, errorMsg: String?) {}
        })
    }

    private fun openWebUrl(url: String) {
        // Opens the web view activity, passing the address under key_web_url.
        Internals.startActivity(requireContext(), CommonWebViewActivity::class.java, arrayOf("key_web_url" to url))
    }

    /**
     * Runs at most once. It waits 2000 ms after the fragment is resumed and then applies the first
     * entry of the sorted list. When the list is empty, no definition is set but the flag still
     * becomes true.
     */
    private fun setDefaultDefinition() {
        if (definitionDefaulted) return
        lifecycleScope.launchWhenResumed {
            delay(2000L)
            definitionList.firstOrNull()?.let { watchLive?.setDefinition(it) }
            definitionDefaulted = true
        }
    }

    /**
     * Blocked while a switch is pending. With one or no definitions a toast explains it; an empty
     * list stops there, while a single entry keeps index 0. Otherwise the index wraps: with three
     * entries, 2 becomes 0. If the player is already on the target, success is shown without a
     * request.
     */
    private fun switchDefinition() {
        if (definitionSwitching) {
            "切换分辨率中...".showToast()
            return
        }
        if (definitionList.size <= 1) {
            "当前直播间不支持切换分辨率".showToast()
            if (definitionList.isEmpty()) return
        } else {
            definitionIndex++
            if (definitionIndex >= definitionList.size) {
                definitionIndex = 0
            }
        }
        if (watchLive?.definition != definitionList[definitionIndex]) {
            definitionSwitching = true
            watchLive?.setDefinition(definitionList[definitionIndex])
        } else {
            "切换成功".showToast()
        }
    }

    /**
     * Reapplies the remembered index after a restart. When there is no usable entry, it falls back
     * to setDefaultDefinition, which is a no-op once defaulted.
     */
    private fun applyDefinition() {
        val definition = definitionList.getOrNull(definitionIndex)
        if (definition != null && definition != "a") {
            watchLive?.setDefinition(definition)
        } else {
            setDefaultDefinition()
        }
    }

    private fun indexOfDefinition(dpiName: String): Int {
        // A name that is not in the list maps to 0 instead of -1, so definitionIndex is always a
        // valid position when the list is non-empty.
        return definitionList.indexOf(dpiName).takeIf { it >= 0 } ?: 0
    }

    private fun applyOrientationListening() {
        // Listeners are attached before the observer registers. The detector is evaluated now only
        // when auto-rotate is on; later setting changes arrive through onRotateSettingChange.
        rotationObserver?.setListener(onRotateSettingChange)
        orientationDetector?.setListener(onOrientationChanged)
        rotationObserver?.register()
        context?.let {
            if (RotationUtils.isAutoRotateEnabled(it)) {
                updateOrientationListening()
            }
        }
    }

    /**
     * Acts only for landscape-type webinars, so a portrait-type webinar never enables the
     * detector. Enabling waits 500 ms and resets the detector first; the pending enable is dropped
     * by releaseOrientationListeners.
     */
    private fun updateOrientationListening() {
        val info = webinarInfo
        if (info != null && info.webinar_show_type == landscapeShowType) {
            context?.let {
                if (RotationUtils.isAutoRotateEnabled(it)) {
                    LogUtils.d("Orientation Change Tag", "start listen orientation change")
                    handler.postDelayed({
                        orientationDetector?.reset()
                        orientationDetector?.enable()
                    }, 500L)
                } else {
                    LogUtils.d("Orientation Change Tag", "stop listen orientation change")
                    orientationDetector?.disable()
                }
            }
        }
    }

    /**
     * Resizes the layout only; this method does not itself change the activity's requested
     * orientation. Values other than the three handled ones skip the layout changes and only
     * update rankings and the view model.
     */
    private fun applyOrientation(orientation: Int) {
        when (orientation) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> {
                mViewBinding.flVideo.layoutParams.height = portraitVideoHeight.toInt()
                mViewBinding.flVideo.layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT

                mViewBinding.tvFullScreen.setVisible()
                (mViewBinding.layoutChat.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = dpToPxInt(20)
                    height = dpToPxInt(106)
                }
                // Reassigning the layout params makes the view request a new layout after the
                // in-place edits above.
                mViewBinding.layoutChat.layoutParams = mViewBinding.layoutChat.layoutParams
                mViewBinding.layoutTop.setVisible()
                if (marqueeVisible) mViewBinding.marqueeView.setVisible()
                if (pkVisible) mViewBinding.pkView.setVisible()
                if (voteVisible) mViewBinding.voteListView.setVisible()
                if (eventListVisible) mViewBinding.rvUdsLink.setVisible()
                mViewBinding.layoutBottom.setVisible()
            }
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE -> {
                mViewBinding.flVideo.layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
                mViewBinding.flVideo.layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT

                mViewBinding.tvFullScreen.setGone()
                (mViewBinding.layoutChat.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = dpToPxInt(64)
                    height = dpToPxInt(62)
                }
                mViewBinding.layoutChat.layoutParams = mViewBinding.layoutChat.layoutParams
                mViewBinding.layoutTop.setGone()
                // Only the views are hidden. The visibility flags are kept, so the portrait branch
                // can restore them.
                if (mViewBinding.marqueeView.isVisibleView) mViewBinding.marqueeView.setGone()
                if (mViewBinding.pkView.isVisibleView) mViewBinding.pkView.setGone()
                if (mViewBinding.voteListView.isVisibleView) mViewBinding.voteListView.setGone()
                if (mViewBinding.rvUdsLink.isVisibleView) mViewBinding.rvUdsLink.setGone()
                mViewBinding.layoutBottom.setGone()
            }
        }
        updateRankingsVisibility(orientation)
        showActivityViewModel.setOrientation(orientation)
    }

    private fun updateRankingsVisibility(orientation: Int) {
        // Only a value equal to Configuration.ORIENTATION_PORTRAIT can show the hot rank entry;
        // every other value hides it.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (rankingsOpen == true) {
                mViewBinding.llHotRank.setVisible()
            } else {
                mViewBinding.llHotRank.setGone()
            }
        } else {
            mViewBinding.llHotRank.setGone()
        }
    }

    /**
     * A true value hides the chat input and question entry; it is used with the webinar's initial
     * chatforbid flag.
     */
    private fun toggleChatViews(hide: Boolean) {
        if (hide) {
            mViewBinding.tvChatContent.setGone()
            mViewBinding.tvQuestion.setGone()
        } else {
            mViewBinding.tvChatContent.setVisible()
            mViewBinding.tvQuestion.setVisible()
        }
    }

    /**
     * Each resume restarts the player, restarts the switch loop with an immediate query, and
     * repeats all the fetches below. The full-screen button is changed only for the two known show
     * types.
     */
    override fun onResume() {
        super.onResume()
        LivePageTracker.startSession(liveTitle)
        applyOrientationListening()
        playOrRestartLive()
        webinarInfo?.let { webinar ->
            liveViewModel.getUserLikeNum(webinar.vss_room_id)

            setUpLooper()
            eventId?.let { liveViewModel.fetchLiveBottomLinkInfo(it, entityCode) }
            liveViewModel.fetchUserAvatar()
            eventId?.let {
                liveViewModel.getNewActiveDetail(it, entityCode)
                liveViewModel.recordAudienceEnter(it, entityCode)
            }
            if (webinar.webinar_show_type == landscapeShowType) {
                mViewBinding.tvFullScreen.setVisible()
            } else if (webinar.webinar_show_type == portraitShowType) {
                mViewBinding.tvFullScreen.setGone()
            }
        }
    }

    /**
     * Orientation listening stops while paused and is re-registered in onResume.
     */
    override fun onPause() {
        super.onPause()
        LivePageTracker.stopTracking()
        releaseOrientationListeners()
    }

    override fun onStop() {
        super.onStop()
        // Forces "a" while stopped. On the next resume, playOrRestartLive calls applyDefinition,
        // which restores the chosen entry.
        watchLive?.setDefinition("a")
    }

    private fun releaseOrientationListeners() {
        // Listeners are detached first so that no callback can act during teardown. Clearing the
        // handler also drops a pending 500 ms detector enable.
        rotationObserver?.setListener(null)
        orientationDetector?.setListener(null)
        handler.removeCallbacksAndMessages(null)
        orientationDetector?.disable()
        rotationObserver?.unregister()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The flag ends the loop condition, and cancelling the job stops it at once even in the
        // middle of its five-minute delay.
        destroyed = true
        loopJob?.cancel()
    }

}
