/*
 * Shows one event's detail page and turns its main button into sign-up, live-watch, consult and
 * check-in flows. LiveViewModel loads the data, and each detail emission is stored in
 * activityData. That emission also renders the page through NewActiveDetailPresenter and refreshes
 * the button, the points view and the pass-ticket panel. A button tap is routed by the event's
 * mode and the tapped text to ApplyAction, ConsultAction, launchLive or a sign-in flow. Check-in
 * can use a QR dialog, a location check sent through newActiveCheckIn, or the silent sign
 * presenter started in onStart. Most flows finish by calling getNewActiveDetail again or by
 * posting "new_event_update" on LiveDataBus. This screen observes that event itself, so the page
 * reloads its own data.
 */
package com.brivarex.fintechapp.journey.live.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.GestureDetectorCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.navigation.AppointmentNavigator
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.account.engine.login.LoginRouter
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.bean.LoadingBean
import com.brivarex.fintechapp.journey.common.buryingpoint.ActivityDetailBurying
import com.brivarex.fintechapp.journey.common.dialog.CommonChoiceDialog
import com.brivarex.fintechapp.journey.common.extension.click
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.gone
import com.brivarex.fintechapp.journey.common.extension.invisible
import com.brivarex.fintechapp.journey.common.extension.isVisibleView
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.extension.visible
import com.brivarex.fintechapp.journey.common.manager.AMapLocationManager
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.PermissionUtils
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.ToastHelper
import com.brivarex.fintechapp.journey.common.utils.WechatUtils
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRationaleDialog
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRequester
import com.brivarex.fintechapp.journey.common.widget.AppBuoyView
import com.brivarex.fintechapp.journey.common.widget.LiveUserWinLiftSheet
import com.brivarex.fintechapp.journey.databinding.ActivityNewActiveDetailBinding
import com.brivarex.fintechapp.journey.databinding.DialogCenterHintOnebtnWithMaxHeightBinding
import com.brivarex.fintechapp.journey.databinding.DialogOverDistanceHintBinding
import com.brivarex.fintechapp.journey.databinding.ToastSucceedCommonBinding
import com.brivarex.fintechapp.journey.home.beans.ActiveStatus
import com.brivarex.fintechapp.journey.home.beans.ActivityDataV2
import com.brivarex.fintechapp.journey.home.beans.GpsInfo
import com.brivarex.fintechapp.journey.home.beans.HomeLiveData
import com.brivarex.fintechapp.journey.home.manager.event.action.impl.ApplyAction
import com.brivarex.fintechapp.journey.home.manager.event.action.impl.ConsultAction
import com.brivarex.fintechapp.journey.home.model.EventCollectEvent
import com.brivarex.fintechapp.journey.home.presenter.ActivitySilenceSignPresenter
import com.brivarex.fintechapp.journey.home.presenter.EventSharePresenter
import com.brivarex.fintechapp.journey.home.viewmodels.ActivitySilenceSignViewModel
import com.brivarex.fintechapp.journey.home.viewmodels.EventActionViewModel
import com.brivarex.fintechapp.journey.home.viewmodels.LiveViewModel
import com.brivarex.fintechapp.journey.live.data.EventLiveData
import com.brivarex.fintechapp.journey.live.dialog.CancelJoinDialog
import com.brivarex.fintechapp.journey.live.dialog.CheckInQRCodeDialog
import com.brivarex.fintechapp.journey.live.dialog.ChooseActivitySignDialog
import com.brivarex.fintechapp.journey.live.dialog.ChooseWayJoinEventDialog
import com.brivarex.fintechapp.journey.live.popupwindow.ActiveImageViewerPopupWindow
import com.brivarex.fintechapp.journey.live.presenter.NewActiveDetailPresenter
import com.brivarex.fintechapp.journey.planning.dialog.CenterDialogFragment
import com.brivarex.fintechapp.journey.vip.beans.VipCommonReq
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Date
import kotlin.math.abs

/**
 * BaseActivity supplies mViewModel as a LiveViewModel and mViewBinding as an
 * ActivityNewActiveDetailBinding, and calls the initView/initData/initVM/initClick hooks
 * overridden below.
 */
class NewActiveDetailActivity : BaseActivity<LiveViewModel, ActivityNewActiveDetailBinding>() {

    /**
     * Created in initView. Its page callback asks the view model for award-list pages, and each
     * page that arrives on awardListOfNameLiveData is added to this sheet, which is then shown.
     */
    private lateinit var liveUserWinLiftSheet: LiveUserWinLiftSheet

    /**
     * Holds the delayed buoy slide-in. Every scroll event cancels it and starts a new one, so the
     * buoy comes back only 1000 ms after the last scroll.
     */
    private var locationJob: Job? = null

    /**
     * Latest detail from getActivityLiveData. It is null until the first emission, and most
     * handlers below do nothing while it is null.
     */
    var activityData: ActivityDataV2? = null

    /**
     * Makes the silent-sign reminder call (updateReminderById) fire at most once per resume. The
     * detail observer sets it to true, and onResume resets it to false.
     */
    private var autoSignTriggered: Boolean = false

    private val silenceSignViewModel: ActivitySilenceSignViewModel by viewModels()//无感签到

    /**
     * Built lazily, so the presenter and the silenceSignViewModel it wraps are only touched once
     * checkSilenceSign runs in onStart.
     */
    private val silenceSignPresenter: ActivitySilenceSignPresenter by lazy {
        ActivitySilenceSignPresenter(this, silenceSignViewModel)
    }

