/*
 * Runs the home tab: it connects view-model LiveData and LiveDataBus events to presenters that
 * draw the navigation bar, floors, recommendations, insights, feeds, buoy and login prompt.
 * Loading starts in initData through loadDataSource, and notifyRefresh reloads later; the layout
 * result then starts the floor queries, whose results go to their own LiveData, and homeFloorData
 * ends by refreshing the feeds. Popups follow the stage numbers DialogSequenceManager hands to the
 * stage listener set in initVM, and observers move the sequence on with next or setStageDone.
 * Station messages are fetched page by page in two parallel loops, merged with read states, saved
 * to the message boxes and counted into the badge, and a message is then posted five minutes later
 * to messageHandler. The companion flags isAppBarLocked and isRefreshing are shared by every
 * instance, and isAppBarLocked blocks expandAppBar while it is set.
 */
package com.brivarex.fintechapp.journey.home.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.request.QueryStationSmsReq
import com.brivarex.fintechapp.journey.account.beans.response.QueryStationSmsResp
import com.brivarex.fintechapp.journey.account.beans.response.QueryStationStateSmsResp
import com.brivarex.fintechapp.journey.account.beans.response.StationSmsInfo
import com.brivarex.fintechapp.journey.account.beans.response.StationStateSmsInfo
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.activity.AppWebViewActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.AbTestTracker
import com.brivarex.fintechapp.journey.common.buryingpoint.HomeTracker
import com.brivarex.fintechapp.journey.common.extension.extractUrl
import com.brivarex.fintechapp.journey.common.extension.isLoggedIn
import com.brivarex.fintechapp.journey.common.extension.loadGif
import com.brivarex.fintechapp.journey.common.extension.setBackgroundColorRes
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.showError
import com.brivarex.fintechapp.journey.common.extension.urlDecode
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.tools.SafeHandler
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.Titled
import com.brivarex.fintechapp.journey.common.utils.TransferChannelUtils
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.common.utils.androidutils.BadgeUpdater
import com.brivarex.fintechapp.journey.common.utils.androidutils.SoundVibrationHelper
import com.brivarex.fintechapp.journey.databinding.FragmentHomeBinding
import com.brivarex.fintechapp.journey.databinding.IncludeLoginPromptBinding
import com.brivarex.fintechapp.journey.db.box.CustomerStationCheckReadMessageBox
import com.brivarex.fintechapp.journey.db.box.CustomerStationMessageBox
import com.brivarex.fintechapp.journey.home.activities.NewUserPackageDialogFragment
import com.brivarex.fintechapp.journey.home.activities.WelcomeToTagActivity
import com.brivarex.fintechapp.journey.home.beans.FloorDetail
import com.brivarex.fintechapp.journey.home.beans.FloorDetailListData
import com.brivarex.fintechapp.journey.home.beans.HomeLiveData
import com.brivarex.fintechapp.journey.home.beans.KingKongIcon
import com.brivarex.fintechapp.journey.home.beans.MarketingResponse
import com.brivarex.fintechapp.journey.home.beans.PopupAgreementInfo
import com.brivarex.fintechapp.journey.home.beans.QueryBehaviorRequestData
import com.brivarex.fintechapp.journey.home.manager.DialogSequenceManager
import com.brivarex.fintechapp.journey.home.presenter.ActiveLoginGuidePresenter
import com.brivarex.fintechapp.journey.home.presenter.FloorDetailFilter
import com.brivarex.fintechapp.journey.home.presenter.HomeDataSourcePresenter
import com.brivarex.fintechapp.journey.home.presenter.HomeFindVoicePresenter
import com.brivarex.fintechapp.journey.home.presenter.HomeInsightPresenter
import com.brivarex.fintechapp.journey.home.presenter.HomeLocationPresenter
import com.brivarex.fintechapp.journey.home.presenter.HomeMessageScrollPresenter
import com.brivarex.fintechapp.journey.home.presenter.HomeMorningVoicePresenter
import com.brivarex.fintechapp.journey.home.presenter.HomeNavigationPresenter
import com.brivarex.fintechapp.journey.home.presenter.HomePhoneConfigSettingPresenter
import com.brivarex.fintechapp.journey.home.presenter.HomeRecommendPresenter
import com.brivarex.fintechapp.journey.home.presenter.HomeSecondFloorPresenter
import com.brivarex.fintechapp.journey.home.presenter.HomeSourcePresenter
import com.brivarex.fintechapp.journey.home.presenter.LoginPromptPresenter
import com.brivarex.fintechapp.journey.home.view.HomeAppBuoyView
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.UpdateFeedsVotingModel
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.VotingPartialUpdateVO
import com.brivarex.fintechapp.journey.home.view.newhome.models.bankfeatured.HomeBankFeaturedMapper
import com.brivarex.fintechapp.journey.home.view.newhome.viewmodels.FeedsViewModel
import com.brivarex.fintechapp.journey.home.viewmodels.HomeViewModel
import com.brivarex.fintechapp.journey.vip.beans.VipAdRsp
import com.brivarex.fintechapp.journey.wealth.activities.SearchAllActivity
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.PreLoginResultListener
import com.mobile.auth.gatewayauth.TokenResultListener
import constants.HomeConfig
import app.audio.ListOrderConfig
import app.result.ErrorResultMapper
import android.net.Uri
import app.home.feeds.FeedsParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import search.SearchRecorder
import tracking.AbTestLogger
import tracking.HomePageLogger

/**
 * The init hooks initView, initData, initVM and initClick override BaseFragment, which decides the
 * order they run in; mViewModel, mViewBinding, mContext and mVisible are used here but not
 * declared in this class.
 */
class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>(), Titled {
    companion object {
        /**
         * Shared by all instances and read by expandAppBar, which does nothing while it is true;
         * playMarketingAnimation keeps it true while its animation runs, and the first refresh
         * page of feeds, finding it true, scrolls to the feeds and clears it.
         */
        var isAppBarLocked = false
        /**
         * Cleared by initData and notifyRefresh and set only when a VIP verification event matches
         * the signed-in user.
         */
        var isRefreshing = false

        /** The home page last resumed, for feed items that open its login prompt. */
        private var current: java.lang.ref.WeakReference<HomeFragment>? = null

        /** The user whose real-name verification finished in this process (set by the VIP feed). */
        var finishedRNVerifyUserId: Long? = null

        /**
         * True only when an id has been recorded and it equals UserSession.getUserId2(); with 42
         * recorded, user 42 gives true, a later user 7 gives false, and a null recorded id always
         * gives false.
         */
        fun hasFinishedRNVerify(): Boolean =
            finishedRNVerifyUserId != null && finishedRNVerifyUserId == UserSession.getUserId2()

        /** Shows (a login is needed) or hides the login prompt of the home page. */
        fun toggleButtonBottomSheet(show: Boolean) {
            // Returns without doing anything when no home page has resumed yet or the weak
            // reference has been cleared.
            val fragment = current?.get() ?: return
            if (show) {
                // Showing clears the dismissed flag first, because showLoginPrompt refuses to show
                // while it is set; it still needs a logged-out user and the home tab selected.
                fragment.isLoginPromptDismissed = false
                fragment.showLoginPrompt()
            } else {
                // Hiding only makes the root gone and leaves isLoginPromptDismissed unchanged.
                fragment.loginPromptBinding?.root?.setGone()
            }
        }
    }

    /**
     * Pages the feed list; its feeds LiveData is handled in initVM, and both pull-to-refresh
     * load-more and refreshHomeFeeds call fetchHomeFeeds.
     */
    private val feedsViewModel: FeedsViewModel by viewModels()
    private var hasLoadedPager = false
    private var appBarLockedFlag: Boolean = false

    /**
     * The pending delayed slideIn of the buoy; the app bar listener and the list scroll listener
     * both cancel and replace it, so the buoy comes back only one second after the last movement.
     */
    private var scrollJob: Job? = null
    /**
     * The first marketing response shown in the ad dialog; a themeColour of #000000 sets the
     * navigation theme and status bar look while the app bar is expanded.
     */
    var marketingResponse: MarketingResponse? = null
    /**
     * Holds the floor whose divCode is HOMEPAGE_DEFORMATION from the latest floorDetailData.
     */
    private var deformationFloor: FloorDetail? = null

