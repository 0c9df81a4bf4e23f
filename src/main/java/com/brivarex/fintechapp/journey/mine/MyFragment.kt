/*
 * Runs the "mine" tab screen. Each resume asks MyPageViewModel for settings and user info, and,
 * when logged in, for badges, medals, VIP level, points and other account data; the observers in
 * initVM push each result into the header, drawer and setting views. A TaskQueue shows startup
 * dialogs one at a time: a task list from the view model replaces its contents, and a code-3 task
 * may show a user-protocol sheet whose closing advances the queue. Logout paths (exitApp, the exit
 * response, or a false "key_logined" event) all end in resetUserState. The header background fades
 * in as the page scrolls.
 */
package com.brivarex.fintechapp.journey.mine

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.GravityCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.activities.MyMessageActivity
import com.brivarex.fintechapp.journey.account.beans.request.ExitAppReq
import com.brivarex.fintechapp.journey.account.dialog.TaskQueue
import com.brivarex.fintechapp.journey.account.engine.beans.MineCartoonBean
import com.brivarex.fintechapp.journey.account.engine.beans.UserProtocolResp
import com.brivarex.fintechapp.journey.account.engine.dialog.MineCartoonDialog
import com.brivarex.fintechapp.journey.account.engine.helpcenter.HelpCenterActivity
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.account.engine.login.startLogin
import com.brivarex.fintechapp.journey.account.engine.view.UserProtocolSheet
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.arch.base.SelectDialog
import com.brivarex.fintechapp.journey.common.buryingpoint.AssetDetailTracker
import com.brivarex.fintechapp.journey.common.buryingpoint.MinePageBurying
import com.brivarex.fintechapp.journey.common.buryingpoint.NewRecordFlowTracker
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.isLoginEx
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.AppContextHolder
import com.brivarex.fintechapp.journey.common.utils.AppVersionUtil
import com.brivarex.fintechapp.journey.common.utils.DisplayUtils
import com.brivarex.fintechapp.journey.common.utils.LogoutHelper
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.ToastHelper
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.common.utils.androidutils.BuildInfo
import com.brivarex.fintechapp.journey.common.utils.androidutils.SoundVibrationHelper
import com.brivarex.fintechapp.journey.common.net.interceptor.GlobalHeaderInterceptor
import com.brivarex.fintechapp.journey.databinding.FragmentMyBinding
import com.brivarex.fintechapp.journey.databinding.ToastBlackCenterBinding
import com.brivarex.fintechapp.journey.db.box.CustomerStationMessageBox
import com.brivarex.fintechapp.journey.home.beans.HomeLiveData
import com.brivarex.fintechapp.journey.home.manager.DialogSequenceManager
import com.brivarex.fintechapp.journey.miniprogram.manager.MiniProgramSessionBroadcaster
import com.brivarex.fintechapp.journey.sns.data.SnsUserAvatarStore
import com.brivarex.fintechapp.journey.sns.data.bean.UserRewardBean
import com.brivarex.fintechapp.journey.sns.data.remote.response.SetUserAvatarBorderResp
import com.brivarex.fintechapp.journey.sns.module.user.task.UserExtraContainerActivity
import analytics.MinePageTracker
import app.audio.AppSessionState
import app.audio.ListOrderConfig
import app.audio.UrlConfig
import kotlin.math.abs
import kotlin.math.min

class MyFragment : BaseFragment<MyPageViewModel, FragmentMyBinding>() {

    /**
     * Kept in a field so onPause can dismiss whichever cartoon dialog was last shown.
     */
    private var cartoonDialog: MineCartoonDialog? = null

    // Task dialogs queue
    private var taskDialog: TaskQueue? = null
    /**
     * Time of the last accepted tab-click refresh in scrollToTop, used to drop repeats within 700
     * ms; starting at 0 lets the first click through.
     */
    private var lastClickTime: Long = 0
    /**
     * Wired in initView: a selected image part goes to reqUpLoadImg, and a permission prompt is
     * routed to showOpenSystemPermissionDialog.
     */
    private val cameraAlbumPresenter = CameraAlbumPresenter()

