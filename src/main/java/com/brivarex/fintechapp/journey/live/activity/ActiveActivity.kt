/*
 * Shows the detail page of one event and handles what a user can do on it: apply, enter a live
 * stream or replay, follow, like and share. initData reads the event id, entity code and private
 * flag from the intent and asks LiveViewModel for the detail, the award flag, the agreements and
 * the buoy data. initVM observes the resulting LiveData, and bindEventDetail turns each detail
 * into button text, counters and the liveState/jumpParams pair that the bottom button later acts
 * on. Clicks send UserBehaviorRequest objects through the view model, and the result LiveData
 * update the page again. LiveDataBus keys tie this page to login, profile completion and follow
 * changes made elsewhere, and page-view tracking is split between the first detail bind, onPause
 * and each later onResume.
 */
package com.brivarex.fintechapp.journey.live.activity

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.view.GestureDetectorCompat
import androidx.lifecycle.lifecycleScope
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.engine.login.startLogin
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.ActivityDetailTracker
import com.brivarex.fintechapp.journey.common.extension.buildLiveUrl
import com.brivarex.fintechapp.journey.common.extension.isLoginEx
import com.brivarex.fintechapp.journey.common.extension.preloadBitmapOrRes
import com.brivarex.fintechapp.journey.common.extension.runSafely
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setHeight
import com.brivarex.fintechapp.journey.common.extension.setHtmlText
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setServiceCityClick
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.AppContextHolder
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.ToastHelper
import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.common.utils.WechatUtils
import com.brivarex.fintechapp.journey.common.widget.AppBuoyView
import com.brivarex.fintechapp.journey.common.widget.LiveUserWinLiftSheet
import com.brivarex.fintechapp.journey.databinding.ActivityActiveBinding
import com.brivarex.fintechapp.journey.home.beans.EventDetailResp
import com.brivarex.fintechapp.journey.home.beans.HomeLiveData
import com.brivarex.fintechapp.journey.home.beans.UserBehaviorRequest
import com.brivarex.fintechapp.journey.home.model.EventCollectEvent
import com.brivarex.fintechapp.journey.home.viewmodels.LiveViewModel
import com.brivarex.fintechapp.journey.live.data.EventLiveData
import com.brivarex.fintechapp.journey.live.popupwindow.ActiveImageViewerPopupWindow
import com.brivarex.fintechapp.journey.live.presenter.ActivePresenter
import com.brivarex.fintechapp.journey.live.presenter.NewActiveDetailPresenter
import com.brivarex.fintechapp.journey.live.widget.LiveRequestBottomSheet
import com.brivarex.fintechapp.journey.pwp.dialog.PWPCityServiceDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import app.tracking2.PageTrackingHelper
import java.util.Date

class ActiveActivity : BaseActivity<LiveViewModel, ActivityActiveBinding>() {
    companion object {}

    /**
     * Created in initView and filled each time awardListOfNameLiveData emits; its page callback
     * requests further pages of the award list for this eventId.
     */
    private lateinit var userWinLiftSheet: LiveUserWinLiftSheet

    /**
     * Created in initView; its callback passes the chosen value minus one into selectLiveType.
     * Branch 2 of selectLiveType shows it, and requestApplication dismisses it once the
     * application request completes.
     */
    private lateinit var requestBottomSheet: LiveRequestBottomSheet

    // 进入直播页的跳转参数
    private lateinit var jumpParams: Array<Pair<String, Any?>>

    /**
     * Copied from each detail in bindEventDetail and packed into jumpParams as the live id when
     * globalState is 7 or 9.
     */
    private var forwardUrl: String? = ""

    /**
     * Starts at 3 so the bottom button applies. Only bindEventDetail changes it, to 1 for
     * globalState 7 or 2 for globalState 9, and each time it sets jumpParams too, so jumpParams is
     * ready whenever liveState is not 3.
     */
    private var liveState = 3 // 1 观看直播，2 查看回放，3 申请报名

    private var eventId = ""
    private var entityCode = ""
    private var privateEvent: Boolean = false