    /**
     * True whenever the app bar offset is not 0; playMarketingAnimation returns early when it is
     * set.
     */
    private var isAppBarOffset: Boolean = false

    /**
     * Set on the next pre-draw to the app bar's full scroll range when feeds exist, and to 0
     * otherwise.
     */
    var scrollOffset: Int = 0

    /**
     * True for any negative app bar offset; the second-floor presenter reads it live through the
     * lambda it gets, and onResume picks the status bar look from it.
     */
    var isCollapsed: Boolean = false

    private var authHelper: PhoneNumberAuthHelper? = null
    /**
     * Turns true on the first token success and from then on stops checkAuthAndLoad from building
     * another helper.
     */
    private var isTokenVerified: Boolean = false

    /**
     * Set by the callback passed to homeSourcePresenter.initData; the brand-specific retry in
     * onResume reloads the data source when it is still false two seconds after resume.
     */
    private var isSourceLoaded: Boolean = false

    /**
     * The last ad dialog; new marketing data is dropped while this dialog is showing, so a second
     * response cannot open a second dialog on top.
     */
    var adDialog: AdDialogFragment? = null

    /**
     * Saved in onSaveInstanceState and restored in onViewCreated, so it survives recreation of the
     * fragment.
     */
    private var downUrl: String? = null
    private var isVoicePlaying = false
    /**
     * Follows the bottom navigation selection; showLoginPrompt needs it true.
     */
    var isHomeTabSelected = true
    var isLoginPromptDismissed = false
    /**
     * False from onPause until the end of onResume; while it is false the expanded app bar does
     * not change the status bar look.
     */
    private var isPageVisible = true

    private var userAccount: String? = null
    /**
     * Test and group names taken from the first icon of the main and minor king kong floors; each
     * pair is captured once while still null and reported again on later resumes.
     */
    private var abTestName: String? = null
    private var abGroupName: String? = null
    private var secondAbTestName: String? = null
    private var secondAbGroupName: String? = null

    /**
     * Marks the first onResume: app open is reported only then, while AB repeats and badge
     * refreshes run only on later resumes.
     */
    private var isFirstResume: Boolean = true
    private var isFirstLoad: Boolean = true
    /**
     * Lets playMarketingAnimation run once; a login sets it true again so the animation can run
     * for the new session.
     */
    private var isMarketingAnimationPending: Boolean = true
    /**
     * Created by the first executeMessageFun that finds an activity; its lambda runs
     * queryBroadcastStationMessage again when the delayed message arrives.
     */
    private var messageHandler: SafeHandler? = null
    /**
     * Null until showLoginPrompt first inflates the view stub; a ViewStub can be inflated only
     * once, so this binding is reused after that.
     */
    var loginPromptBinding: IncludeLoginPromptBinding? = null

    /**
     * Titles of the HOME_RECOMMEND_FLOOR children from the latest layout; FloorDetailFilter uses
     * them to filter recommendData.
     */
    private val pageTitles = ArrayList<String>()
    /**
     * Floor codes that fill the bank featured list in the homeFloorData observer.
     */
    private val allowedFloorCodes = listOf("NEW_BANK_FLOOR", "BROKER_FLOOR")

    override fun getLayoutResId(): Int = R.layout.fragment_home

    /**
     * Built on first access and null when no activity is attached at that moment; lazy keeps
     * whatever it got first, so a null stays null for the life of the fragment.
     */
    val secondFloorPresenter: HomeSecondFloorPresenter? by lazy {
        activity?.let {
            HomeSecondFloorPresenter(it, ViewCompat.getWindowInsetsController(mViewBinding.root), mViewBinding) {
                isCollapsed
            }
        }
    }

    /**
     * Reads mViewBinding when built, so its first access has to come after the view binding
     * exists; like the other activity-based presenters it is null without an activity.
     */
    private val activeLoginGuidePresenter: ActiveLoginGuidePresenter? by lazy {
        activity?.let {
            ActiveLoginGuidePresenter(mViewBinding.vsLoginGuide, it)
        }
    }

    private val homeRecommendPresenter by lazy {
        HomeRecommendPresenter()
    }

    private val homeInsightPresenter by lazy {
        HomeInsightPresenter()
    }

    private val homeFindVoicePresenter by lazy {
        // The two lambdas report voice playback start and stop into isVoicePlaying.
        HomeFindVoicePresenter(activity, mViewBinding, { isVoicePlaying = true }, { isVoicePlaying = false })
    }

    /**
     * Added as a lifecycle observer in initView, slid out during scrolling and slid back in after
     * a one second pause.
     */
    val homeAppBuoyView by lazy {
        activity?.let { HomeAppBuoyView(it) }
    }
    /**
     * Built from the fragment alone rather than the activity, so onAttach can use it before any
     * view exists.
     */
    val homeLocationPresenter by lazy {
        HomeLocationPresenter(this)
    }
    private val homeMessageScrollPresenter by lazy {
        HomeMessageScrollPresenter()
    }
    /**
     * Null when no activity was attached at first access; every call site goes through a safe
     * call.
     */
    private val homeSourcePresenter by lazy {
        activity?.let {
            HomeSourcePresenter(it, mViewBinding)
        }
    }

    fun asFragment(): Fragment = this

    /**
     * Only observes vipAdData and passes each value to showVipAd, which moves the dialog sequence
     * on.
     */
    override fun initClick() {
        // The top bar binding (IncludeNewHomeTopBinding) has no activity-entry icon, so the entry
        // click (HomePageLogger.onActivityEntryClick, then openActiveEvent) has no view to go on.
        mViewModel.vipAdData.observe(this) {
            showVipAd(it)
        }
    }