    /**
     * The header padding and transparent background are set before the scroll listener starts
     * changing that background's alpha.
     */
    override fun initView() {
        initTaskDialog()
        setupAgreementText()
        setupHeaderLayout()
        setupScrollListener()
        cameraAlbumPresenter.setOnImageSelectedListener { part ->
            mViewModel.reqUpLoadImg(part)
        }
        cameraAlbumPresenter.attach(this) { permissionTitle, permissionContent ->
            showOpenSystemPermissionDialog(permissionTitle, permissionContent)
        }

        mViewBinding.banner.addLifecycleObserver(this)
        // Posted so updateHeadTop reads rlHeader's top and height after layout; before layout both
        // would still be zero.
        mViewBinding.rlHeader.post {
            updateHeadTop()
        }
    }

    /**
     * Only tasks with code 3 get work here, and tasks with any other code do nothing in this
     * listener. Every code-3 path ends in markDone plus runNext, either at once or when the
     * protocol sheet is destroyed, so each handled task ends up advancing the queue.
     */
    private fun initTaskDialog() {
        taskDialog = TaskQueue().apply {
            setListener(object : TaskQueue.TaskListener {
                override fun onTaskReady(task: TaskQueue.Task<*>) {
                    when (task.code) {
                        // user protocol task
                        3 -> {
                            if (task.hasValue()) {
                                val protocolResp = task.value as UserProtocolResp
                                // Only frameType 1 or 2 shows the sheet; any other frameType
                                // finishes the task without showing anything.
                                if (protocolResp.frameType == 1 || protocolResp.frameType == 2) {
                                    val sheet = UserProtocolSheet.newInstance(protocolResp)
                                    sheet.show(childFragmentManager)
                                    // The queue advances only when the sheet reports onDestroy, so
                                    // the next task waits until the user has closed the sheet.
                                    sheet.setListener(object : TaskQueue.Destroyable {
                                        override fun onDestroy() {
                                            task.markDone()
                                            taskDialog?.runNext()
                                        }
                                    })
                                } else {
                                    task.markDone()
                                    taskDialog?.runNext()
                                }
                            } else {
                                task.markDone()
                                taskDialog?.runNext()
                            }
                        }
                    }
                }
            })
        }
    }

    override fun initData() {}