    /**
     * Local like flag, where 0 means not liked. It is loaded from resp.isUpvote and flipped by the
     * like button before the request is sent, so the icon refresh on the thumbs-up result shows
     * the new value.
     */
    private var upvoteCount = 0

    /**
     * Type to retry in selectLiveType after the user completes profile info; it stays -1 until
     * set, and the bottom sheet stores its value minus one here.
     */
    private var selectedLiveType = -1

    /**
     * Pending delayed slide-in of the buoy; it is replaced on every scroll, so only the job from
     * the last scroll survives.
     */
    private var scrollJob: Job? = null

    /**
     * Read from SharedPrefsManager in initData; the share button refuses to share when this value
     * contains eventId.
     */
    private var userIdentifier: String = ""
    private var eventTitle: String? = ""
    /**
     * True until the first onResume, which skips page tracking because bindEventDetail reports the
     * first page view.
     */
    private var firstResume: Boolean = true
    /**
     * Makes bindEventDetail report the page view only once, though the detail LiveData can emit
     * again after login or a re-fetch.
     */
    private var statsReported: Boolean = false

    /**
     * Built on first use; initView registers it as a lifecycle observer, and scrolling, the
     * voice-window flag and the buoy data show or hide it.
     */
    private val appBuoyView by lazy { AppBuoyView(this) }