    /**
     * Clears expired message records, starts the first data load and the message pull, subscribes
     * to home LiveData and bus events for login, refresh, navigation, feedback and voting, then
     * checks the phone-auth key and queries the home config.
     */
    override fun initData() {
        isRefreshing = false
        // Expired cancelled records are removed from both boxes before the first pull reads them.
        CustomerStationCheckReadMessageBox.removeCancelledExpired()
        CustomerStationMessageBox.removeCancelledExpired()
        activity?.let { HomeMorningVoicePresenter.attachToActivity(it) }
        loadDataSource()
        // Logged-in users start the periodic station message pull; logged-out users get the
        // scroller with a null list.
        if (isLoggedIn()) {
            executeMessageFun()
        } else {
            showMessageList()
        }
        // The second floor's alpha fades the navigation bar: an alpha of 0.3 leaves the bar at
        // 0.7, and a null value throws.
        HomeLiveData.twoFloorAlpha.observe(this) { alpha ->
            mViewBinding.includeNavigation.root.alpha = 1 - alpha!!
        }
        // Only true slides the buoy in; false does nothing here.
        HomeLiveData.voiceWindowVisibility.observe(this) { window ->
            if (window!!) {
                homeAppBuoyView?.slideIn()
            }
        }

        // Login change: both branches reload content, expand the app bar, clear buoy data and tell
        // DialogSequenceManager; login also restarts polling, the behaviour query and history
        // city, while logout hides the badge, shows the prompt and resets the message list.
        LiveDataBus.getInstance().getOrCreateLiveData("key_logined", Boolean::class.java).observe(this) {
            // Runs on every login change, but returns early when user tags are saved and
            // unchanged.
            requestHomeMainData()
            if (it) {
                // Re-arms the marketing animation so the next stage 8 can play it for the newly
                // logged-in user.
                isMarketingAnimationPending = true
                loginPromptBinding?.root?.setGone()
                requestRefresh()
                appBarLockedFlag = false
                // Setting buoyData to null passes null to homeAppBuoyView.show before a later
                // queryBuoy fills it again.
                mViewModel.buoyData.value = null
                homeAppBuoyView?.slideIn()
                expandAppBar()
                activeLoginGuidePresenter?.dismissGuide(false)
                mViewModel.queryBehavior(QueryBehaviorRequestData(3, 700))
                homeLocationPresenter.loadHistoryCity()
                executeMessageFun()
                DialogSequenceManager.onLogin()
            } else {
                userAccount = null
                requestRefresh()
                mViewBinding.includeNavigation.messageCountText.setGone()
                expandAppBar()
                showLoginPrompt()
                mViewModel.buoyData.value = null
                homeAppBuoyView?.slideIn()
                homeLocationPresenter.updateLocationView()
                showMessageList()
                DialogSequenceManager.onLogout()
            }
        }
        LiveDataBus.getInstance().getOrCreateLiveData("personalization_switch", Boolean::class.java).observe(this) {
            notifyRefresh()
        }
        LiveDataBus.getInstance().getOrCreateLiveData("key_msg_all_read", Boolean::class.java).observe(this) {
            mViewBinding.includeNavigation.messageCountText.setGone()
        }
        LiveDataBus.getInstance().getOrCreateLiveData("home_agreement_click", PopupAgreementInfo::class.java).observe(this) {
            // The agreement page URL is the H5 base URL plus the agreement id, opened with the
            // agreement name as the page title.
            val url = "${SharedPrefsManager.getH5BaseUrl()}multi-apps/agreement/?id=${it.agreementId}"
            Internals.startActivity(
                requireContext(), AppWebViewActivity::class.java,
                arrayOf<Pair<String, Any?>>("key_web_url" to url, "key_web_title" to it.agreementName)
            )
        }
        LiveDataBus.getInstance().getOrCreateLiveData("key_home_bottom_navigation_back_top", Boolean::class.java).observe(this) {
            // Acts only while the refresh layout is visible; launchWhenResumed holds the scroll to
            // top and expand until the fragment is resumed.
            if (mViewBinding.srl.visibility == View.VISIBLE) {
                lifecycleScope.launchWhenResumed {
                    mViewBinding.homeRV.scrollToPosition(0)
                    expandAppBar()
                }
            }
        }
        // Only the value 2 expands the app bar, starts an automatic refresh and vibrates; every
        // other value is ignored.
        LiveDataBus.getInstance().getOrCreateLiveData("key_home_click_refresh", Int::class.java).observe(this) {
            if (it == 2) {
                expandAppBar()
                mViewBinding.srl.autoRefresh()
                activity?.let { it1 -> SoundVibrationHelper.vibrate2(it1) }
            }
        }
        // Selecting home shows the prompt unless it was dismissed; leaving home, or a dismissed
        // prompt, hides it, and any value other than true counts as not selected.
        LiveDataBus.getInstance().getLiveData("bottom_home_navigation_selected").observe(this) {
            isHomeTabSelected = it == true
            if (it == true && !isLoginPromptDismissed) {
                showLoginPrompt()
            } else {
                loginPromptBinding?.root?.setGone()
            }
        }
        // Finishing the user tag flow marks stage 3 done and moves on to stage 4.
        LiveDataBus.getInstance().getOrCreateLiveData("action_user_tag_finish", String::class.java).observe(this) {
            updateDialogSequence()
        }
        LiveDataBus.getInstance().getOrCreateLiveData("key_city_choose", Boolean::class.java).observe(this) {
            homeLocationPresenter.updateLocationView()
        }
        // Feedback submission and preference removal reach the feed list through releaseAdapter
        // and clearAdapter.
        LiveDataBus.getInstance().getOrCreateLiveData("KEY_USER_FEEDBACK_SUBMITTED", Boolean::class.java).observe(this) {
            mViewBinding.homeRV.releaseAdapter()
        }
        LiveDataBus.getInstance().getOrCreateLiveData("KEY_USER_REMOVE_PREFERENCE", Boolean::class.java).observe(this) {
            mViewBinding.homeRV.clearAdapter()
        }
        // Only a verification for the signed-in user refreshes the feed adapter and sets
        // isRefreshing; a null current id matches nothing.
        LiveDataBus.getInstance().getOrCreateLiveData("KEY_FEEDS_VIP_VERIFIED", Long::class.java).observe(this) { uid ->
            val curUid = UserSession.getUserId()
            if (curUid != null && uid == curUid) {
                mViewBinding.homeRV.refreshAdapter()
                isRefreshing = true
            }
        }
        // Vote updates for other users are dropped; for the current user only the user id, vote id
        // and option list go into the partial update.
        LiveDataBus.getInstance().getOrCreateLiveData("KEY_FEEDS_REFRESH_VOTE_CARD", UpdateFeedsVotingModel::class.java).observe(this) {
            if (it.userId == UserSession.getUserId()) {
                mViewBinding.homeRV.updateVoting(
                    VotingPartialUpdateVO(
                        it.userId,
                        it.voteDetail.voteId,
                        it.voteDetail.postVoteResp?.voteLog?.optionList
                    )
                )
            }
        }
        // Comes after all subscriptions: with no stored key it requests one, otherwise it goes
        // straight to checkAuthAndLoad.
        checkPhoneAuthConfig()
        // The receiver registered here is unregistered in onDestroy.
        HomeMorningVoicePresenter.registerTimerReceiver(context)
        mViewModel.queryHomeConfig()
    }

    /**
     * Moves the navigation bar below the status bar by using the status height as its top padding
     * and keeping its other paddings.
     */
    override fun initStatusHeight(statusH: Int) {
        super.initStatusHeight(statusH)
        mViewBinding.includeNavigation.root.setPadding(
            mViewBinding.includeNavigation.root.paddingLeft, statusH, mViewBinding.includeNavigation.root.paddingRight,
            mViewBinding.includeNavigation.root.paddingBottom
        )
    }