    override fun initVM() {
        // 登录状态变化
        LiveDataBus.getInstance()
            .getOrCreateLiveData(
                "key_logined",
                Boolean::class.java
            )
            .observe(this) { isLoginSuccess ->
                onLoginStateChanged(isLoginSuccess)
            }

        // The emitted number is passed to scrollToTop, which acts only when it equals 4.
        LiveDataBus.getInstance().getOrCreateLiveData("key_home_click_refresh", Int::class.java)
            .observe(this) { clickTimes ->
                scrollToTop(clickTimes)
            }

        mViewModel.pointCenterLiveData.observe(this) {
            mViewBinding.mineInfo.setQueryPointsAccountInfoData(it)
        }

        mViewModel.lowCarbonLiveData.observe(this) {
            mViewBinding.mineInfo.setLowCarbon(it)
        }

        mViewModel.welfareCountLiveData.observe(this) {
            mViewBinding.mineInfo.setWelfareCount(it.count)
        }

        mViewModel.mineSettingLiveData.observe(this) {
            mViewBinding.mineSettingView.setData(it)
            mViewBinding.mineDrawer.setEmployeeVerity(it?.isEmployeeValidate)
        }

        // A null response or an avatarBoxId of 0 or below clears the stored avatar reward; a
        // positive id saves it. The avatar then loads either way, possibly with a null URL.
        mViewModel.interactLiveData.observe(this) {
            val box = it?.avatarBoxId ?: 0L
            if (box > 0){
                SnsUserAvatarStore.save(
                    mContext,
                    UserRewardBean(box, "", it.avatarBox)
                )
            }else{
                SnsUserAvatarStore.clear(mContext)
            }
            mViewBinding.mineInfo.loadAvatar(it?.avatarBoxUrl)
        }

        mViewModel.medalInfoLiveData.observe(this) {
            // A null medalCount is shown as 0.
            mViewBinding.mineInfo.setMedal(it.medalCount ?: 0, it.medalCode)
        }
        mViewModel.exitAppLiveData.observe(this) {
            resetUserState()
        }
        mViewModel.pwpStatusLiveData.observe(this) {
            SharedPrefsManager.setPwpAuthorization(it.authorizationFlag)
        }
        mViewModel.userInfoLiveData.observe(this) {
            UserSession.saveUserResp(mContext, it)

            mViewBinding.mineInfo.refreshUserInfo()
            mViewBinding.mineDrawer.updateLoginState()
        }
        mViewModel.appVersionLiveData.observe(this) {
            // debugMode is true unless isNecessary is exactly 2. For example, null gives true, 1
            // gives true and 2 gives false.
            AppSessionState.debugMode = it.isNecessary == null || it.isNecessary != 2
            mViewBinding.mineDrawer.updateVersionText()
        }

        // This branch and the upload observer below both clear the change-head state and show the
        // same success toast, whichever way the avatar was set.
        mViewModel.changeHeadImgLiveData.observe(this) {
            mViewModel.clearChangeHeadState()
            showToast(getString(R.string.mine_cartoon_set_succeed))
        }

        mViewModel.uploadLiveData.observe(this) {
            mViewModel.clearChangeHeadState()
            showToast(getString(R.string.mine_cartoon_set_succeed))
        }

        mViewModel.vipLevelLiveData.observe(this) {
            mViewBinding.mineInfo.setVipMedal(it)
        }
        mViewModel.bankClientLiveData.observe(this) {
            // A null response counts as not being a bank client.
            HomeLiveData.isBankClient.value = it?.isBankClient ?: false
        }

        mViewModel.bannerLiveData.observe(this) {
            mViewBinding.banner.setBanner(it)
        }

        LiveDataBus.getInstance()
            .getOrCreateLiveData(
                "avatar_border_changed",
                SetUserAvatarBorderResp::class.java
            )
            .observe(this) { event ->
                mViewBinding.mineInfo.loadAvatar(event.icon )
            }

        LiveDataBus.getInstance().getOrCreateLiveData("medal_wear_or_cancel", String::class.java).observe(this) {
            mViewBinding.mineInfo.setMedalCode(it)
        }

        // A personalization change re-runs onResume, which fetches all page data again.
        LiveDataBus.getInstance().getOrCreateLiveData("personalization_switch", Boolean::class.java).observe(this) {
            onResume()
        }

        // 观察任务数据
        mViewModel.mOrderTaskLiveData.observe(this) { tasks ->
            mViewModel.orderTaskStarted = false
            // The queue is replaced only when at least one task needsRun. If none does, the
            // current queue stays as it is, but orderTaskStarted has already been reset.
            val shouldTrigger = tasks.firstOrNull { it.needsRun() }
            if (shouldTrigger != null) {
                // 把 tasks 交给任务队列调度
                taskDialog?.replaceTasks(tasks)
            }
        }
    }