    /**
     * Fed by llContent's touch listener; a confirmed single tap opens the image viewer at the
     * banner's current page.
     */
    private val gestureDetectorLazy by lazy {
        GestureDetectorCompat(this, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                val viewPager = mViewBinding.vpNewActiveBanner
                if (ActivePresenter.detailImages.isNotEmpty()) {
                    // mod keeps the index inside the image list when the pager index is larger
                    // than the image count, e.g. currentItem 5 with 3 images opens image 2. The
                    // else branch shows the default cover when there are no detail images.
                    imageDetailPopupWindow.showImages(viewPager.currentItem.mod(ActivePresenter.detailImages.size), ActivePresenter.detailImages, viewPager)
                } else {
                    imageDetailPopupWindow.showImage(NewActiveDetailPresenter.defaultCoverRes, viewPager)
                }
                return super.onSingleTapConfirmed(e)
            }
        })
    }

    private val imageDetailPopupWindow by lazy { ActiveImageViewerPopupWindow(this) }

    /**
     * 处理申请操作，根据选择的 Live 类型
     */
    private fun selectLiveType(liveType: Int) {
        // liveType is either the event's type (from eventDetailPopup or the profile-update retry)
        // or the sheet value minus one. 0 applies at once with request value 1, 1 needs the user's
        // city first, 2 opens the request sheet, and any other value does nothing.
        when (liveType) {
            0 -> requestApplication(1)
            1 -> {
                // With no city on the profile, the type is saved and the user is sent to complete
                // their info. The update_userinfo_ok bus event observed in initVM then calls
                // selectLiveType again with the saved value.
                if (UserManager.loadUserResp(this).cityName.isNullOrEmpty()) {
                    selectedLiveType = liveType
                    ActivePresenter.navigateToPerfectInfo(mContext)
                    requestBottomSheet.dismiss()
                } else if (isInServiceCity()) {
                    requestApplication(2)
                } else {
                    val event = mViewModel.getEventDetailLiveData().value
                    if (event?.userBelongActivityCityFlag == 1) {
                        ToastHelper.showNewMessageToast(
                            mContext,
                            mViewBinding.root,
                            R.drawable.shape_rect_white08_rc8,
                            null,
                            mContext.getString(R.string.application_error),
                            mContext.getString(R.string.application_address_not_active_address)
                        )
                    } else {
                        ToastHelper.showNewMessageToast(
                            mContext,
                            mViewBinding.root,
                            R.drawable.shape_rect_white08_rc8,
                            null,
                            mContext.getString(R.string.application_error),
                            mContext.getString(R.string.application_address_not_user_Belong)
                        )
                    }
                }
            }

            2 -> {
                requestBottomSheet.show()
            }
        }

    }

    private fun requestApplication(liveType: Int) {
        // A value of -1 only shows a prompt to pick a type. Any other value is sent as the live
        // type of a UserBehaviorRequest with behaviour 4, with 2 as the second argument as in
        // every request in this file.
        if (liveType == -1) {
            ToastHelper.showRepeatableToast(mContext, mContext.getString(R.string.select_live_type))
        } else {
            val request = UserBehaviorRequest(4, 2, eventId, liveType, entityCode = entityCode)
            // The request sheet is dismissed in the completion callback; the success UI comes
            // separately from the application result LiveData observed in initVM.
            mViewModel.userBehaviorApplication(request, true) { _, _ ->
                requestBottomSheet.dismiss()
            }
        }
    }

    /**
     * 检查用户是否在服务的城市中
     */
    private fun isInServiceCity(): Boolean {
        // Plain string equality of the profile city and the event city, so a missing event detail,
        // or any difference in case or spacing, counts as outside the city.
        val userCityName = UserManager.loadUserResp(this).cityName
        val eventCityName = mViewModel.getEventDetailLiveData().value?.city
        return userCityName == eventCityName
    }

    /**
     * Runs the bottom button action and returns the current detail. When no detail has loaded yet
     * it returns null and does nothing. Both branches need engine login and start login otherwise.
     */
    private val eventDetailPopup: () -> EventDetailResp? = {
        val data = mViewModel.getEventDetailLiveData().value
        if (data != null) {
            runSafely {
                PageTrackingHelper.trackBottomBarClick(mViewBinding.tvStartApplication.text.toString())
            }
            // 3 为申请报名，其余为进入直播或回放
            when (liveState) {
                3 -> {
                    if (UserManager.isEngineLoggedIn) {
                        // Dispatches on the event's own type, so selectLiveType gets 0, 1 or 2
                        // from the detail rather than from a user choice; a null type does
                        // nothing.
                        mViewModel.getEventDetailLiveData().value?.type?.let {
                            selectLiveType(it)
                        }
                    } else {
                        startLogin()
                    }
                }
                else -> {
                    if (UserManager.isEngineLoggedIn) {
                        // jumpParams is set only in the globalState 7 and 9 branches of
                        // bindEventDetail, which are also the only places where liveState leaves
                        // 3.
                        Internals.startActivity(this, LiveShowActivityKt::class.java, *jumpParams)
                    } else {
                        startLogin()
                    }
                }
            }
        }
        data
    }

    /**
     * 将最新的活动详情绑定到页面
     */
    private fun bindEventDetail(resp: EventDetailResp) {
        eventTitle = resp.title

        // 页面统计只在首次绑定时上报
        if (statsReported.not()) {
            statsReported = true
            // Maps type to a tracking label: 0 is Online, 1 is Offline, 2 is Online-Offline, and
            // anything else, including null, is Online. onResume uses the same mapping.
            val eventType = when(mViewModel.getEventDetailLiveData().value?.type) {
                0 -> "Online"
                1 -> "Offline"
                2 -> "Online-Offline"
                else -> "Online"
            }
            ActivityDetailTracker.trackPageView(eventTitle ?: "")
            PageTrackingHelper.startTracking(eventType, eventTitle)
        }

        forwardUrl = resp.forwardUrl
        // A null isUpvote counts as not liked.
        upvoteCount = resp.isUpvote  ?: 0
        // 收藏状态
        ActivePresenter.bindFocusStatus(
            mContext,
            mViewBinding,
            resp.isfocus ?: 0,
            resp.focusCount ?: 0
        )
        // A missing joinedCount shows as 0; the application result observer later shows this value
        // plus one.
        mViewBinding.tvNumberApplicants.text =
            String.format(mContext.getString(R.string.collected_count), resp.joinedCount ?: 0)
        ActivePresenter.updateThumbsUpIcon(mViewBinding, upvoteCount)
        // 其他数据绑定
        ActivePresenter.setViewData(mContext, mViewBinding, resp, lifecycleScope)


        // 根据globalState 设置C按钮
        mViewBinding.tvStartApplication.text = when (resp.globalState) {
            // The bottom button label follows globalState. State 1 leaves the button open for
            // applying, 7 and 9 switch it to entering the live stream or the replay, and every
            // other state, unknown ones included, calls disableFeedbackButton.
            1 -> mContext.getString(R.string.apply_now)

            2 -> {
                ActivePresenter.disableFeedbackButton(mContext, mViewBinding)
                mContext.getString(R.string.requested)
            }

            3 -> {
                ActivePresenter.disableFeedbackButton(mContext, mViewBinding)
                mContext.getString(R.string.registration_period_closed)
            }

            4 -> {
                ActivePresenter.disableFeedbackButton(mContext, mViewBinding)
                mContext.getString(R.string.not_started)
            }

            5 -> {
                ActivePresenter.disableFeedbackButton(mContext, mViewBinding)
                mContext.getString(R.string.live_no_start)
            }

            6 -> {
                ActivePresenter.disableFeedbackButton(mContext, mViewBinding)
                mContext.getString(R.string.in_progress)
            }

            7 -> {
                // Watching live: liveState 1 makes eventDetailPopup open LiveShowActivityKt with
                // these extras instead of applying.
                liveState = 1
                // 保存跳转直播页所需参数
                jumpParams = arrayOf(
                    "event_id" to resp.eventId,
                    "key_jump_live_id" to forwardUrl,
                    "key_jump_live_state" to liveState,
                    "key_active_image_url" to resp.appDetailImage,
                    "key_active_title" to resp.title,
                    "entity_code" to entityCode
                )
                mContext.getString(R.string.watch_now)
            }

            8 -> {
                ActivePresenter.disableFeedbackButton(mContext, mViewBinding)
                mContext.getString(R.string.live_ended)
            }

            9 -> {
                // The replay uses the same extra keys with liveState 2; only the order of the
                // title and image pairs differs, and that does not change what is passed.
                liveState = 2
                // 保存跳转直播页所需参数
                jumpParams = arrayOf(
                    "event_id" to resp.eventId,
                    "key_jump_live_id" to forwardUrl,
                    "key_jump_live_state" to liveState,
                    "key_active_title" to resp.title,
                    "key_active_image_url" to resp.appDetailImage,
                    "entity_code" to entityCode
                )
                mContext.getString(R.string.view_playback)
            }

            else -> {
                ActivePresenter.disableFeedbackButton(mContext, mViewBinding)
                mContext.getString(R.string.ended)
            }
        }
    }

    /**
     * Hides the buoy popup on each scroll event and brings the buoy back 1000 ms after the last
     * one. For example, scroll events at 0, 300 and 600 ms cancel the first two jobs, and slideIn
     * runs at about 1600 ms. The job lives in lifecycleScope, so it ends with the activity.
     */
    private fun onScrollChanged() {
        appBuoyView.dismissPopup()
        scrollJob?.cancel()
        scrollJob = lifecycleScope.launch {
            delay(1000)
            appBuoyView.slideIn()
        }
    }

    /**
     * Returns the detector's result, which tells touch dispatch whether the event was consumed.
     */
    private fun onTouchForGesture(event: MotionEvent): Boolean {
        return gestureDetectorLazy.onTouchEvent(event)
    }

    override fun initClick() {
        mViewBinding.apply {
            ivBack.setClickWithTrigger {
                finish()
            }

            // Requests the first page of ten award winners; the sheet is shown when
            // awardListOfNameLiveData emits.
            imageView13.setClickWithTrigger {
                ActivityDetailTracker.trackPrizeListView()
                mViewModel.getAwardListOfName(eventId, 1, 10, true)
            }

            // The detail returned by eventDetailPopup is not used here.
            tvStartApplication.setClickWithTrigger { eventDetailPopup() }

            // 分享按钮
            tvShare.setClickWithTrigger {
                PageTrackingHelper.trackBottomBarClick(tvShare.text.toString())
                // 私密活动或需要直播间码的活动不能分享
                if (!privateEvent && !userIdentifier.contains(eventId) &&
                    mViewModel.getEventDetailLiveData().value?.needOnlineCode != true
                ) {
                    // Sharing goes ahead only when the event is not private, userIdentifier does
                    // not contain eventId and needOnlineCode is not true; otherwise control falls
                    // through to the cannot-share toast. The cover image, or the default detail
                    // drawable, is loaded first, and a share is sent only when the callback gets a
                    // non-null image.
                    mViewModel.getEventDetailLiveData().value?.let { eventDetailInfo ->
                        mContext.preloadBitmapOrRes(
                            eventDetailInfo.appDetailImage ?: "",
                            R.drawable.detail_default,
                        ) { share ->
                            if (share != null) {
                                WechatUtils.shareWithWechat(
                                    mContext,
                                    1,
                                    share,
                                    getString(R.string.app_activity_slogan),
                                    eventDetailInfo.title ?: "",
                                    eventDetailInfo.eventId.buildLiveUrl(
                                        eventDetailInfo.forwardUrl ?: "",
                                        (eventDetailInfo.liveOutsideApp == true).toString()
                                    )
                                )
                            }
                        }
                    }
                    // Returning here skips the cannot-share toast, even when no detail is loaded
                    // and nothing is shared.
                    return@setClickWithTrigger
                }
                ToastUtils.showToast(AppContextHolder.getContext(), R.string.new_active_private_cannot_share)
            }

            // 点击收藏按钮
            tvConcern.setClickWithTrigger {
                PageTrackingHelper.trackBottomBarClick(tvConcern.text.toString())
                isLoginEx {
                    // A follow value of 1 sends behaviour 9 to unfollow; 0 or null sends 8 to
                    // follow. No request is sent while the event type is unknown.
                    val focusState = mViewModel.getEventDetailLiveData().value?.isfocus == 1
                    val behaviorState = if(focusState) 9 else 8

                    val data = mViewModel.getEventDetailLiveData().value?.type?.let {
                        UserBehaviorRequest(
                            behaviorState,
                            2,
                            eventId,
                            it,
                            entityCode = entityCode
                        )
                    }
                    data?.let { mViewModel.userBehaviorConcern(it) }
                }
            }

            // 点赞逻辑
            llThumbsUp.setClickWithTrigger {
                PageTrackingHelper.trackBottomBarClick(tvThumbsUp.text.toString())
                isLoginEx {
                    // The flag is flipped before the request is sent. With upvoteCount 0 the
                    // request carries 0 and the flag becomes 1; with 1 the request carries 1 and
                    // the flag becomes 0.
                    val state = if (upvoteCount == 0) {
                        upvoteCount = 1
                        0 // 0 - 点赞
                    } else {
                        upvoteCount = 0
                        1 // 1 - 取消点赞
                    }
                    val data = mViewModel.getEventDetailLiveData().value?.type?.let {
                        UserBehaviorRequest(
                            state,
                            2,
                            eventId,
                            it,
                            entityCode = entityCode
                        )
                    }
                    data?.let { mViewModel.userBehaviorThumbsUp(it, true) }
                }
            }

            // Every scroll change of slContent goes through onScrollChanged.
            slContent.setOnScrollChangeListener { _, _, _, _, _ ->
                onScrollChanged()
            }

            // Touches on llContent feed the gesture detector used for tap-to-view images.
            llContent.setOnTouchListener { _, event -> onTouchForGesture(event) }
        }
    }

    override fun initData() {
        // 数据获取
        eventId = intent.getStringExtra("event_id").toString()
        // A missing entity code becomes an empty string, and a missing event_private flag means a
        // public event.
        entityCode = intent.getStringExtra("entity_code") ?: ""
        userIdentifier = SharedPrefsManager.getUserIdentifier()
        privateEvent = intent.getBooleanExtra("event_private", false)

        // These results arrive through LiveData that initVM observes. Because LiveData hands its
        // latest value to each new observer, a result that arrives early is still bound.
        mViewModel.getEventDetail(eventId, entityCode, true)
        mViewModel.judgeIsAward(eventId, true)
        mViewModel.getAgreementList()

        // Buoy data for this key reaches appBuoyView through buoyDataLiveData.
        mViewModel.appBuoyData("ACTIVITY_DETAIL_BUOY")
    }

    override fun initStatusHeight(statusHeight: Int) {
        super.initStatusHeight(statusHeight)
        // Sizes view6 to the status bar height passed in.
        mViewBinding.view6.setHeight(statusHeight)
    }

    override fun initVM() {
        // 用户信息更新后继续申请流程
        LiveDataBus.getInstance().getOrCreateLiveData("update_userinfo_ok", Boolean::class.java)
            .observe(this) {
                // Retries the step that was interrupted for profile completion, using the type
                // stored in selectedLiveType.
                selectLiveType(selectedLiveType)
            }

        // 全站收藏操作同步事件
        LiveDataBus.getInstance().getOrCreateLiveData("event_collect", EventCollectEvent::class.java).observe(this) { event ->
            mViewModel.getEventDetailLiveData().value?.let { resp ->
                if (resp.eventId == event.eventId) {
                    // A follow change posted on the bus for this same eventId is applied to the
                    // cached detail in place and then rebound, with no re-fetch; events for other
                    // ids are ignored.
                    resp.isfocus = if (event.collect) 1 else 0
                    // The count starts from 0 when the server sent none.
                    if (resp.focusCount == null) resp.focusCount = 0
                    // 如果是收藏
                    if (event.collect) {
                        resp.focusCount = resp.focusCount!! + 1
                        // When doBackground is true the count still changes, but no toast is
                        // shown.
                        if (!event.doBackground) {
                            ToastHelper.showNewMessageBarToast(
                                this,
                                findViewById<ViewGroup>(android.R.id.content),
                                R.drawable.shape_rect_white08_rc8,
                                R.drawable.icon_checked_white,
                                getString(R.string.event_collect_succeed),
                                getString(R.string.event_collect_succeed_tip)
                            )
                        }
                    } else {
                        resp.focusCount =
                            (resp.focusCount!! - 1).coerceAtLeast(0)
                        if (!event.doBackground) {
                            ToastHelper.showNewMessageBarToast(
                                this,
                                findViewById<ViewGroup>(android.R.id.content),
                                R.drawable.shape_rect_white08_rc8,
                                R.drawable.icon_warning_white,
                                getString(R.string.event_decollect_succeed),
                                getString(R.string.event_decollect_succeed_tip)
                            )
                        }
                    }
                    ActivePresenter.bindFocusStatus(mContext, mViewBinding, resp.isfocus ?: 0, resp.focusCount ?: 0)
                }
            }
        }

        // 监听语音直播状态
        HomeLiveData.voiceWindowVisibility.observe(this) { visible ->
            if (visible) {
                // The buoy is hidden while the voice window is visible and shown again, with the
                // last buoy data, when it closes.
                appBuoyView.dismissPopup()
            } else {
                appBuoyView.showBuoy(mViewModel.buoyDataLiveData.value)
            }
        }

        mViewModel.run {
            // 获取活动详情接口
            getEventDetailLiveData().observe(mContext) {
                bindEventDetail(it)
            }

            // 判断是否有奖项
            getJudgeIsAwardLiveData().observe(mContext) {
                // haveAward both enables and shows the list icon; without an award the icon is
                // made invisible.
                mViewBinding.ivSeeLiveList.isEnabled = it.haveAward
                if (it.haveAward) mViewBinding.ivSeeLiveList.setVisible() else mViewBinding.ivSeeLiveList.setInvisible()
            }

            awardListOfNameLiveData.observe(mContext) {
                // The issue date is actualSendStartTime, which Date reads as epoch milliseconds,
                // formatted as yyyy-MM-dd.
                userWinLiftSheet.addData(it).setIssueDate(DateUtils.formatDate(Date(it.actualSendStartTime), "yyyy-MM-dd")).show()
            }

            // 用户申请报名操作结果
            getUserBehaviorApplicationLiveData().observe(mContext) {
                // After a successful application the button is set to requested and the sheet is
                // hidden. The applicant count shows joinedCount plus one, so 41 becomes 42,
                // without re-fetching the detail.
                mViewBinding.tvStartApplication.text = mContext.getString(R.string.requested)
                ActivePresenter.disableFeedbackButton(mContext, mViewBinding)
                ToastHelper.showNewMessageBarToast(mContext, mViewBinding.root, R.drawable.shape_rect_white08_rc8, null, mContext.getString(R.string.application_successful), mContext.getString(R.string.already_add_follow))
                requestBottomSheet.hide()

                // 设置已加入直播间人数
                mViewBinding.tvNumberApplicants.text = String.format(mContext.getString(R.string.collected_count), (mViewModel.getEventDetailLiveData().value?.joinedCount ?: 0) + 1)

                // 如果尚未收藏活动，则申请报名后自动收藏
                if (mViewModel.getEventDetailLiveData().value?.isfocus == 0) {
                    // Only an isfocus value of exactly 0 triggers the automatic follow with
                    // behaviour 8; null does not.
                    val data = mViewModel.getEventDetailLiveData().value?.type?.let {
                        UserBehaviorRequest(
                            8,
                            2,
                            eventId,
                            it,
                            entityCode = entityCode
                        )
                    }
                    // Next, the web_event_activity and new_event_update bus keys are posted, the
                    // latter with this event's id and entity code.
                    data?.let { mViewModel.userBehaviorConcern(it, true) }
                }

                // 更新数据
                LiveDataBus.getInstance().getLiveData("web_event_activity")
                    .postValue("")

                // 通知刷新活动数据
                LiveDataBus.getInstance().getLiveData("new_event_update")
                    .postValue(EventLiveData(eventId, entityCode))
            }

            // 用户行为点赞操作结果
            getUserBehaviorThumbsUpLiveData().observe(mContext) {
                // 更新点赞状态显示
                ActivePresenter.updateThumbsUpIcon(mViewBinding, upvoteCount)
            }

            // 协议详情
            getAgreementListLiveData().observe(this@ActiveActivity) { item ->
                item?.agreementDetailList?.forEach {
                    // Each agreement writes to the same text view, so only the last entry's
                    // content stays shown.
                    mViewBinding.tvAgreement.setHtmlText(it.agreementContent ?: "")
                }
            }

            buoyDataLiveData.observe(this@ActiveActivity) {
                appBuoyView.showBuoy(it)
            }

        }
    }

    override fun initView() {
        // Registering the buoy view as a lifecycle observer lets it receive the activity's
        // lifecycle events.
        lifecycle.addObserver(appBuoyView)
        requestBottomSheet = LiveRequestBottomSheet(mContext) {
            // The sheet's value minus one becomes the type. For example, 1 gives 0 and applies at
            // once, and 2 gives 1 and runs the city check.
            selectedLiveType = it - 1
            selectLiveType(selectedLiveType)
        }
        userWinLiftSheet = LiveUserWinLiftSheet(this).setPageCallback { pageNo, pageSize ->
            mViewModel.getAwardListOfName(eventId, pageNo, pageSize, true)
        }
        mViewBinding.tvServiceCity.setServiceCityClick {
            PWPCityServiceDialogFragment.newInstance(9).show(supportFragmentManager)
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving the page stops both trackers; every resume after the first starts them again.
        ActivityDetailTracker.trackPageLeave()
        PageTrackingHelper.stopTracking()
    }

    override fun onResume() {
        super.onResume()

        // 登录成功后重新获取活动详情以更新状态
        LiveDataBus.getInstance().getOrCreateLiveData("key_logined", Boolean::class.java)
            .observe(this@ActiveActivity) {
                // A new observer is added on each resume. When login succeeds, the detail and
                // award data are fetched again, which rebinds the page through bindEventDetail
                // without reporting the page view a second time.
                if (it) {
                    // 强制重新加载活动详情
                    mViewModel.getEventDetail(eventId, entityCode, true)
                    // 获取奖项信息
                    mViewModel.judgeIsAward(eventId, true)
                }
            }

        // 首次进入时由详情绑定上报页面统计，此处跳过
        if (firstResume) {
            // The first resume skips reporting because bindEventDetail reports once the detail
            // arrives. For example, open, pause, resume gives one report from the bind and one
            // from the second resume.
            firstResume = false
        } else {
            // Uses the type of the last loaded detail and falls back to Online when none is
            // loaded.
            val eventType = when(mViewModel.getEventDetailLiveData().value?.type) {
                0 -> "Online"
                1 -> "Offline"
                2 -> "Online-Offline"
                else -> "Online"
            }
            PageTrackingHelper.startTracking(eventType, eventTitle)
            ActivityDetailTracker.trackPageView(eventTitle ?: "")
        }
    }
}