    /**
     * Connects each view-model result to a presenter or view and sets the dialog stage listener;
     * the layout result starts the floor queries, floor results fill the presenters, and
     * homeFloorData ends with a feed refresh and the skeleton hidden.
     */
    override fun initVM() {
        mViewModel.userInfoData.observe(this) { }
        mViewModel.memberLevelData.observe(this) { }
        feedsViewModel.feeds.observe(this) {
            // Page index 1 means a refresh; any other index is a load-more page.
            val isPagingUp = it.pageIndex != 1L
            if (isPagingUp) {
                // A load-more page with a pageSize of 0 or null ends paging with no more data;
                // otherwise its parsed items are appended.
                if ((it.pageSize ?: 0L) > 0L) {
                    mViewBinding.srl.finishLoadMore()
                    mViewBinding.homeRV.appendFeeds(FeedsParser.parseResponse(it!!))
                } else {
                    mViewBinding.srl.finishLoadMoreWithNoMoreData()
                }
            } else {
                // When the app bar is locked, the first fresh page collapses it down to the
                // navigation bar so the feeds are in view, then unlocks it.
                if (isAppBarLocked) {
                    scrollToFeeds()
                    isAppBarLocked = false
                }
                mViewBinding.srl.finishRefresh()
                val data = FeedsParser.parseResponse(it!!)
                // An empty result sets scrollOffset to 0 on the next pre-draw; a non-empty one
                // sets the full scroll range and fills the list.
                if (data.isNullOrEmpty()) {
                    refreshFeedsAfterPreDraw(false)
                } else {
                    refreshFeedsAfterPreDraw(true)
                    mViewBinding.homeRV.setupViewData(data)
                }
            }
        }
        mViewModel.authKeyData.observe(this) {
            // A missing initializationKey is stored as an empty key, and checkAuthAndLoad then
            // builds no helper.
            SharedPrefsManager.setAuthSdkKey(it?.get("initializationKey") ?: "")
            checkAuthAndLoad()
        }

        // Any reset result turns auth off in preferences.
        mViewModel.authResetData.observe(this) {
            SharedPrefsManager.setAuthEnabled(false)
        }
        mViewModel.marketingData.observe(this) { resp ->
            if (adDialog?.dialog?.isShowing == true) return@observe
            if (!resp.marketingResponses.isNullOrEmpty()) {
                // Only the first response is shown; it also becomes the theme source for the app
                // bar listener and onResume.
                marketingResponse = resp.marketingResponses?.firstOrNull()
                adDialog = AdDialogFragment().withData(marketingResponse!!).also { dialog ->
                    dialog.show(childFragmentManager, getTAG())
                }
            }
        }
        mViewModel.secondFloorData.observe(this) {
            secondFloorPresenter?.setTwoFloorData(it!!)
        }
        // Top navigation data in HomeLiveData is cleared on every result; a null result leaves the
        // current navigation as drawn.
        mViewModel.navigationData.observe(this) {
            HomeLiveData.topNavigationData.value = null
            if (it == null) return@observe
            activity?.let { activity ->
                HomeNavigationPresenter.showData(activity, mViewBinding, it)
            }
        }
        mViewModel.loginGuideData.observe(this) {
            // The login guide shows only while the page is visible, and a result that arrives
            // while hidden is not kept for later.
            if (!mVisible) return@observe
            activeLoginGuidePresenter?.setCloseListener { }
            activeLoginGuidePresenter?.show(it)
        }
        // Layout result: uses cached deformation floors or queries floor details, then builds
        // three code lists from the child divs and passes them to queryFloors.
        mViewModel.homeLayoutData.observe(this@HomeFragment) {
            // Cached deformation floors are used once and then cleared, so the next layout falls
            // back to queryFloorDetail.
            if (HomeLiveData.deformationFloorDetailListData.value?.floorDetailList.isNullOrEmpty() == false) {
                mViewModel.floorDetailData.value = HomeLiveData.deformationFloorDetailListData.value
                HomeLiveData.deformationFloorDetailListData.value = null
            } else {
                val channel = TransferChannelUtils.getChannel(mContext)
                val cityId = SharedPrefsManager.getCityId()
                mViewModel.queryFloorDetail(HomeConfig.layoutCode(), channel, "14676517", cityId)
            }
            // Holds HOMEPAGE_MINOR_KINGKONG when the layout has that div, and is emptied again
            // when cached minor king kong data is used instead, so queryFloors is not asked for
            // it.
            val currentList = ArrayList<String>()
            it.childLayoutDivDataList.forEach { divData ->
                if (divData.divCode == "HOMEPAGE_MINOR_KINGKONG") {
                    currentList.add("HOMEPAGE_MINOR_KINGKONG")
                }
            }
            if (HomeLiveData.minorKkFloorDetailListData.value?.floorDetailList.isNullOrEmpty() == false) {
                mViewModel.minorKingKongData.value = HomeLiveData.minorKkFloorDetailListData.value
                HomeLiveData.minorKkFloorDetailListData.value = null
                currentList.clear()
            }
            // Titles and codes come from the children of HOME_RECOMMEND_FLOOR in the same order,
            // so pageTitles at index i belongs to tagList at index i.
            pageTitles.clear()
            val tagList = ArrayList<String>().apply {
                it.childLayoutDivDataList.forEach {
                    when (it.divCode) {
                        "HOME_RECOMMEND_FLOOR" -> {
                            it.childLayoutDivDataList.forEach {
                                pageTitles.add(it.divTitle)
                                add(it.divCode)
                            }
                        }
                    }
                }
            }
            // HOME_INSIGHT_FLOOR also sets the insight title; the bank and broker codes are added
            // at most once each, so divs INSIGHT, BROKER, NEW_BANK, BROKER give
            // HOME_INSIGHT_FLOOR, BROKER_FLOOR, NEW_BANK_FLOOR.
            val floorCodeList = ArrayList<String>().apply {
                it.childLayoutDivDataList.forEach {
                    when (it.divCode) {
                        "HOME_INSIGHT_FLOOR" -> {
                            mViewBinding.homeHsbcWatch.tvTitle.text = it.divTitle
                            add("HOME_INSIGHT_FLOOR")
                        }
                    }
                    if (it.divCode == "NEW_BANK_FLOOR" && !contains("NEW_BANK_FLOOR")) {
                        add("NEW_BANK_FLOOR")
                    }
                    if (it.divCode == "BROKER_FLOOR" && !contains("BROKER_FLOOR")) {
                        add("BROKER_FLOOR")
                    }
                }
            }
            mViewModel.queryFloors(currentList, tagList, floorCodeList)
        }
        mViewModel.findVoiceData.observe(this) {
            homeFindVoicePresenter.parseFindVoice(it)
        }
        // Null values are skipped; otherwise the source presenter is set up and each floor is
        // scanned for the deformation floor and AB test data.
        mViewModel.floorDetailData.observe(this) {
            if (it == null) return@observe
            homeSourcePresenter?.initData(it, { exist -> isSourceLoaded = exist }, null)
            it.floorDetailList?.forEach { detail ->
                if (detail.divCode == "HOMEPAGE_DEFORMATION") {
                    deformationFloor = detail
                }
                // Test data comes only from the first icon and only when its group name is not
                // empty; the first capture is reported at once.
                if (detail.divCode == "HOMEPAGE_MAIN_KINGKONG" && abTestName == null) {
                    val resourceBitList = detail.resourceBitList
                    if (!resourceBitList.isNullOrEmpty() && !TextUtils.isEmpty((resourceBitList[0] as KingKongIcon).abGroupName)) {
                        abTestName = (resourceBitList[0] as KingKongIcon).abTestName ?: ""
                        abGroupName = (resourceBitList[0] as KingKongIcon).abGroupName ?: ""
                        AbTestTracker.trackAbTestTrigger(abTestName!!, abGroupName!!)
                        AbTestLogger.report(abTestName!!, abGroupName!!)
                    }
                }
                if (detail.divCode == "HOMEPAGE_MINOR_KINGKONG" && secondAbTestName == null) {
                    val resourceBitList = detail.resourceBitList
                    if (!resourceBitList.isNullOrEmpty() && !TextUtils.isEmpty((resourceBitList[0] as KingKongIcon).abGroupName)) {
                        secondAbTestName = (resourceBitList[0] as KingKongIcon).abTestName ?: ""
                        secondAbGroupName = (resourceBitList[0] as KingKongIcon).abGroupName ?: ""
                        // The minor floor's test is reported only when its name differs from the
                        // main one, compared case-sensitively, so equal names are reported once.
                        if (!abTestName.equals(secondAbTestName, ignoreCase = false)) {
                            AbTestTracker.trackAbTestTrigger(secondAbTestName!!, secondAbGroupName!!)
                            AbTestLogger.report(secondAbTestName!!, secondAbGroupName!!)
                        }
                    }
                }
            }
        }

        // Clears the cached minor king kong slot and hands the data to the source presenter; a
        // null value throws.
        mViewModel.minorKingKongData.observe(this) {
            HomeLiveData.minorKkFloorDetailListData.value = null
            homeSourcePresenter?.initKingKong(it!!)
        }
        mViewModel.searchHintData.observe(this) {
            activity?.let { activity ->
                HomeNavigationPresenter.showTopSearchKeys(activity, mViewBinding, it!!)
            }
        }
        mViewModel.buoyData.observe(this) {
            homeAppBuoyView?.show(it)
        }
        // Acts only before stage 3 is done: with no questionnaire it moves to stage 4, with one it
        // opens the tag page when the page is visible.
        mViewModel.markingData.observe(this) {
            if (!DialogSequenceManager.isStageDone(3)) {
                if (it.questionnaireId == null) {
                    DialogSequenceManager.next(4)
                } else {
                    if (mVisible) {
                        activity?.let { activity -> WelcomeToTagActivity.start2(activity) }
                    }
                }
            }
        }
        // Resets the flag to false before pulling, so each true value causes one pull.
        HomeLiveData.isClickRead.observe(this) {
            if (it!!) {
                HomeLiveData.isClickRead.value = false
                executeMessageFun()
            }
        }
        // A popup with no file URL moves to stage 5; with one, the dialog is shown only when the
        // page is visible, and the sequence is not moved on here.
        mViewModel.eventPopupData.observe(this) {
            if (TextUtils.isEmpty(it?.fileUrl)) {
                DialogSequenceManager.next(5)
            } else {
                val fragment = EventDialogFragment().withData(it)
                fragment.setOnDismissCallback { }
                if (mVisible) {
                    fragment.show(childFragmentManager, getTAG())
                }
            }
        }
        // Splits the minor king kong and insight floors into their own LiveData, fills the bank
        // featured list, forwards recommends, then refreshes feeds and hides the skeleton.
        mViewModel.homeFloorData.observe(this) {
            val minorKkBankInsightVo = it.minorKkBankInsightVo
            if (minorKkBankInsightVo != null) {
                minorKkBankInsightVo.floorDetailList?.forEach { detail ->
                    when (detail.divCode) {
                        "HOMEPAGE_MINOR_KINGKONG" -> {
                            mViewModel.minorKingKongData.value = FloorDetailListData(arrayListOf(detail))
                        }
                        "HOME_INSIGHT_FLOOR" -> {
                            mViewModel.insightData.value = FloorDetailListData(arrayListOf(detail))
                        }
                    }
                }
                // Only NEW_BANK_FLOOR and BROKER_FLOOR floors reach the mapper; with none of them,
                // or no mapped items, the featured list is hidden.
                val filtered = minorKkBankInsightVo.floorDetailList?.filter { detail -> detail.divCode in allowedFloorCodes }

                if (!filtered.isNullOrEmpty()) {
                    val floorData = FloorDetailListData(ArrayList(filtered))
                    val vo = HomeBankFeaturedMapper.mapFloorDetails(floorData)
                    if (vo.items.isNotEmpty()) {
                        mViewBinding.bankFeaturedRv.setVisible()
                        mViewBinding.bankFeaturedRv.setupViewData(vo)
                    } else {
                        mViewBinding.bankFeaturedRv.setGone()
                    }
                } else {
                    mViewBinding.bankFeaturedRv.setGone()
                }
            }
            // The feed refresh and skeleton hiding also run when minorKkBankInsightVo is null,
            // which leaves the featured list visibility as it was.
            it.recommends?.let { mViewModel.recommendData.value = it }
            refreshHomeFeeds()
            mViewBinding.includeSkeletonDiagram.skeletonLayout.setGone()
        }
        // Floors are filtered against pageTitles; an empty filter result, or a null or empty list,
        // hides the recommend block.
        mViewModel.recommendData.observe(this) {
            val floorDetailList = it.floorDetailList
            if (floorDetailList != null) {
                val newData = FloorDetailFilter.filter(pageTitles, floorDetailList)
                if (newData.isNotEmpty()) {
                    mViewBinding.includeHomeHsbcRecommend.root.setVisible()
                    activity?.let { activity ->
                        homeRecommendPresenter.initData(activity, newData, mViewBinding)
                    }
                } else {
                    mViewBinding.includeHomeHsbcRecommend.root.setGone()
                }
            }
            if (it.floorDetailList.isNullOrEmpty()) {
                mViewBinding.includeHomeHsbcRecommend.root.setGone()
            }
        }
        // The insight block shows only when the first floor has marketing responses.
        mViewModel.insightData.observe(this) {
            val floorDetailList = it.floorDetailList
            if (floorDetailList.isNullOrEmpty() || floorDetailList[0].marketingResponses.isNullOrEmpty()) {
                mViewBinding.homeHsbcWatch.root.setGone()
            } else {
                floorDetailList[0].marketingResponses?.let { marketingResponses ->
                    activity?.let { activity ->
                        homeInsightPresenter.initData(activity, marketingResponses, mViewBinding)
                    }
                }
                mViewBinding.homeHsbcWatch.root.setVisible()
            }
        }
        mViewModel.smartRecommendData.observe(this) { }
        // Stages run only while the page is visible; each one queries something or, for a
        // logged-out user at stages 2 and 4, jumps straight to the next stage; stage 3 is user
        // marking, 5 the key popup, 6 version, 7 push and 8 buoy plus animation.
        DialogSequenceManager.setOnStageListener {
            if (!mVisible) return@setOnStageListener
            when (it) {
                2 -> {
                    if (isLoggedIn()) mViewModel.queryPrivacyUpdate { }
                    else DialogSequenceManager.next(3)
                }
                3 -> {
                    showUserMarking()
                }
                4 -> {
                    if (isLoggedIn()) mViewModel.queryEventPopup { }
                    else DialogSequenceManager.next(5)
                }
                // Runs only with an activity attached, which the channel lookup needs.
                5 -> {
                    activity?.let { activity ->
                        mViewModel.queryKeyPopup(
                            "14676517", TransferChannelUtils.getChannel(activity),
                            SharedPrefsManager.getCityId().toString()
                        ) { }
                    }
                }
                6 -> {
                    mViewModel.queryVersionUpdate { }
                }
                7 -> {
                    activity?.let { activity ->
                        HomePhoneConfigSettingPresenter.checkPush(activity, mViewModel)
                    }
                }
                // Stage 8 marks itself done after requesting the buoy and trying the animation.
                8 -> {
                    mViewModel.queryBuoy("HOMEPAGE_BUOY")
                    playMarketingAnimation()
                    DialogSequenceManager.setStageDone(8, true)
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        homeLocationPresenter.bind(mViewBinding.includeNavigation.locationText, mViewModel)
        homeAppBuoyView?.let { lifecycle.addObserver(it) }
        mViewBinding.includeSkeletonDiagram.ivSkeletonDiagram.loadGif(R.drawable.loading)
        // Kept in the closure so the buoy reacts only to real offset changes, not to repeated
        // callbacks with the same offset.
        var lastOffset = 0
        mViewBinding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            isAppBarOffset = verticalOffset != 0
            // Any negative offset counts as collapsed, giving a white bar and theme flag true; at
            // offset 0 the bar goes transparent and the flag is true only when themeColour is
            // #000000.
            if (verticalOffset < 0) {
                isCollapsed = true
                mViewBinding.includeNavigation.contentLayout.setBackgroundColorRes(R.color.white)
                activity?.let { HomeNavigationPresenter.applyTheme(mViewBinding, true, it) }
                mViewBinding.includeNavigation.topEndLayout.setBackgroundResource(R.drawable.shape_f2f2f2_rc10)
                secondFloorPresenter?.setLightStatusBars(true)
            } else {
                isCollapsed = false
                mViewBinding.includeNavigation.contentLayout.setBackgroundColorRes(R.color.transparent)
                activity?.let {
                    HomeNavigationPresenter.applyTheme(
                        mViewBinding, marketingResponse?.themeColour == "#000000", it
                    )
                }
                // Skipped while paused, so an offset change then does not change the status bar
                // look.
                if (isPageVisible) {
                    secondFloorPresenter?.setLightStatusBars(marketingResponse?.themeColour == "#000000")
                }
            }
            homeLocationPresenter.onAppBarStateChanged(isCollapsed)
            // Each real movement hides the buoy and restarts a one second timer, so it slides back
            // in only after movement stops; launchWhenStarted holds the timer while the fragment
            // is stopped.
            if (lastOffset != verticalOffset) {
                lastOffset = verticalOffset
                homeAppBuoyView?.slideOut()
                scrollJob?.cancel()
                scrollJob = lifecycleScope.launchWhenStarted {
                    delay(1000L)
                    homeAppBuoyView?.slideIn()
                }
            }
        })
        secondFloorPresenter?.initRefreshLayout()
        secondFloorPresenter?.setOnOpenListener {
            homeLocationPresenter.onSecondFloorOpened()
        }
        // Pull-to-refresh reloads everything through notifyRefresh; load-more asks for the list's
        // next page index.
        secondFloorPresenter?.setRefreshListeners({
            notifyRefresh()
        }, {
            feedsViewModel.fetchHomeFeeds(pageIndex = mViewBinding.homeRV.getNextPageIndex())
        })
        delayExecute {
            showLoginPrompt()
        }
        mViewBinding.includeNavigation.topEndLayout.setClickWithTrigger {
            HomeTracker.trackTopNavClick()
            HomePageLogger.onSearchClick()
            // The search text is what the current flipper item shows in tv_index_top, or empty
            // when there is no current view or no such text.
            val searchText = if (mViewBinding.includeNavigation.messageFlipper.currentView != null) {
                mViewBinding.includeNavigation.messageFlipper.currentView
                    .findViewById<TextView>(R.id.tv_index_top)?.text?.toString().orEmpty()
            } else ""
            activity?.let {
                Internals.startActivity(
                    it, SearchAllActivity::class.java,
                    arrayOf<Pair<String, Any?>>("SearchStr" to searchText), true
                )
            }
            // runCatching keeps an exception from the search record from escaping the click after
            // the search page has already been started.
            runCatching {
                SearchRecorder.record(searchText, source = "首页")
            }
        }
        initListener()
    }

    override fun lazyLoadData() {}

    /**
     * Permission requests and activity result registration are set up at attach time, before the
     * view exists.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        homeLocationPresenter.requestPermissionsFromFragment()
        homeLocationPresenter.registerActivityResult()
    }

    override fun onDestroy() {
        super.onDestroy()
        HomeMorningVoicePresenter.unregisterTimerReceiver(context)
    }

    /**
     * Marks the page hidden, logs the leave and stops the navigation flipper; onResume reverses
     * each of these.
     */
    override fun onPause() {
        super.onPause()
        setVisibleToUser(false)
        isPageVisible = false
        HomeTracker.toggleHomePageLeave()
        HomePageLogger.onPageHide()
        HomeNavigationPresenter.updateFlipping(mViewBinding, false, activity)
    }

    /**
     * Stores itself as current first so toggleButtonBottomSheet reaches this instance, then moves
     * the dialog sequence, repeats AB reports after the first resume, refreshes badge and user
     * state for logged-in users, and sets the status bar.
     */
    override fun onResume() {
        current = java.lang.ref.WeakReference(this)
        super.onResume()
        // Each resume calls next() without a stage, leaving the choice of stage to
        // DialogSequenceManager.
        DialogSequenceManager.next()
        setVisibleToUser(true)
        HomeTracker.toggleHomePageView()
        HomePageLogger.onPageShow()
        mViewBinding.clParent.setVisible()
        // The floor observer reports the first capture; these calls repeat it on every later
        // resume, and the second pair only when its test name differs.
        if (!TextUtils.isEmpty(abTestName) && !TextUtils.isEmpty(abGroupName) && !isFirstResume) {
            AbTestTracker.trackAbTestTrigger(abTestName!!, abGroupName!!)
            AbTestLogger.report(abTestName!!, abGroupName!!)
        }
        if (!TextUtils.isEmpty(secondAbTestName) && !TextUtils.isEmpty(secondAbGroupName) && !isFirstResume &&
            !abTestName.equals(secondAbTestName, ignoreCase = false)
        ) {
            AbTestTracker.trackAbTestTrigger(secondAbTestName!!, secondAbGroupName!!)
            AbTestLogger.report(secondAbTestName!!, secondAbGroupName!!)
        }
        // App open is reported only on the first resume; later logged-in resumes refresh the badge
        // from storage, and every logged-in resume refreshes user state.
        if (isFirstResume && LoginGuard.isLoggedIn()) {
            mViewModel.reportAppOpen()
        }
        if (!isFirstResume && LoginGuard.isLoggedIn()) {
            refreshMessageBadge()
        }
        if (LoginGuard.isLoggedIn()) {
            mViewModel.refreshUserState()
        }
        isFirstResume = false
        isPageVisible = true
        secondFloorPresenter?.setLightStatusBars()
        // On the brand checked here, if no source has loaded two seconds after resume, isFirstLoad
        // is reset so loadDataSource runs again.
        if (Build.BRAND == "meizu") {
            delayExecute(2000L) {
                if (!isSourceLoaded) {
                    isFirstLoad = true
                    loadDataSource()
                }
            }
        }
        // The light setting is applied first, then the second-floor presenter overrides it from
        // collapse state: collapsed gives light bars, expanded follows the theme colour.
        setStatusBarLight(true)
        if (!isCollapsed) {
            secondFloorPresenter?.setLightStatusBars(marketingResponse?.themeColour == "#000000")
        } else {
            secondFloorPresenter?.setLightStatusBars(true)
        }
        HomeNavigationPresenter.updateFlipping(mViewBinding, true, activity)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("down_url_save", downUrl)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The user package result is observed with the fragment as owner and passed to
        // handleUserPackageResult.
        LiveDataBus.getInstance().getLiveData("action_user_package_result").observe(this) {
            handleUserPackageResult(it)
        }
        downUrl = savedInstanceState?.getString("down_url_save")
    }

    /**
     * Starts the voice queue, marks the pager loaded and queries find voice data.
     */
    override fun viewPagerLazyLoad() {
        super.viewPagerLazyLoad()
        homeFindVoicePresenter.playVoiceQueue()
        hasLoadedPager = true
        mViewModel.queryFindVoice()
    }

    override fun getTitle() = "首页"

    private fun requestRefresh() {
        notifyRefresh()
    }

    /**
     * Resets the refresh layout's no-more-data state and closes header or footer at once, then
     * after 200 ms on the IO dispatcher resets the view model and queries layout, voice, search
     * hint and buoy; the layout result starts the rest in initVM.
     */
    private fun notifyRefresh() {
        isRefreshing = false
        mViewBinding.srl.resetNoMoreData()
        mViewBinding.srl.closeHeaderOrFooter()
        delayExecute(200L, Dispatchers.IO) {
            mViewModel.resetState()
            mViewModel.queryHomeLayout()
            mViewModel.queryFindVoice()
            mViewModel.querySearchHint()
            mViewModel.queryBuoy("HOMEPAGE_BUOY")
        }
    }

    /**
     * A null ad moves the sequence to stage 3 at once; otherwise dismissing the dialog moves it to
     * 3, and the dialog is shown only while the page is visible.
     */
    fun showVipAd(rsp: VipAdRsp?) {
        if (rsp == null) {
            DialogSequenceManager.next(3)
        } else {
            // A target link whose query has landingPageId=77 gives the id 77.
            val landingPageId = getLandingPageId(rsp.targetLinkInfo?.targetLinkUrl)
            val fragment = NewUserPackageDialogFragment.newInstance(rsp.photoTypeFile?.fileUrl ?: "", landingPageId)
            fragment.setOnDismissListener {
                DialogSequenceManager.next(3)
            }
            if (mVisible) {
                fragment.show(childFragmentManager, "")
            }
        }
    }

    /**
     * A true result moves to stage 4 and marks 3 done; false goes back to 3; the value must be a
     * Boolean, since the cast throws on null or any other type.
     */
    fun handleUserPackageResult(result: Any?) {
        if (result as Boolean) {
            DialogSequenceManager.next(4)
            DialogSequenceManager.setStageDone(3, true)
        } else {
            DialogSequenceManager.next(3)
        }
    }

    /**
     * Same effect as a true user package result, with the two calls in the opposite order.
     */
    private fun updateDialogSequence() {
        DialogSequenceManager.setStageDone(3, true)
        DialogSequenceManager.next(4)
    }

    /**
     * Skips the main data query when tags are saved and unchanged; otherwise it runs only with an
     * activity attached.
     */
    private fun requestHomeMainData() {
        if (!SharedPrefsManager.isUserTagChanged() && !TextUtils.isEmpty(SharedPrefsManager.getUserTags())) {
            return
        }
        activity?.let {
            mViewModel.queryHomeMainData(
                appId = "14676517",
                channel = TransferChannelUtils.getChannel(it),
                cityId = SharedPrefsManager.getCityId().toString()
            )
        }
    }

    /**
     * urlDecode is used when it gives a value, extractUrl only when it gives null; a missing URL
     * or parameter gives an empty id.
     */
    private fun getLandingPageId(targetLinkUrl: String?): String {
        val url = targetLinkUrl?.urlDecode() ?: targetLinkUrl?.extractUrl()
        return url?.let { Uri.parse(it) }?.getQueryParameter("landingPageId") ?: ""
    }

    /**
     * Logged-out users skip to stage 4; for logged-in users the markingData observer picks the
     * next step.
     */
    private fun showUserMarking() {
        if (LoginGuard.isLoggedIn()) {
            mViewModel.queryUserMarking { }
        } else {
            DialogSequenceManager.next(4)
        }
    }

    /**
     * The first call creates messageHandler and pulls at once; later calls drop any queued message
     * first, so only one five-minute cycle is pending.
     */
    private fun executeMessageFun() {
        val handler = messageHandler
        if (handler == null) {
            // Without an activity messageHandler stays null, the pull does not reschedule itself,
            // and the next call tries again to create it.
            messageHandler = activity?.let {
                SafeHandler(it, true) {
                    queryBroadcastStationMessage()
                }
            }
            queryBroadcastStationMessage()
        } else {
            handler.removeCallbacksAndMessages(null)
            queryBroadcastStationMessage()
        }
    }

    /**
     * Runs once per fragment, so later calls do nothing after the first unless isFirstLoad is
     * reset, as the Meizu retry does.
     */
    private fun loadDataSource() {
        if (!isFirstLoad) return
        isFirstLoad = false
        mViewBinding.includeSkeletonDiagram.skeletonLayout.setVisible()
        HomeDataSourcePresenter.dataSource(mViewModel, mContext)
    }

    /**
     * A stored key goes straight to SDK setup; otherwise queryAuthKey(5) requests one, and the
     * authKeyData observer stores it and calls checkAuthAndLoad.
     */
    private fun checkPhoneAuthConfig() {
        if (TextUtils.isEmpty(SharedPrefsManager.getAuthSdkKey())) {
            mViewModel.queryAuthKey(5)
        } else {
            checkAuthAndLoad()
        }
    }

    /**
     * Vertical list scrolls share scrollJob and the hide-then-reshow timer with the app bar
     * listener; events with dy 0 are ignored.
     */
    private fun initListener() {
        mViewBinding.homeRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy == 0) return
                homeAppBuoyView?.slideOut()
                scrollJob?.cancel()
                scrollJob = lifecycleScope.launchWhenStarted {
                    delay(1000L)
                    homeAppBuoyView?.slideIn()
                }
            }
        })
    }

    /**
     * Acts only when no phone number is stored, a key is saved and no token has succeeded: builds
     * the auth helper, gives it the key and checks the environment; a success with code 600024
     * calls accelerateLoginPage with 5000.
     */
    private fun checkAuthAndLoad() {
        if (TextUtils.isEmpty(UserSession.getPhoneNumber(mContext))) {
            val savedConfig = SharedPrefsManager.getAuthSdkKey()
            if (!TextUtils.isEmpty(savedConfig) && !isTokenVerified) {
                authHelper = PhoneNumberAuthHelper.getInstance(requireActivity(), object : TokenResultListener {
                    override fun onTokenFailed(p0: String?) {
                    }

                    override fun onTokenSuccess(resultJson: String?) {
                        isTokenVerified = true
                        // A null or unparsable result becomes an empty JSON object, which has no
                        // code and so skips the preload.
                        val jsonObj = try {
                            JSONObject(resultJson ?: "")
                        } catch (e: Exception) {
                            JSONObject()
                        }
                        if (jsonObj.has("code") && jsonObj.getString("code") == "600024") {
                            authHelper?.accelerateLoginPage(5000, object : PreLoginResultListener {
                                override fun onTokenSuccess(vendor: String?) {
                                }

                                override fun onTokenFailed(vendor: String?, ret: String?) {
                                }
                            })
                        }
                    }
                })
                authHelper?.setAuthSDKInfo(savedConfig)
                authHelper?.checkEnvAvailable(2)
            }
        }
    }

    /**
     * Needs all three: logged out, home tab selected, prompt not dismissed; the stub is inflated
     * and bound once, and each show passes the binding to the second-floor presenter again.
     */
    fun showLoginPrompt() {
        if (!LoginGuard.isLoggedIn() && isHomeTabSelected && !isLoginPromptDismissed) {
            if (loginPromptBinding == null) {
                val stubView = mViewBinding.vsLoginPrompt.inflate()
                loginPromptBinding = IncludeLoginPromptBinding.bind(stubView)
                LoginPromptPresenter.initView(mContext, loginPromptBinding!!)
            }
            secondFloorPresenter?.setLoginPromptBinding(loginPromptBinding)
            showLoginPromptRoot()
        }
    }

    private fun showLoginPromptRoot() {
        loginPromptBinding?.root?.setVisible()
    }

    /**
     * On API 30 and up the mask limits the change to the light-status-bar flag; below that the
     * compat controller sets the same flag.
     */
    private fun setStatusBarLight(light: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val appearance = if (light) {
                android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            } else {
                0 // 0 表示非浅色模式，即深色状态栏图标
            }
            activity?.window?.insetsController?.setSystemBarsAppearance(
                appearance,
                android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        } else {
            ViewCompat.getWindowInsetsController(mViewBinding.root)?.isAppearanceLightStatusBars = light
        }
    }

    /**
     * Fetches messages and read states in parallel, each from its box's saved cursor, marks
     * messages read when their infoId is in the read list, saves both lists, recomputes the badge
     * and posts a message 300000 ms, five minutes, later.
     */
    private fun queryBroadcastStationMessage() {
        if (!LoginGuard.isLoggedIn()) return
        lifecycleScope.launch {
            val userId = UserSession.getUserId().toString()
            val messagesDeferred = async {
                requestMsgList(CustomerStationMessageBox.getFirstVisible(userId))
            }
            val readStatesDeferred = async {
                requestCheckReadMsgList(CustomerStationCheckReadMessageBox.getLatestByUserId(userId))
            }
            val stationList = messagesDeferred.await()
            val customerStationCheckReadMessage = readStatesDeferred.await()
            // Nested loop over both lists; a message with a match takes the read flag and the read
            // time of that record.
            stationList.forEach { station ->
                customerStationCheckReadMessage.forEach {
                    if (station.infoId == it.infoId) {
                        station.readFlag = ListOrderConfig.DESC
                        station.readTime = it.readTime
                    }
                }
            }
            CustomerStationMessageBox.saveWithTargetLinks(stationList)
            CustomerStationCheckReadMessageBox.saveWithIds(customerStationCheckReadMessage)
            refreshMessageBadge()
            messageHandler?.sendEmptyMessageDelayed(0, 1000 * 60 * 5.toLong())
        }
    }

    /**
     * Returns data only when retCode equals ErrorResultMapper.getLimit(); any other code, or a
     * thrown error, gives null, and the error is shown.
     */
    private suspend fun realRequestMsgList(findLastMessageByUserId: StationSmsInfo?): QueryStationSmsResp? {
        var resp: QueryStationSmsResp? = null
        try {
            val req = QueryStationSmsReq()
            req.lastTime = findLastMessageByUserId?.nextTime
            val result = ApiServiceHolder.getService().pullStationMessage(req)
            if (result.retCode == ErrorResultMapper.getLimit()) resp = result.data
        } catch (e: Exception) {
            e.showError()
        }
        return resp
    }

    /**
     * Same rule as realRequestMsgList, but errors are only logged.
     */
    private suspend fun realRequestReadMsgList(req: QueryStationSmsReq): QueryStationStateSmsResp? {
        var resp: QueryStationStateSmsResp? = null
        try {
            val result = ApiServiceHolder.getService().checkStationMessageRead(req)
            if (result.retCode == ErrorResultMapper.getLimit()) resp = result.data
        } catch (e: Exception) {
            Logger2.e(e)
        }
        return resp
    }

    /**
     * Fetches read states page by page while hasMore is true, each request using the previous
     * page's nextTime; pages with nextTime 10, 20 and 30, the last without more, give cursor 30.
     */
    internal suspend fun requestCheckReadMsgList(findLastMessageByUserId: StationStateSmsInfo?): ArrayList<StationStateSmsInfo> {
        val result = arrayListOf<StationStateSmsInfo>()
        val req = QueryStationSmsReq()
        try {
            req.lastTime = findLastMessageByUserId?.nextTime

            var resp: QueryStationStateSmsResp? = realRequestReadMsgList(req)
            result.addAll(resp?.readList ?: arrayListOf())
            var cursor = resp?.nextTime
            while (resp?.hasMore == true) {
                req.lastTime = resp.nextTime
                resp = realRequestReadMsgList(req)
                // A null page ends the loop and keeps the cursor of the last good page.
                if (resp != null) cursor = resp.nextTime
                result.addAll(resp?.readList ?: arrayListOf())
            }

            // Every record gets the last cursor received, so whichever one later comes back from
            // findLastMessageByUserId holds the point to resume from on the next incremental
            // query.
            result.forEach { infoResp ->
                infoResp.nextTime = cursor
                // A null user id is stored as empty text.
                infoResp.userId = (UserSession.getUserId() ?: "").toString()
            }
        } catch (e: Exception) {
            // An error partway keeps the records gathered so far, which then have not been given
            // the cursor or user id.
            Logger2.e(e)
        }

        return result
    }

    /**
     * Starts from the stored last message's cursor and follows hasMore; unlike read states, each
     * page's records keep their own page's nextTime, and an error shows itself and keeps the pages
     * already gathered.
     */
    internal suspend fun requestMsgList(findLastMessageByUserId: StationSmsInfo?): ArrayList<StationSmsInfo> {
        val result = arrayListOf<StationSmsInfo>()
        try {
            var resp: QueryStationSmsResp? = realRequestMsgList(findLastMessageByUserId)

            // Each page's messages are stamped with that page's nextTime and the current user id
            // before they are collected.
            resp?.stationMessageList?.forEach { infoResp ->
                infoResp.nextTime = resp?.nextTime
                infoResp.userId = (UserSession.getUserId() ?: "").toString()
            }

            result.addAll(resp?.stationMessageList ?: arrayListOf())

            var lastMessage = findLastMessageByUserId
            while (resp?.hasMore == true) {
                // The cursor is written into the passed-in last-message object, or into the last
                // message fetched when none was passed, and that object is fed back in to fetch the
                // next page.
                lastMessage = lastMessage ?: resp.stationMessageList?.lastOrNull() ?: break
                // The break above ends paging when no last message was passed and the page held no
                // messages to carry the cursor.
                lastMessage.nextTime = resp.nextTime
                resp = realRequestMsgList(lastMessage)
                resp?.stationMessageList?.forEach { infoResp ->
                    infoResp.nextTime = resp?.nextTime
                    infoResp.userId = (UserSession.getUserId() ?: "").toString()
                }
                result.addAll(resp?.stationMessageList ?: arrayListOf())
            }
        } catch (e: Exception) {
            e.showError()
        }
        return result
    }

    /**
     * Counts stored visible messages that are unread, readFlag ASC, and whose sub type is in
     * orderIds, then shows them in the scroller; 5 shows 5, 98 shows 98, 99 or more shows 99+, and
     * zero hides the text while the app icon badge gets the exact count.
     */
    private fun refreshMessageBadge() {
        val stationList = CustomerStationMessageBox.getVisibleByUser(UserSession.getUserId().toString())
            .filter {
                it.readFlag == ListOrderConfig.ASC && it.taskTypeSub in ListOrderConfig.orderIds
            }
        val stationResult = ArrayList(stationList)
        showMessageList(stationResult)
        var unreadCount = stationList.size
        if (unreadCount > 0) {
            mViewBinding.includeNavigation.messageCountText.setVisible().text = if (unreadCount < 99) {
                "$unreadCount"
            } else {
                "99+"
            }
        } else {
            mViewBinding.includeNavigation.messageCountText.setGone()
            unreadCount = 0
        }
        BadgeUpdater.updateBadge(mContext, unreadCount)
    }

    /**
     * A null list reaches the scroller as is, which is what logged-out users get.
     */
    private fun showMessageList(stationList: ArrayList<StationSmsInfo>? = null) {
        activity?.let {
            homeMessageScrollPresenter.initData(stationList, mViewBinding, it)
        }
    }

    /**
     * Resets the list's page index and fetches page 1; the callback passed to fetchHomeFeeds sets
     * scrollOffset to 0 when it is called.
     */
    private fun refreshHomeFeeds() {
        mViewBinding.homeRV.resetPageIndex()
        feedsViewModel.fetchHomeFeeds(pageIndex = 1) { _, _ ->
            refreshFeedsAfterPreDraw(false)
        }
    }

    /**
     * doOnPreDraw waits for layout, so totalScrollRange is read after it has been measured.
     */
    private fun refreshFeedsAfterPreDraw(hasFeeds: Boolean) {
        val appbar = mViewBinding.appbar
        appbar.doOnPreDraw {
            scrollOffset = if (hasFeeds) appbar.totalScrollRange else 0
        }
    }

    /**
     * Sets the behaviour offset to minus the scroll range plus the navigation height, collapsing
     * all but the bar: range 600 and bar 120 give an offset of -480.
     */
    private fun scrollToFeeds() {
        val behavior = (mViewBinding.appbar.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior
        if (behavior is AppBarLayout.Behavior) {
            mViewBinding.homeRV.scrollToPosition(0)
            behavior.topAndBottomOffset =
                -mViewBinding.appbar.totalScrollRange + mViewBinding.includeNavigation.contentLayout.height
        }
    }

    /**
     * Does nothing while isAppBarLocked; after the animated expand, if the behaviour still has an
     * offset, the list goes to the top and a nested pre-scroll of minus the full range is fed to
     * the behaviour and stopped, pushing the bar fully open.
     */
    fun expandAppBar() {
        if (isAppBarLocked) return
        mViewBinding.appbar.setExpanded(true, true)
        val behavior = (mViewBinding.appbar.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior
        if (behavior is AppBarLayout.Behavior && behavior.topAndBottomOffset != 0) {
            val consumed = IntArray(2)
            mViewBinding.homeRV.scrollToPosition(0)
            behavior.onNestedPreScroll(
                mViewBinding.coordinator, mViewBinding.appbar, mViewBinding.appbar, 0,
                -mViewBinding.appbar.totalScrollRange, consumed, 0
            )
            behavior.onStopNestedScroll(mViewBinding.coordinator, mViewBinding.appbar, mViewBinding.homeRV, 0)
        }
    }

    /**
     * Runs only with second-floor marketing responses and the pending flag; the flag is cleared
     * before the offset check, so a moved app bar uses up the one run, and the app bar is locked
     * for the 1500 ms the bounce lasts.
     */
    private fun playMarketingAnimation() {
        val value = mViewModel.secondFloorData.value
        if (value?.marketingResponses.isNullOrEmpty()) return
        if (!isMarketingAnimationPending) return
        isMarketingAnimationPending = false
        if (isAppBarOffset) return
        expandAppBar()
        val searchHeight = mViewBinding.includeNavigation.topEndLayout.height.toFloat()
        // Both views move down by the search bar height and back twice, following the values 0, h,
        // 0, h, 0.
        val refreshAnimator = ObjectAnimator.ofFloat(
            mViewBinding.srl, View.TRANSLATION_Y,
            0.0f, searchHeight, 0.0f, searchHeight, 0.0f
        )
        val topBarAnimator = ObjectAnimator.ofFloat(
            mViewBinding.includeNavigation.contentLayout, View.TRANSLATION_Y,
            0.0f, searchHeight, 0.0f, searchHeight, 0.0f
        )
        val set = AnimatorSet()
        set.playTogether(refreshAnimator, topBarAnimator)
        set.duration = 1500L
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                isAppBarLocked = true
            }

            override fun onAnimationEnd(animation: Animator) {
                isAppBarLocked = false
            }
        })
        set.start()
    }
}