    override fun initClick() {

        mViewBinding.mineDrawer.apply {
            setListener { exitApp() }
            // When logged out, refreshing from the drawer starts login; when logged in, it reloads
            // the page through onResume.
            setOnDrawerRefreshListener {
                if (!LoginGuard.isLoggedIn()) {
                    startLogin()
                }else {
                    onResume()
                }
            }
            setOnItemClickListener {
                // Any drawer item click closes the drawer 1000 ms later.
                postDelayed({closeDrawer()}, 1000)
            }
        }

        mViewBinding.apply {
            // The banner list is cleared before onResume requests data again. The refresh
            // indicator stops after 1000 ms no matter when the requests finish.
            refreshLayout.setOnRefreshListener { layout ->
                mViewModel.clearBannerList()
                onResume()
                mViewBinding.refreshLayout.finishRefresh(1000)
            }

            settingIcon.setClickWithTrigger {
                MinePageTracker.trackSettingsCenter()
                drawerLayout.openDrawer(GravityCompat.END)
            }

            msgIcon.setClickWithTrigger {
                MinePageTracker.trackMessageBoxClick()
                mContext.isLoginEx {
                    Internals.launchActivity(mContext, MyMessageActivity::class.java, arrayOf(), true)
                }
            }

            helpIcon.setClickWithTrigger {
                MinePageTracker.trackTopIconClick()
                mContext.isLoginEx {
                    Internals.launchActivity(mContext, HelpCenterActivity::class.java, arrayOf(), true)
                }
            }

            // A new dialog is built on each click and replaces the stored one. Picking camera or
            // album goes through cameraAlbumPresenter, avatar opens UserExtraContainerActivity,
            // and any other option is ignored.
            mineInfo.setCartoonListener {
                cartoonDialog = MineCartoonDialog()
                    .setFragmentManager(activity?.supportFragmentManager)
                    .setItemClickListener {
                        when (it.enum) {
                            MineCartoonBean.CartoonEnum.CAMERA -> cameraAlbumPresenter.openCamera()
                            MineCartoonBean.CartoonEnum.ALBUM -> cameraAlbumPresenter.openAlbum()
                            MineCartoonBean.CartoonEnum.AVATAR -> Internals.startActivity(requireContext(), UserExtraContainerActivity::class.java, arrayOf())
                            else -> {}
                        }
                    }
                cartoonDialog?.show()
            }
        }
    }

    override fun lazyLoadData() {
    }

    /**
     * Leaving the page sets the tracker entrances, records the leave event and stops the banner.
     * Any exception from dismissing the cartoon dialog is logged and not rethrown.
     */
    override fun onPause() {
        super.onPause()
        AssetDetailTracker.setSelectedEntrance(3)
        NewRecordFlowTracker.setCurrentEntrance(2)
        MinePageTracker.onMyPageLeave()
        mViewBinding.banner.stopBanner()
        try {
            cartoonDialog?.dismiss()
        } catch (e: Exception) {
            Logger2.e(e)
        }

    }

    /**
     * Settings and user info are requested on every resume; the remaining requests run only when
     * logged in. DialogSequenceManager.showNext is called at the end in both cases.
     */
    override fun onResume() {
        super.onResume()
        MinePageTracker.onMyPageViewed()
        setStatusBarDark(true)
        mViewModel.apply {
            reqMineSettingData()
            reqUserInfo()
            if (LoginGuard.isLoggedIn()) {
                refreshMessageBadge()
                // A missing userId sends an empty string as the medal request's id.
                reqMedalInfo(UserSession.loadUserResp(AppContextHolder.get()).userId?.toString() ?: "")
                reqVipLevel()
                reqPointCenter()
                reqInteract()
                reqWelfareCount()
                // 只有弹窗前序列未被占用，才启动新排队
                if (taskDialog?.isFinished == true
                    && DialogSequenceManager.canShow(0)
                ) {
                    orderTask()
                }
                reqAppVersion()
                reqPwpStatus()
                reqLowCarbon()
            }
        }

        mViewBinding.banner.startBanner()
        DialogSequenceManager.showNext()
    }

    /**
     * Counts the user's visible messages whose readFlag equals ListOrderConfig.ASC and whose
     * taskTypeSub is in ListOrderConfig.orderIds. For example, 0 matches hides the badge, 5 shows
     * "5", and 120 shows "99+".
     */
    private fun refreshMessageBadge() {
        val userId = UserSession.getUserId2().toString()
        val visibleList = CustomerStationMessageBox.getVisibleByUser(userId)

        // 统计指定子类型中符合读取标记的消息
        val subscribeList = visibleList.filter {
            it.readFlag == ListOrderConfig.ASC && ListOrderConfig.orderIds.contains(it.taskTypeSub)
        }

        mViewBinding.apply {
            if (subscribeList.isEmpty()) {
                msgCountText.setGone()
            } else {
                msgCountText.setVisible()
                if (subscribeList.size <= 99) {
                    msgCountText.text = subscribeList.size.toString()
                } else {
                    msgCountText.text = "99+"
                }
            }
        }

    }