    private val eventActionViewModel: EventActionViewModel by viewModels()

    /**
     * Passed to ConsultAction as the key for this screen's main-button consult entry.
     */
    private val consultKey = "活动主操作"

    /**
     * Read in initData from intent extras. String?.toString() turns a missing extra into the text
     * "null", not an empty string.
     */
    internal var eventId: String = ""
    private var entityCode: String = ""
    /**
     * Bound to the layout in initView, then handed every new detail by bindActivityDetail.
     */
    private val detailPresenter = NewActiveDetailPresenter()
    /**
     * Registered as a lifecycle observer in initView. It is shown only when buoy data or the
     * voice-window state changes while the activity is resumed.
     */
    internal val buoyView: AppBuoyView by lazy { AppBuoyView(this) }
    /**
     * Attached to this activity in requestPermissionsInit. requestLocation installs a fresh
     * callback on it before each request.
     */
    private val permissionRequest by lazy { PermissionRequester() }
    private val sharePresenter by lazy { EventSharePresenter(this) }
    /**
     * Used only for banner touches. onSingleTapUp returns false, like the other
     * SimpleOnGestureListener defaults, so onTouchEvent reports the touch as unhandled and the
     * banner still gets it.
     */
    private val gestureDetector by lazy {
        GestureDetectorCompat(
            this,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    return false
                }
            }
        )
    }
    /**
     * User identifier read from SharedPrefsManager in initData. Both share checks refuse sharing
     * when this string contains the event id.
     */
    private var userId: String = ""

    private var shareTitle = ""

    /**
     * Lets onResume add its extra "key_logined" observer only on the first resume of this activity
     * instance.
     */
    private var firstResume = true

    /**
     * Lazy ApplyAction shared by every apply path. After an apply finishes, its callback reloads
     * the detail for this screen's eventId and entityCode.
     */
    val applyAction by lazy {
        ApplyAction().apply {
            resultCallback = { mViewModel.getNewActiveDetail(eventId, entityCode) }
        }
    }

    /**
     * Makes the detail observer send the entry tracking only for the first emission. onResume
     * still calls reportEvent on every resume.
     */
    private var firstVisit: Boolean = true

    /**
     * The same list instance is kept for the activity's lifetime. bindActivityDetail clears and
     * refills it in place, so anyone holding the reference sees the new images. A null
     * appDetailImageList leaves the previous images.
     */
    var detailImageList: MutableList<String> = emptyList<String>().toMutableList()
        private set

    /**
     * Runs ConsultAction on the root view with the current detail and consultKey. It does nothing
     * while activityData is null. The consult button and applyForEvent both use it.
     */
    private val consultingAction: () -> Unit = {
        val homeAll5Tab = activityData
        homeAll5Tab?.let {
            val layer = mViewBinding.root
            ConsultAction().doAction(layer, it, consultKey)
        }
    }
    /**
     * Created lazily, so the image viewer popup exists only once something asks for it.
     */
    internal val imagePopup by lazy {
        ActiveImageViewerPopupWindow(this)
    }

    /**
     * True until updateTicketHint has run once. After that, ticket exposure tracking is never sent
     * again for this activity instance.
     */
    private var ticketHintPending: Boolean = true

    /**
     * Routes a main-button text by eventMode. "Online" with activityType 2 goes to
     * handleOnlineEventAction, and any other online type goes to handleOnlineAction.
     * "Online-Offline" follows userSelectEventMode, and nothing happens if that is neither
     * "Online" nor "Offline". "Online_Reg" and unknown modes do nothing.
     */
    private fun dispatchByEventMode(actionName: String, activityDataV2: ActivityDataV2?) {
        if (activityDataV2 == null) return

        when (activityDataV2.eventMode) {
            "Online" -> {
                if (activityDataV2.activityType == 2) {
                    handleOnlineEventAction(actionName, activityDataV2)
                } else {
                    handleOnlineAction(actionName)
                }
            }

            "Offline" -> handleOfflineAction(actionName)
            "Online-Offline" -> {
                when (activityDataV2.userSelectEventMode) {
                    "Online" -> handleOnlineAction(actionName)
                    "Offline" -> handleOfflineAction(actionName)
                }
            }

            "Online_Reg" -> {

            }
        }
    }

    /**
     * Compares the tapped text with string resources. Text that matches neither the silent-sign
     * label nor the start-application label does nothing.
     */
    private fun handleOfflineAction(actionName: String) {
        when (actionName) {
            getString(R.string.activity_silence_sign) -> handleSilenceSign()
            mContext.getString(R.string.new_active_start_application) -> {
                // Posted before the login check, so the initVM observer reloads the detail even
                // when the user is sent to log in.
                LiveDataBus.getInstance().with("new_event_update")
                    .postValue(EventLiveData(eventId, entityCode))

                activityData?.let { activityData ->
                    if (!LoginGuard.isLoggedIn()) {
                        // let is inline, so this return leaves handleOfflineAction itself and
                        // skips the ticket and apply logic.
                        LoginGuard.launchLogin(this)
                        return
                    }
                    // Uses the cached ticket count when one is loaded, and otherwise queries it
                    // and continues in the callback. The choice dialog appears only when
                    // passTicketFlag is true and the count is above zero. For example, flag true
                    // with count 0 applies directly.
                    mViewModel.getTicketNumLiveData().value?.let {
                        if (activityData.passTicketFlag == true && it.count > 0) {
                            showChooseWayDialog(it.count, activityData)
                        } else {
                            applyAction.doAction(
                                mViewBinding.viewBtnState,
                                activityData
                            )
                        }
                    } ?: kotlin.run {
                        mViewModel.querypassticketbyuser { ticketCount ->
                            if (activityData.passTicketFlag == true && ticketCount.count > 0) {
                                showChooseWayDialog(ticketCount.count, activityData)
                            } else {
                                applyAction.doAction(mViewBinding.viewBtnState, activityData)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles online actions for events that are not pure-live, or where the user chose online.
     * Appointment applies, anchored on the share button. Watch-live applies first when there is no
     * registeredEventMode. Contact starts the consult flow.
     */
    private fun handleOnlineAction(actionName: String) {
        when (actionName) {
            mContext.getString(R.string.new_active_appointment_for_online) -> {
                activityData?.let {
                    applyAction.doAction(
                        mViewBinding.viewBtnState.binding.shareButton,
                        it
                    )
                }
            }

            mContext.getString(R.string.new_active_watch_live2) -> {
                if (activityData?.registeredEventMode == null) {
                    applyCurrentEvent()
                } else {
                    val takePartEventStatus = activityData?.takePartEventStatus
                    // takePartEventStatus 9 opens the live page with close=false (state 1), and 10
                    // opens it with close=true (state 2). Any other status, null included, does
                    // nothing.
                    when (takePartEventStatus) {
                        9 -> {
                            launchLive(mContext, false, activityData)
                        }

                        10 -> {
                            launchLive(mContext, true, activityData)
                        }

                        else -> {

                        }
                    }
                }
            }

            mContext.getString(R.string.new_active_contact_pwp) -> {
                applyForEvent()
            }
        }
    }

    /**
     * Pure-live events (activityType 2): an appointment applies through applyCurrentEvent.
     * Watch-live uses the same 9/10 mapping to launchLive as the mixed-mode handler, but without
     * the registration check.
     */
    private fun handleOnlineEventAction(actionName: String, activityData: ActivityDataV2?) {
        when (actionName) {
            mContext.getString(R.string.new_active_appointment_for_online) -> {
                applyCurrentEvent()
            }

            mContext.getString(R.string.new_active_watch_live2) -> {
                val takePartEventStatus = activityData?.takePartEventStatus
                when (takePartEventStatus) {
                    9 -> {
                        launchLive(mContext, false, this.activityData)
                    }

                    10 -> {
                        launchLive(mContext, true, this.activityData)
                    }

                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Builds a tracking label from eventMode. For "Online" only activityType 2 and 1 get a label,
     * and other types get an empty one. The call sends the title twice, plus eventId, the label
     * and status as text, with a null status sent as "". Nothing is sent while activityData is
     * null.
     */
    private fun reportEvent() {
        activityData?.let {
            var type = when (it.eventMode) {
                "Online" -> {
                    when (it.activityType) {
                        2 -> "纯直播"
                        1 -> "线上直播"
                        else -> ""
                    }
                }

                "Offline" -> "线下留资"
                "Online-Offline" -> "线上直播+线下留资"
                "Online_Reg" -> "线上留资"
                else -> ""
            }
            ActivityDetailBurying.enterActivity(
                it.title ?: "",
                it.eventId ?: "",
                it.title ?: "",
                type,
                (it.status ?: "").toString()
            )
        }
    }

    /**
     * The QR check-in dialog opens only when isCheckInAvailable returns true, and null counts as
     * unavailable. Otherwise the detail is marked customAssignStatus = 1 and the consult flow
     * starts.
     */
    private fun handleSignIn() {
        if (mViewBinding.viewBtnState.isCheckInAvailable() == true) {
            showCheckInDialog()
        } else {
            activityData?.customAssignStatus = 1
            applyForEvent()
        }
    }


    /**
     * Chooses the ticket panel state: 0 usable, 1 rule and hint, 2 already joined with a ticket,
     * and any other value hides the panel. It returns without touching the panel when there is no
     * detail or passTicketFlag is null.
     */
    private fun checkTicketState() {
        val data = activityData ?: return
        val passTicketFlag = data.passTicketFlag ?: return
        if (passTicketFlag) {
            if (LoginGuard.isLoggedIn()) {
                // Status 6 clears registerType on the shared detail object, so the status rules
                // below decide the panel instead.
                if (data.takePartEventStatus == 6) {
                    data.registerType = null
                }
                // A registerType of 2 means a ticket was used (state 2). Any other non-null value
                // hides the panel.
                data.registerType?.toInt()?.let {
                    if (it == 2) {
                        applyTicketVisibility(2)
                    } else {
                        applyTicketVisibility(-1)
                    }
                } ?: kotlin.run {
                    when (data.status) {
                        ActiveStatus.InProgress.status -> {
                            // While in progress, the ticket is offered only if checkEnableJoin,
                            // given the server time held by the button view, returns true.
                            applyTicketVisibility(
                                if (data.checkEnableJoin(
                                        mViewBinding.viewBtnState.currentTimeMillis
                                    ) == true
                                ) {
                                    0
                                } else {
                                    -1
                                }
                            )
                        }

                        ActiveStatus.NotStart.status, ActiveStatus.ReceivingApplication.status -> {
                            applyTicketVisibility(1)
                        }

                        else -> {
                            applyTicketVisibility(-1)
                        }
                    }
                }
            } else {
                // Logged-out users see the same status rules, except that an in-progress event
                // always shows state 0.
                when (data.status) {
                    ActiveStatus.InProgress.status -> {
                        applyTicketVisibility(0)
                    }

                    ActiveStatus.NotStart.status, ActiveStatus.ReceivingApplication.status -> {
                        applyTicketVisibility(1)
                    }

                    else -> {
                        applyTicketVisibility(-1)
                    }
                }
            }
        } else {
            applyTicketVisibility(-1)
        }

        // Runs after the choice above and overrides it. A ticket event whose end time has passed
        // goes to state 3, which hides the panel. A null end time counts as 0 and therefore as
        // ended.
        if (data.passTicketFlag == true && (data.eventEndTime
                ?: 0L) < System.currentTimeMillis()
        ) {
            applyTicketVisibility(3)
        }
    }

    /**
     * States 0, 1 and 2 set the visibility of the three rows, then call updateTicketHint, which
     * shows flTicketInfo. Any other state hides the frame and the enable row and leaves the other
     * rows as they were.
     */
    private fun applyTicketVisibility(state: Int) {
        when (state) {
            0 -> {
                mViewBinding.rlTicketEnbale.visible()
                mViewBinding.tvTicketHint.gone()
                mViewBinding.ticketRule.gone()
                mViewBinding.tvTicketJoined.gone()
                updateTicketHint()
            }

            1 -> {
                mViewBinding.rlTicketEnbale.gone()
                mViewBinding.tvTicketHint.visible()
                mViewBinding.ticketRule.visible()
                mViewBinding.tvTicketJoined.gone()
                updateTicketHint()
            }

            2 -> {
                mViewBinding.rlTicketEnbale.gone()
                mViewBinding.tvTicketHint.gone()
                mViewBinding.ticketRule.gone()
                mViewBinding.tvTicketJoined.visible()
                updateTicketHint()
            }

            else -> {
                mViewBinding.flTicketInfo.gone()
                mViewBinding.rlTicketEnbale.gone()
            }
        }
    }

    /**
     * Runs the action only for a shareable detail, otherwise shows the private toast. A null
     * detail gets the share-exception toast instead.
     */
    private fun checkShareAllowed(detail: ActivityDataV2?, action: () -> Unit) =
        detail?.run { if (isShareable(this)) action.invoke() else getString(R.string.new_active_private_cannot_share).showToast() }
            ?: getString(R.string.new_active_share_exception).showToast()

    /**
     * The eventId falls back to "", and every string contains "", so a detail without an eventId
     * is never shareable. An event needing an online code is not shareable either.
     */
    private fun isShareable(detail: ActivityDataV2): Boolean {
        return !userId.contains(detail.eventId ?: "") && detail.needOnlineCode != true
    }

    /**
     * Loading is set synchronously, then hidden after delayMillis ms (3000 by default) via postValue from
     * an IO coroutine. That coroutine is not tied to this activity, and earlier timers are never
     * cancelled, so each call hides the loading on its own schedule.
     */
    private fun showAutoDismissLoading(delayMillis: Long = 3000L) {
        mViewModel.isShowLoading.value = LoadingBean(true)
        CoroutineScope(Dispatchers.IO).launch {
            delay(delayMillis)
            mViewModel.isShowLoading.postValue(LoadingBean(false))
        }
    }

    /**
     * A choice of 1 goes to handleSignIn (QR or consult). Any other choice starts the location
     * check-in flow.
     */
    private fun showChooseSignDialog() {
        ChooseActivitySignDialog().apply {
            confirmCallback = {
                if (it == 1) {
                    handleSignIn()
                } else {
                    checkLocationPermission()
                }
                true
            }
        }.show(supportFragmentManager, NewActiveDetailActivity::class.simpleName)
    }

    /**
     * Shared dialog for check-in failure text from the server and for the location-permission
     * error.
     */
    internal fun showDistanceOverDialog(message: String) {
        CenterDialogFragment<DialogOverDistanceHintBinding> { inflater, container, attached ->
            DialogOverDistanceHintBinding.inflate(inflater, container, attached)
        }.apply {
            setBindingCallback {
                tvSubTitle.text = message
            }
            show(supportFragmentManager, CenterDialogFragment::class.java.simpleName)
        }
    }

    /**
     * Confirming goes on to requestLocation. Cancelling only closes the dialog.
     */
    private fun showLocationPermissionDialog() {
        CommonChoiceDialog.Builder(this)
            .setTitle(getString(R.string.auth_info))
            .setContent(getString(R.string.activity_auth_info_tips))
            .setLeftButton(getString(R.string.cancel))
            .setRightButton(getString(R.string.sure)) {
                requestLocation()
                return@setRightButton true
            }
            .setCancelable(true)
            .build().show()
    }

    /**
     * The ticket option is disabled once the current time is past eventStartTime. A null start
     * time counts as 0, so the option is disabled.
     */
    internal fun showChooseWayDialog(count: Int, activityData: ActivityDataV2?) {
        val dialog = ChooseWayJoinEventDialog()
        dialog.ticketCount = count
        dialog.confirmCallback = ChooseWayDialogCallback(activityData, this)
        activityData?.let {
            if (System.currentTimeMillis() > (it.eventStartTime ?: 0L)) {
                dialog.ticketDisabled = true
            }
        }
        dialog.show(supportFragmentManager, NewActiveDetailActivity::class.simpleName)
    }

    /**
     * After sharing, the detail is reloaded using the ids of the detail that was shared.
     */
    private fun showShareDialog(bottom: Boolean) {
        activityData?.let { detail ->
            checkShareAllowed(detail) {
                sharePresenter.showShareDialog(bottom, detail, {
                    mViewModel.getNewActiveDetail(detail.eventId ?: "", detail.entityCode ?: "")
                })
            }
        }
    }

    internal fun showTicketRuleDialog() {
        activityData?.let {
            // let is inline, so this returns from showTicketRuleDialog when there is no rule text,
            // and no dialog is shown.
            val passTicketRule = it.passTicketRule ?: return
            CenterDialogFragment<DialogCenterHintOnebtnWithMaxHeightBinding> { inflater, container, attached ->
                DialogCenterHintOnebtnWithMaxHeightBinding.inflate(
                    inflater,
                    container,
                    attached
                )
            }.apply {
                setBindingCallback {
                    content.text = passTicketRule
                }
                show(supportFragmentManager, CenterDialogFragment::class.java.simpleName)
            }
        }
    }

    private fun applyCurrentEvent() {
        activityData?.let {
            applyAction.doAction(mViewBinding.viewBtnState, it)
        }
    }

    /**
     * Sign-up fallback: routes through the same consult lambda as the consult button.
     */
    private fun applyForEvent() {
        consultingAction.invoke()
    }

    /**
     * Sets the callback, then requests PermissionUtils.locationPermissions. On pass it shows
     * loading and makes one location request with mock locations disabled. Longitude and latitude
     * are turned into strings, null when there is no location, and sent to checkLocationDistance.
     * The other callback shows the permission-error message.
     */
    private fun requestLocation() {
        permissionRequest.setCallback(
            object : PermissionRationaleDialog() {
                override fun onPass() {
                    super.onPass()
                    showLoading()
                    AMapLocationManager()
                        .setCallback { location, _, _ ->
                            checkLocationDistance(GpsInfo(location?.longitude?.toString(), location?.latitude?.toString()))
                        }
                        .setMockEnabled(false)
                        .requestLocation()
                }

                override fun onActivityReady(activity: FragmentActivity) {
                    showDistanceOverDialog(getString(R.string.str_location_permisson_error))
                }
            }
        )
        permissionRequest.requestPermissions(PermissionUtils.locationPermissions)
    }

    /**
     * The server judges the check-in distance. Missing ids are sent as "", and a failure message
     * is shown in the distance dialog. Success arrives on getNewActiveCheckInLiveData and is
     * handled by onGpsSignSuccess.
     */
    internal fun checkLocationDistance(gpsInfo: GpsInfo) {
        if (!LoginGuard.isLoggedIn()) {
            LoginGuard.launchLogin(this@NewActiveDetailActivity)
            return
        }
        mViewModel.newActiveCheckIn(
            activityData?.eventId ?: "",
            gpsInfo,
            activityData?.entityCode ?: "",
            failedFun = { msg, _ -> showDistanceOverDialog(msg) }
        )
    }

    /**
     * The callback is set before checkPermissionsAndInit, so a silent sign that completes reloads
     * the detail. onStart runs this every time the activity starts.
     */
    private fun checkSilenceSign() {
        silenceSignPresenter.callback = {
            mViewModel.getNewActiveDetail(eventId, entityCode)
        }
        silenceSignPresenter.checkPermissionsAndInit()
    }


    /**
     * signIn plus appSignIn with offlineType "3" lets the user choose. signIn with "3" alone goes
     * to QR or consult. appSignIn alone goes to location check-in. For example, signIn true,
     * appSignIn false and offlineType "2" does nothing.
     */
    private fun handleSilenceSign() {
        activityData?.let {
            if (it.signIn == true && it.appSignIn == true
                && it.offlineType == "3"
            ) {
                showChooseSignDialog()
            } else if (it.signIn == true && it.offlineType == "3") {
                handleSignIn()
            } else if (it.appSignIn == true) {
                checkLocationPermission()
            }
        }
    }

    private fun showCheckInDialog() {
        activityData?.let {
            // Reloads the detail when the dialog reports back, so the button reflects the
            // check-in.
            CheckInQRCodeDialog.newInstance(it, supportFragmentManager) {
                mViewModel.getNewActiveDetail(eventId, entityCode)
            }.show()
        }
    }

    /**
     * Called after applyTicketVisibility has set the rows, so exposure is reported for the row
     * just shown. Priority is the rule row, then the enable row (with its text), then the joined
     * row. The flag is cleared even if none of them is visible.
     */
    private fun updateTicketHint() {
        mViewBinding.flTicketInfo.visible()
        if (ticketHintPending) {
            if (mViewBinding.ticketRule.isVisibleView) {
                ActivityDetailBurying.exposeTicket(mViewBinding.ticketRule, mViewBinding.ticketRule.text.toString())
            } else {
                if (mViewBinding.rlTicketEnbale.isVisibleView) {
                    ActivityDetailBurying.exposeTicket(
                        mViewBinding.rlTicketEnbale,
                        mViewBinding.tvTicketEnable.text.toString()
                    )
                } else {
                    if (mViewBinding.tvTicketJoined.isVisibleView) {
                        ActivityDetailBurying.exposeTicket(mViewBinding.tvTicketJoined, "已使用一张通票")
                    }
                }
            }
            ticketHintPending = false
        }
    }

    private fun checkLocationPermission() {
        // When the filter returns an empty list, the location request starts at once. Otherwise
        // the rationale dialog is shown first.
        if (
            PermissionUtils.filterDeniedPermissions(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE
            ).isEmpty()
        ) {
            requestLocation()
        } else {
            showLocationPermissionDialog()
        }
    }

    private fun hideShareEntry() {
        // Hidden at start-up from initData. setData in the detail observer gets the detail later.
        mViewBinding.viewGetMorePoints.gone()
    }

    private fun bindActivityDetail(activityDataV2: ActivityDataV2?) {
        activityDataV2?.let {
            // A null image list from the server keeps the previous images instead of clearing
            // them.
            it.appDetailImageList?.let { list ->
                detailImageList.clear()
                detailImageList.addAll(list)
            }
            shareTitle = it.title ?: ""
            detailPresenter.setNewActiveViewData(mContext, mViewBinding, it, lifecycleScope)
        }
    }

    /**
     * Every scroll closes the buoy and restarts the 1000 ms slide-in timer. The title bar is then
     * styled from how much of the banner is still visible.
     */
    private fun onDetailScrollChanged(
        v: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        buoyView.onBuoyClosed()
        locationJob?.cancel()
        locationJob = lifecycleScope.launch {
            delay(1000)
            buoyView.slideIn()
        }

        val globalVisibleRect = kotlin.run {
            Rect().apply {
                mViewBinding.vpNewActiveBanner.getLocalVisibleRect(this)
            }
        }
        // The top of the local visible rect is how many pixels of the banner have scrolled off the
        // top.
        val realBannerHeight = globalVisibleRect.top

        val vpHeight = mViewBinding.vpNewActiveBanner.height
        "${realBannerHeight}  vpHeight: $vpHeight"
        // Visible banner height. For example, a 900 px banner scrolled 800 px gives a top of 800
        // and an offset of 100. That is below 150 dp, so the bar turns white with dark text and
        // icons. Otherwise the bar and title are transparent and the icons are white.
        val realOffset = mViewBinding.vpNewActiveBanner.height - abs(globalVisibleRect.top)
        if (
            realOffset < 150.dpToPxInt()
        ) {

            mViewBinding.apply {
                llTopTitle.setBackgroundColor(getColor(R.color.white))
                tvTitle.setTextColor(getColor(R.color.color_111111))
                ImageViewCompat.setImageTintList(ivBack, ColorStateList.valueOf(getColor(R.color.black)))
                ImageViewCompat.setImageTintList(ivMoreAction, ColorStateList.valueOf(getColor(R.color.black)))
            }
        } else {
            mViewBinding.apply {
                llTopTitle.setBackgroundColor(getColor(R.color.transparent))
                tvTitle.setTextColor(getColor(R.color.transparent))
                ImageViewCompat.setImageTintList(ivBack, ColorStateList.valueOf(getColor(R.color.white)))
                ImageViewCompat.setImageTintList(ivMoreAction, ColorStateList.valueOf(getColor(R.color.white)))
            }
        }
    }

    private fun onDetailTouch(v: View, event: MotionEvent): Boolean {
        // Passes the banner touch to the gesture detector and returns its result, which reports
        // whether the touch was consumed.
        return gestureDetector.onTouchEvent(event)
    }

    private fun onTouchIgnored(v: View, event: MotionEvent): Boolean {
        return false
    }

    /**
     * Shows a custom centered toast, then posts "new_event_update" so the initVM observer reloads
     * the detail.
     */
    private fun onCancelSignupSuccess(o: Any?) {
        val bindingToast: ToastSucceedCommonBinding =
            ToastSucceedCommonBinding.inflate(layoutInflater)
        bindingToast.toastText.text = "已取消报名"
        ToastHelper.showCenterToast(this, bindingToast.root)
        LiveDataBus.getInstance().with("new_event_update")
            .postValue(EventLiveData(eventId, entityCode))
    }

    /**
     * Reloads the detail so the button shows the checked-in state, then shows the success toast
     * anchored on the root view.
     */
    private fun onGpsSignSuccess(it: Any?) {
        mViewModel.getNewActiveDetail(eventId, entityCode)
        ToastHelper.showNewMessageToastWithRef(
            mContext,
            mViewBinding.root,
            R.drawable.shape_rect_black_rc8,
            R.drawable.icon_dialog_center_right,
            getString(R.string.str_gps_sign_success),
            ""
        )
    }

    /**
     * Must run before any permission request. initView calls it at start-up.
     */
    fun requestPermissionsInit() {
        permissionRequest.attachActivity(this)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initClick() {
        mViewBinding.apply {
            // The page closes first, then the back click is recorded.
            ivBack.click {
                finish()
                ActivityDetailBurying.clickBack()
            }
            viewGetMorePoints.mBinding.tvRecord.click {
                ActivityDetailBurying.clickCancelRegistration()
                // The cancel call is made only when the dialog returns true. Its result arrives on
                // getCancelApplyLiveData and is handled by onCancelSignupSuccess.
                CancelJoinDialog.create(supportFragmentManager) { if (it) mViewModel.cancelApply(eventId) }.show()
            }
            ticketRule.click { showTicketRuleDialog() }
            tvTicketEnable.click { }

            // A logged-in tap shows a 3-second loading overlay and dispatches by event mode.
            // Logged-out users are routed to login instead.
            viewBtnState.mCombinedClick = { text, activityData ->
                if (LoginGuard.isLoggedIn()) {
                    showAutoDismissLoading()
                    dispatchByEventMode(text, activityData)
                } else LoginRouter.toLogin(this@NewActiveDetailActivity)
            }
            viewBtnState.mShareAction = { showShareDialog(true) }
            viewBtnState.mConsultAction = { consultingAction() }

            slNewActiveContent.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                onDetailScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY)
            }
            vpNewActiveBanner.setOnTouchListener { v, event ->
                onDetailTouch(v, event)
            }
            // Repeats isShareable's checks, but reads needOnlineCode from the view model's current
            // detail. showShareDialog(false) checks again through checkShareAllowed.
            ivMoreAction.click {
                ActivityDetailBurying.clickTopRightShare()
                if (userId.contains(eventId)) {
                    getString(R.string.new_active_private_cannot_share).showToast()
                } else {
                    val activeDataV2 = mViewModel.getActivityLiveData().value
                    if (activeDataV2?.needOnlineCode == true) {
                        getString(R.string.new_active_private_cannot_share).showToast()
                    } else {
                        showShareDialog(false)
                    }
                }
            }
        }
    }

    /**
     * Reads the ids and the user id, then starts the initial requests. The ticket count is fetched
     * only when logged in, and otherwise after login or on demand in handleOfflineAction. The
     * server time arrives on getCurrentDateLiveData and feeds the button view used by
     * checkTicketState.
     */
    override fun initData() {
        eventId = intent.getStringExtra("event_id").toString()
        entityCode = intent.getStringExtra("entity_code").toString()
        userId = SharedPrefsManager.getUserIdentifier()
        mViewModel.queryActivityRegisteredResult(true, eventId, null)
        mViewModel.queryUsersPlanner(null)
        mViewModel.appBuoyData("ACTIVITY_DETAIL_BUOY")
        if (LoginGuard.isLoggedIn()) {
            mViewModel.querypassticketbyuser()
        }
        mViewModel.getCurrentTimeMillis()
        hideShareEntry()
    }

    override fun initStatusHeight(height: Int) {
        super.initStatusHeight(height)
    }

    override fun initVM() {
        // After a login, reloads the detail and the ticket count, since both depend on the user.
        LiveDataBus.getInstance().with("key_logined", Boolean::class.java).observe(this) {
            if (it) {
                mViewModel.getNewActiveDetail(eventId, entityCode)
                mViewModel.querypassticketbyuser()
            }
        }

        // Reloads using the ids carried by the event, which can be another event's ids, not this
        // screen's fields.
        LiveDataBus.getInstance().with("new_event_update", EventLiveData::class.java).observe(this) {
            mViewModel.getNewActiveDetail(it.eventId, it.entityCode)
        }

        // Only reacts when the event matches the loaded detail. It updates favorFlag and adds or
        // subtracts one from favorNumOfPeople on that cached object, then shows a toast for
        // collect or uncollect.
        LiveDataBus.getInstance().with("event_collect", EventCollectEvent::class.java).observe(this) { event ->
            mViewModel.getActivityLiveData().value?.let { data ->
                if (data.eventId == event.eventId) {
                    data.favorFlag = event.collect
                    when (event.collect) {
                        true -> {
                            data.favorNumOfPeople += 1
                            val content = findViewById<View>(android.R.id.content) as ViewGroup
                            ToastHelper.showNewMessageToast(
                                this,
                                content,
                                R.drawable.shape_rect_white08_rc8,
                                R.drawable.icon_checked_white,
                                getString(R.string.event_collect_succeed),
                                getString(R.string.event_collect_succeed_tip)
                            )
                        }

                        else -> {
                            data.favorNumOfPeople -= 1
                            val content = findViewById<View>(android.R.id.content) as ViewGroup
                            ToastHelper.showNewMessageToast(
                                this,
                                content,
                                R.drawable.shape_rect_white08_rc8,
                                R.drawable.icon_warning_white,
                                getString(R.string.event_decollect_succeed),
                                getString(R.string.event_decollect_succeed_tip)
                            )
                        }
                    }
                }
            }
        }

        // Any agreement-list emission posts "new_event_update", which leads to a detail reload.
        mViewModel.getAgreementListLiveData().observe(this) {
            LiveDataBus.getInstance().with("new_event_update")
                .postValue(EventLiveData(eventId, entityCode))
        }

        mViewModel.getNewActiveCheckInLiveData().observe(this) { onGpsSignSuccess(it) }

        // Opens the appointment page when a planner id is returned. Otherwise it shows a toast
        // asking the user to set a business city.
        mViewModel.getRandomPwpLiveData().observe(this) {
            if (it.pwpId != null) {
                AppointmentNavigator.openAppointmentPage(this, 0, it.pwpId)
            } else {
                ToastHelper.showToast(mContext, "请先设置展业城市，为您分配规划师")
            }
        }

        // Hides the buoy popup while the voice window shows. When the window closes, the buoy is
        // shown again only if the activity is resumed.
        HomeLiveData.voiceWindowVisibility.observe(this) { isShow ->
            if (isShow) {
                buoyView.dismissPopup()
            } else {
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    buoyView.showBuoy(mViewModel.buoyDataLiveData.value)
                }
            }
        }

        // The root stays invisible from initView until this first detail arrives. Each emission
        // stores the detail, tracks entry once, may trigger the silent-sign reminder, binds views
        // and recomputes the ticket panel.
        mViewModel.getActivityLiveData().observe(mContext) {
            mViewBinding.root.visible()
            activityData = it
            if (firstVisit) {
                firstVisit = false
                reportEvent()
            }
            if (autoSignTriggered.not()) {
                if (LoginGuard.isLoggedIn()) {
                    // Status 3 together with takePartEventStatus 7 triggers updateReminderById
                    // once per resume.
                    if (activityData?.status == 3 && activityData?.takePartEventStatus == 7) {
                        autoSignTriggered = true
                        silenceSignViewModel.updateReminderById(eventId)
                    }
                }
            }
            mViewBinding.apply {
                bindActivityDetail(it)
            }
            if (LoginGuard.isLoggedIn()) {
                // For logged-in users, the button and the points view are updated only from the
                // success callback of checkIsBankClient. The failure callback is empty, so they
                // are not updated on failure.
                eventActionViewModel.checkIsBankClient({ _, _ ->
                    activityData?.let { data ->
                        mViewBinding.viewBtnState.setBtnState(data)
                        mViewBinding.viewGetMorePoints.setData(data)
                    }
                }, {})
            } else {
                activityData?.run {
                    mViewBinding.viewBtnState.setBtnState(this)
                    mViewBinding.viewGetMorePoints.setData(this)
                }
            }

            // Runs right after binding. For logged-in users this can happen before the bank-client
            // callback has updated the button.
            checkTicketState()
        }

        mViewModel.getCancelApplyLiveData().observe(mContext) { onCancelSignupSuccess(it) }

        // Only an emission with a ppId shows the failure toast and sends the user-operation
        // record.
        mViewModel.getVipUserDialogLiveData().observe(mContext) {
            if (it.ppId != null) {
                mContext.getString(R.string.new_active_application_failed).showToast()
                mViewModel.addUserOperateRecord(
                    VipCommonReq(
                        ppId = it.ppId
                    )
                )
            }
        }

        mViewModel.awardListOfNameLiveData.observe(mContext) { item ->
            liveUserWinLiftSheet.addData(item).setIssueDate(
                DateUtils.formatDate(Date(item.actualSendStartTime), "yyyy-MM-dd")
            ).show()
        }

        //悬浮窗
        mViewModel.buoyDataLiveData.observe(this) {
            // The buoy is shown only while the activity is resumed. Otherwise the voice-window
            // observer can show it later.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                buoyView.showBuoy(mViewModel.buoyDataLiveData.value)
            }
        }

        // Treated as a one-shot event. After launching the mini program the value is set back to
        // null, and that null emission is skipped by pair?.let, so it does not launch again.
        mViewModel.wechatLaunchLiveData.observe(this) { pair ->
            pair?.let {
                WechatUtils.launchMiniProgram(it.first, it.second)
                mViewModel.wechatLaunchLiveData.value = null
            }
        }

        mViewModel.getCheckPwpWechatLiveData().observe(this) { pwpWechatRsp ->
            mViewBinding.viewBtnState.isPwpWechatEnable = pwpWechatRsp.addWeChatFlag
            mViewModel.getNewActiveDetail(eventId, entityCode, true)
        }

        mViewModel.getCurrentDateLiveData().observe(this) {
            mViewBinding.viewBtnState.setCurrentTimeMillis(it.currentTimeStamp)
        }
    }

    override fun initView() {
        // Adds the buoy as a lifecycle observer, hides the root until data arrives, binds the
        // presenter and attaches the permission requester.
        lifecycle.addObserver(buoyView)
        eventActionViewModel.requestPermissions(this)
        liveUserWinLiftSheet = LiveUserWinLiftSheet(this)
            .setPageCallback { page, pageSize -> mViewModel.getAwardListOfName(eventId, page, pageSize, true) }
        mViewBinding.root.invisible()
        detailPresenter.bindView(mViewBinding)
        requestPermissionsInit()
    }

    override fun onPause() {
        super.onPause()
        // Pausing stops the dwell timer for the detail tracking.
        ActivityDetailBurying.stopDwellTimer()
    }

    override fun onResume() {
        super.onResume()
        // Allows the silent-sign reminder to fire again after each return to the screen.
        autoSignTriggered = false
        reportEvent()

        // The detail is requested from this callback and from the getCheckPwpWechatLiveData
        // observer, so each resume loads the detail.
        mViewModel.reqCheckPwpWechat { _, _ ->
            mViewModel.getNewActiveDetail(eventId, entityCode, true)
        }

        if (firstResume) {
            // Registered once, on the first resume. After a login, this observer reloads the
            // detail and the registration result, alongside the initVM login observer.
            LiveDataBus.getInstance().with("key_logined", Boolean::class.java).observe(this) {
                if (it) {
                    mViewModel.getNewActiveDetail(eventId, entityCode, true)
                    mViewModel.queryActivityRegisteredResult(true, eventId, null)
                }
            }
            firstResume = false
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs the silent sign check on every start, including returns from the background.
        checkSilenceSign()
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen closes any open buoy popup.
        if (buoyView.isShowingPopup) buoyView.dismissPopup()
    }

    companion object {

        /**
         * Returns the first element, or null for a null or empty list.
         */
        private fun <T> List<T>?.firstItem() = this?.let { if (it.isNotEmpty()) it[0] else null }

        fun launchLive(
            ctx: Context,
            close: Boolean,
            detailData: ActivityDataV2?,
        ) {
            // close=true sends live state 2 and false sends 1. The first event image is passed, or
            // "" when there are no images.
            val from = if (close) 2 else 1
            Internals.startActivity(
                ctx,
                LiveShowActivityKt::class.java,
                arrayOf(
                    "event_id" to detailData?.eventId,
                    "key_jump_live_id" to detailData?.meetingLink,
                    "key_jump_live_state" to from,
                    "key_active_image_url" to detailData?.eventImageList.firstItem().orEmpty(),
                    "key_active_title" to detailData?.title,
                    "entity_code" to detailData?.entityCode
                ),
                true
            )
        }
    }

}