    /**
     * The span offsets are fixed at 0–13 and 14–24, so the mine_page_agreement text must have at
     * least 24 characters and must put its two link labels in those ranges. A shorter string makes
     * setSpan throw.
     */
    private fun setupAgreementText() {
        val fullText = getString(R.string.mine_page_agreement)
        val textView = mViewBinding.protocolText
        val spannable = SpannableStringBuilder(fullText)
        // Enable click handling for spans
        mViewBinding.protocolText.movementMethod = LinkMovementMethod.getInstance()

        // The isPrivacy flag becomes AgreementSpan.firstAgree, which chooses between the
        // privacy-policy and service-agreement click events.
        setClickableSpan(spannable, UrlConfig.privacyPolicyUrl(), true, 0, 13)
        setClickableSpan(spannable, UrlConfig.serviceAgreementUrl(), false, 14, 24)

        textView.text = spannable
    }

    private fun setClickableSpan(
        spannable: SpannableStringBuilder,
        url: String,
        isPrivacy: Boolean,
        start: Int,
        end: Int
    ) {
        // Each range gets two spans: AgreementSpan handles the click and ForegroundColorSpan
        // applies the grey color.
        spannable.setSpan(
            AgreementSpan(url, isPrivacy), start, end,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(
                resources.getColor(R.color.color_999999, null)
            ), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
    }

    private fun setupHeaderLayout() {
        // The top padding is set to the status bar height so the header content sits below the
        // status bar.
        mViewBinding.rlHeader.setPadding(
            mViewBinding.rlHeader.paddingLeft,
            DisplayUtils.getStatusBarHeight(mContext),
            mViewBinding.rlHeader.paddingRight,
            mViewBinding.rlHeader.paddingBottom
        )
        // mutate gives this view its own drawable state, so changing the alpha does not affect
        // other users of the same drawable. The header starts fully transparent.
        mViewBinding.rlHeader.background?.mutate()?.alpha = 0
    }

    private fun setupScrollListener() {
        mViewBinding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            updateTitleAlpha(scrollY)
        }
    }

    /**
     * This acts only on a click count of 4 and only when more than 700 ms have passed since the
     * last accepted click. For example, with lastClickTime 1000, a click at 1500 is ignored and a
     * click at 1800 scrolls to top, starts a refresh and vibrates.
     */
    private fun scrollToTop(clickTimes: Int) {
        if (clickTimes == 4) {
            val currentTime = System.currentTimeMillis()
            // 间隔小于 700ms 的点击被忽略
            if (currentTime - lastClickTime > 700) {
                lastClickTime = currentTime

                // 执行滚动逻辑
                mViewBinding.scrollView.scrollTo(0, 0)
                mViewBinding.refreshLayout.autoRefresh()
                SoundVibrationHelper.vibrate2(mContext)
            }
        }
    }

    private fun updateTitleAlpha(scrollY: Int) {
        // The fraction is the scroll distance divided by 150dp in pixels. If 150dp is 450px,
        // scrollY 225 gives 0.5 and alpha 127, while scrollY 900 gives 2, which is capped at 1 for
        // alpha 255.
        val alpha = abs(scrollY).toFloat() / dpToPxInt(150)
        mViewBinding.rlHeader.background?.mutate()?.alpha = (min(alpha, 1f) * 255).toInt()
    }

    /**
     * Records the matching click event and then opens CommonWebViewActivity with the agreement URL
     * and loading type 1.
     */
    inner class AgreementSpan(
        private val url: String,
        private val firstAgree: Boolean
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            if (firstAgree) {
                MinePageBurying.clickPrivacyPolicy()
            } else {
                MinePageBurying.clickServiceAgreement()
            }
            Internals.startActivity(
                requireContext(),
                CommonWebViewActivity::class.java,
                arrayOf("key_web_url" to url, "key_web_show_loading_type" to 1)
            )
        }

        /**
         * Removes the underline that ClickableSpan draws by default.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }

    /**
     * Inflates a new black toast layout on each call and sets its text before handing the view to
     * ToastHelper.
     */
    private fun showToast(msg: String) {
        ToastHelper.showCenterToast(mContext, ToastBlackCenterBinding.inflate(
            LayoutInflater.from(mContext), null, false)
            .also { it.toastText.text = msg }.root)
    }

    /**
     * Shown by cameraAlbumPresenter when it needs a permission prompt. The confirm button sends
     * the user to this app's system settings page.
     */
    private fun showOpenSystemPermissionDialog(title: String, content: String) {
        SelectDialog(
            ctx = requireContext(),
            title = title,
            content = content,
            right = requireContext().getString(R.string.to_setting),
            left = requireContext().getString(R.string.to_setting_cancel),
            titleColor = requireContext().getColor(R.color.color_111111),
            contentColor = requireContext().getColor(R.color.color_777777),
            leftColor =  requireContext().getColor(R.color.color_666666),
            rightColor = requireContext().getColor(R.color.color_DB0011),
            confirmBlock = {
                openAppSettings()
                true
            }
        ).show()
    }

    private fun openAppSettings() {
        // Opens the system details page for this package. FLAG_ACTIVITY_NEW_TASK starts that
        // settings screen as a separate task.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            data = Uri.fromParts("package", requireContext().packageName, null)
        }
        startActivity(intent)
    }

    /**
     * This is reached from the exitApp callback, the exitAppLiveData observer and a false login
     * state. It empties both saved tokens, resets the badge, info header and drawer, and asks the
     * home screen to show.
     */
    private fun resetUserState() {
        val binding = mViewBinding
        // reset
        UserSession.saveToken(mContext, "")
        UserSession.saveRefToken(mContext, "")

        // update ui
        binding.msgCountText.visibility = View.GONE
        binding.mineInfo.resetToDefault()
        // Sent through LocalBroadcastManager, so only receivers registered in this app for
        // "key_jump_home" receive it.
        LocalBroadcastManager.getInstance(mContext)
            .sendBroadcast(Intent("key_jump_home"))
        binding.mineDrawer.updateLoginState()

        closeDrawer()

        // The task flag and queue are cleared so leftover dialogs from the previous account do not
        // run, and the next login's onResume can start a fresh sequence.
        mViewModel.orderTaskStarted = false
        // 清空任务队列
        taskDialog?.clearTasks()
    }

    private fun closeDrawer() {
        mViewBinding.drawerLayout.closeDrawer(GravityCompat.END, true)
    }

    /**
     * The banner list is cleared on every login change, but the user state is reset only on
     * logout.
     */
    private fun onLoginStateChanged(isLogin: Boolean) {
        mViewModel.clearBannerList()
        mViewBinding.mineDrawer.updateLoginButton(isLogin)
        // 检测到退出登录，刷新数据
        if (!isLogin) {
            resetUserState()
        }
    }

    fun exitApp() {
        // The trust token is read first and passed to the logout request explicitly. Local user
        // data is then cleared and the mini-program logout broadcast is sent before the request
        // goes out.
        val token = GlobalHeaderInterceptor.trustToken
        LogoutHelper.clearUserData(mContext)
        MiniProgramSessionBroadcaster.sendLogoutBroadcast()
        // The callback ignores both of its arguments, so resetUserState runs whatever result the
        // request reports.
        mViewModel.reqExitApp(
                ExitAppReq(
                    deviceType = 2,
                    deviceModel = BuildInfo.model,
                    osName = BuildInfo.versionRelease,
                    appVersion = AppVersionUtil.getAppVersion()
                ),token = token
            ) { _: String?, _: Int ->
                resetUserState()
            }
    }

    /**
     * Returns true, consuming the event, only for a back key-down while the end drawer is open,
     * and then closes the drawer. The isBindingInitialized check keeps a key event from touching
     * mViewBinding before it is set. Any other case returns false so the caller handles the key.
     */
    fun handleKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (
            keyCode == KeyEvent.KEYCODE_BACK
            && event.action == KeyEvent.ACTION_DOWN
            && isBindingInitialized()
            && mViewBinding.drawerLayout.isDrawerOpen(GravityCompat.END)
        ) {
            closeDrawer()
            return true
        }
        return false
    }

    private fun updateHeadTop() {
        // 头部位置在标题栏下方
        val top = mViewBinding.rlHeader.top + mViewBinding.rlHeader.height + autoSizeDpToPx(4)
        mViewBinding.mineInfo.setHeadTop(top)
    }

    companion object
}
