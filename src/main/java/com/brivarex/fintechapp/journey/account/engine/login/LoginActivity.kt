/*
 * Runs the login screen. It swaps either the one-key login fragment or the login container
 * fragment into R.id.fl_login, and receives their results through LoginResultListener. It also
 * drives WeChat login, slider verification and the account unfreeze dialogs. Each successful path
 * saves the session with LoginHelper.saveLoginSession and then calls
 * loginViewModel.saveUserInfo(); when mLoginInfoResult reports success, the user info is shared
 * with the app-wide LoginGlobalViewModel and completeLogin() runs. WeChat login is keyed on
 * ChannelConfig: onResume and the slider callbacks call onLoginCancel(), which sends a request
 * only while the channel name is "wechatLogin". captchaId and authSessionId carry slider results
 * into that next request.
 */
package com.brivarex.fintechapp.journey.account.engine.login

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.PersistableBundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.window.OnBackInvokedDispatcher
import androidx.activity.viewModels
import com.google.gson.Gson
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.request.LoginReq
import com.brivarex.fintechapp.journey.account.beans.response.ComplaintSliderResp
import com.brivarex.fintechapp.journey.account.beans.response.LoginResp
import com.brivarex.fintechapp.journey.account.config.BaseUiConfig
import com.brivarex.fintechapp.journey.account.engine.beans.UserSlideBean
import com.brivarex.fintechapp.journey.account.engine.cancelaccoount.UnFreezeConfirmDialog
import com.brivarex.fintechapp.journey.account.engine.login.UnfreezeState.OneKeyLoginUnFreeze
import com.brivarex.fintechapp.journey.account.engine.login.UnfreezeState.VerifyCodeUnFreeze
import com.brivarex.fintechapp.journey.account.engine.login.UnfreezeState.WechatUnFreeze
import com.brivarex.fintechapp.journey.account.engine.pagesetting.AccountUnFreezingDialog
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.applications.MainApplication
import com.brivarex.fintechapp.journey.common.arch.base.BaseActivity
import com.brivarex.fintechapp.journey.common.arch.bean.HttpState
import com.brivarex.fintechapp.journey.common.buryingpoint.LoginTracker
import com.brivarex.fintechapp.journey.common.extension.getScreenHeight
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.androidutils.PagerRouter
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.AssetUtils
import com.brivarex.fintechapp.journey.common.utils.AppVersionUtil
import com.brivarex.fintechapp.journey.common.utils.DeviceIdHelper
import com.brivarex.fintechapp.journey.common.utils.LogoutHelper
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.ToastHelper
import com.brivarex.fintechapp.journey.common.utils.TransferChannelUtils
import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.common.utils.WechatUtils
import com.brivarex.fintechapp.journey.common.utils.androidutils.BuildInfo
import com.brivarex.fintechapp.journey.common.widget.FadePopupWindow
import com.brivarex.fintechapp.journey.databinding.ActivityLoginBinding
import com.brivarex.fintechapp.journey.databinding.PopupDeleteUserBinding
import com.brivarex.fintechapp.journey.databinding.ToastLoginUnfreezeBinding
import com.brivarex.fintechapp.journey.miniprogram.manager.MiniProgramSessionBroadcaster
import com.brivarex.fintechapp.journey.wxapi.WXEntryActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.util.AppInfoUtils
import app.audio.ChannelConfig
import dagger.hilt.android.AndroidEntryPoint
import app.home.nav.MainRouter
import statusbar.StatusBarHelper
import app.tracking.LoginTracker as AuthResultTracker
import org.json.JSONObject

/**
 * 登录页面 Activity
 *
 * 作为登录流程的核心编排中心，LoginActivity 负责：
 *   1. 初始化 UI 配置（状态栏、登录类型）
 *   2. 管理 LoginContainerFragment 登录布局容器的显示
 *   3. 处理各种登录场景（验证码、微信、一键）的结果回调
 *   4. 管理滑块验证流程和账号解冻流程
 *   5. 登录成功后的数据共享（通过 LoginGlobalViewModel）
 *   6. 页面跳转逻辑
 *
 * 架构设计：
 *   - 实现 LoginResultListener 接口接收子 Fragment 的登录结果
 *   - 通过 LoginGlobalViewModel 实现跨页面的登录状态共享
 *
 * 生命周期：
 *   - onResume() → onLoginCancel() 检查并发起微信登录
 *   - onDestroy() → 重置登录状态、清除引用
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity<ActivityLoginBinding>(), LoginResultListener {

    /**
     * 控制用户删除弹窗显示
     */
    private var showDeleteUserPopup = false
    /**
     * Built again on each call to showDeleteUserPopupWindow, so any earlier instance is replaced
     * rather than reused.
     */
    private var deleteUserPopup: FadePopupWindow? = null
    /**
     * Set by createDeleteUserPopup and read by initDeleteWindowClick, so the popup must be created
     * before its click handler is wired.
     */
    private var deleteUserBinding: PopupDeleteUserBinding? = null
    /**
     * Inflates with a null parent and sizes both sides from the screen height. For example, a
     * screen height of 2400 gives a width of 800 and a height of 600. The true argument makes the
     * window focusable, and an animationStyle of 0 is the PopupWindow value for no window
     * animation.
     */
    private fun createDeleteUserPopup(): FadePopupWindow {
        val popupView = LayoutInflater.from(this)
            .inflate(R.layout.popup_delete_user, null)
        deleteUserBinding = PopupDeleteUserBinding.bind(popupView)
        val width = getScreenHeight() / 3
        val height = getScreenHeight() / 4
        val popupWindow = FadePopupWindow(popupView, width, height, true)
        popupWindow.setBackgroundDrawable(ColorDrawable())
        popupWindow.animationStyle = 0
        return popupWindow
    }

    /**
     * Only tvSure is wired, and it just dismisses the popup. The safe calls make this a no-op if
     * the binding has not been created yet.
     */
    private fun initDeleteWindowClick() {
        deleteUserBinding?.tvSure?.run {
            setClickWithTrigger {
                deleteUserPopup?.dismiss()
            }
        }
    }

    /**
     * Filled by a successful WeChat slider check. onLoginCancel copies both values into the next
     * WeChat request and then resets them to empty strings.
     */
    private var captchaId: String? = null
    private var authSessionId: String? = null

    /**
     * Read from the "login_type" extra in initExtras. A value of 1 shows LoginContainerFragment, 2
     * (the default) shows OneKeyLoginFragment, and any other value adds no fragment.
     */
    private var loginType = 2

    /**
     * 登录页面 ViewModel - 处理一键登录、用户信息获取等业务
     */
    private val loginViewModel: LoginViewModel by viewModels()

    /**
     * 登录数据共享 ViewModel
     */
    private val loginDataViewModel: LoginDataViewModel by viewModels()

    /**
     * 我的页面 ViewModel - 处理微信登录
     */
    private val mineViewModel: MineViewModel by viewModels()

    /** 登录成功后跳转的 URL */
    private var jumpUrl: String = ""

    /** 跳转页面标题 */
    private var jumpTitle: String = ""

    /** 微信登录类型标识，默认 1；为 3 时滑块验证打开 SlideControlActivity */
    private var resultType = 1

    /**
     * 全局登录状态共享 ViewModel - 跨 Activity 的登录状态管理
     * 通过 MainApplication 的 ViewModelProvider 实现全局共享
     */
    val loginGlobalViewModel: LoginGlobalViewModel by lazy {
        ((application as? MainApplication)
            ?: throw NullPointerException("请携带App"))
            .getAppViewModelProvider()
            .get(LoginGlobalViewModel::class.java)
    }

    /** 微信登录 code */
    private var wechatCode = ""

    /**
     * 通知 OneKeyLoginFragment 释放授权资源
     */
    private fun dispatchToOneKeyLoginFragment() {
        // Uses the same tag as addOneKeyLoginFragment. If the container fragment has replaced it,
        // the lookup fails the type check and nothing is released.
        val fragment = supportFragmentManager.findFragmentByTag("OneKeyLoginFragment")
        if (fragment is OneKeyLoginFragment) {
            fragment.releaseAuthHelper()
        }
    }

    /**
     * 添加一键登录 Fragment
     */
    private fun addOneKeyLoginFragment() {
        // replace removes whatever currently sits in fl_login. commitAllowingStateLoss lets this
        // run even after the state has been saved, without throwing, though the change can then be
        // lost on restore.
        val fragment = OneKeyLoginFragment()
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(LoginHelper.loginInAnim, LoginHelper.loginOutAnim)
            .replace(R.id.fl_login, fragment, "OneKeyLoginFragment")
            .commitAllowingStateLoss()
    }

    /**
     * 打开携带的跳转地址
     *
     * 登录成功后打开网页（app:// 路由交给应用路由），打开后清空跳转地址
     */
    private fun openJumpUrl() {
        if (jumpUrl.startsWith("app://")) {
            PagerRouter.pagerValue(this, jumpUrl, false) { url ->
                Internals.openActivity(this, CommonWebViewActivity::class.java, arrayOf("key_web_url" to url), anim = false)
            }
            jumpUrl = ""
            jumpTitle = ""
        } else if (jumpUrl.isNotEmpty()) {
            // Any other non-empty address opens directly in the web page along with its title. An
            // empty jumpUrl skips both branches.
            Internals.internalStartActivity(
                this,
                CommonWebViewActivity::class.java,
                arrayOf(
                    "key_web_url" to jumpUrl,
                    "key_web_title_new" to jumpTitle
                ),
                true
            )
            jumpUrl = ""
            jumpTitle = ""
        }
    }

    /**
     * 处理目标页面跳转意图
     *
     * 携带目标页面类名时，登录成功后跳转目标页面
     */
    private fun jumpToTargetIntent() {
        // Acts only when key_need_jump is true. It reuses this activity's own intent, extras
        // included, and retargets it to the class name given in key_target_intent.
        if (intent.getBooleanExtra("key_need_jump",false)) {
            val jumpClass = intent.getStringExtra("key_target_intent") ?: ""
            this.intent.setClassName(this, jumpClass)
            startActivity(intent)
        }
    }

    /**
     * 向 SensorsData 登录用户 ID
     *
     * 只有 token 非空时才执行
     */
    private fun trackSensorsLogin() {
        // Runs only when a token is stored. When the stored user response has a userId, it is
        // passed to SensorsData login so that later analytics events attach to that user.
        if (!TextUtils.isEmpty(UserManager.getToken(this@LoginActivity))) {
            val map = HashMap<String, @JvmSuppressWildcards Any>()
            map["app_name"] = AppInfoUtils.getAppName(this)
            map["deviceId"] = DeviceIdHelper.getDeviceId()
            map["distinctId"] = DeviceIdHelper.getDeviceId()
            val userInfo = HashMap<String, @JvmSuppressWildcards Any>()
            userInfo["current_os"] = "Android"
            userInfo["tpns_token"] = SharedPrefsManager.getTpnsToken()
            map["userInfo"] = JSONObject(Gson().toJson(userInfo))
            JSONObject(map)
            val userId = UserManager.loadUserResp(this@LoginActivity).userId
            if (userId != null) {
                SensorsDataAPI.sharedInstance().login(userId.toLong().toString())
            }
        }
    }

    /**
     * 完成登录流程
     *
     * 执行登录成功后的所有操作：
     *   1. 释放 OneKeyLoginFragment 资源
     *   2. 记录登录状态（发送广播、通知 LiveDataBus）
     *   3. 打开携带的跳转地址（如果有的话）
     *   4. 登录 SensorsData 用户 ID
     *   5. 跳转目标页面（如果有的话）
     *   6. 关闭当前 Activity
     */
    private fun completeLogin() {
        // The order matters. The one-key fragment is released and the login is broadcast first.
        // Pages are then started from this still-live activity, and finish comes last.
        // trackSensorsLogin relies on the token saved by saveLoginSession and on the user response
        // saved just before completeLogin is called.
        dispatchToOneKeyLoginFragment()
        recordLoginState()
        openJumpUrl()
        trackSensorsLogin()
        jumpToTargetIntent()
        finish()
    }

    /**
     * 重建登录 Activity
     *
     * 当 supportFragmentManager 已销毁时，重新创建 LoginActivity
     */
    private fun restartLoginActivity() {
        // Switches MainRouter to tab 2, then relaunches this activity with CLEAR_TOP and NEW_TASK
        // and a login_type of 1, so initExtras shows LoginContainerFragment on a fresh
        // FragmentManager.
        MainRouter.instance.openTab(this, 2)
        val intent = Intent(this, LoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("login_type", 1)
        startActivity(intent)
        finish()
    }

    /**
     * 通知登录容器 Fragment
     */
    private fun notifyLoginContainer() {
        (supportFragmentManager.findFragmentByTag("LoginContainerFragment") as? LoginContainerFragment)?.isLoggedIn()
    }

    /**
     * 记录登录状态
     *
     * 发送小程序登录广播，并通知 LiveDataBus 登录完成
     */
    private fun recordLoginState() {
        // Sends the current token to the mini-program broadcaster. It then sets the "key_logined"
        // LiveData to true; setting a LiveData value this way must happen on the main thread.
        MiniProgramSessionBroadcaster.sendLoginBroadcast(UserManager.getToken(this@LoginActivity))
        LiveDataBus.getInstance().getOrCreateLiveData("key_logined", Boolean::class.java).value =
            true
    }

    /**
     * 显示删除用户弹窗
     */
    private fun showDeleteUserPopupWindow() {
        // initDeleteWindowClick must follow createDeleteUserPopup because it reads the binding
        // that the create call assigns.
        deleteUserPopup = createDeleteUserPopup()
        initDeleteWindowClick()
        showPopupAt(window?.decorView, deleteUserPopup)
    }

    /**
     * 在指定视图上显示弹窗
     *
     * @param anchor 锚点视图
     * @param popup  弹窗实例
     */
    private fun showPopupAt(anchor: View?, popup: FadePopupWindow?) {
        // Does nothing when there is no decor view or popup, or when the popup is already showing,
        // so repeated calls never stack windows.
        if (anchor == null || popup == null || popup.isShowing) return
        popup.showAtLocation(anchor, Gravity.CENTER, 0, 0)
    }

    /**
     * 显示解冻确认对话框
     *
     * 弹出解冻确认 Dialog，成功后 Toast 提示，错误码 10113 时切回一键登录页
     *
     * @param it 账号解冻请求参数
     */
    private fun showUnFreezeConfirm(it: UnfreezeState) {
        // Only VerifyCodeUnFreeze is handled; other states show nothing. An error code of 10113
        // swaps back to the one-key fragment through onLoginFailure. Closing the dialog calls
        // isLoggedIn on the container fragment.
        if (it is VerifyCodeUnFreeze) {
            UnFreezeConfirmDialog()
                .setPhone(it.phone)
                .setVerifyCode(it.verifyCode)
                .setFragmentManager(supportFragmentManager)
                .setOnLoginSuccess { data ->
                    showUnfreezeToast(data)
                }
                .setOnLoginError { msg, code ->
                    if (code == 10113) {
                        onLoginFailure()
                    }
                }
                .setOnClose {
                    notifyLoginContainer()
                }.show()
        }
    }

    /**
     * 应用登录结果并显示解冻成功 Toast
     */
    private fun showUnfreezeToast(data: LoginResp?) {
        // applyLoginResult runs first, so non-null data starts the session save. The centred toast
        // uses a custom inflated view and is shown after that call either way.
        applyLoginResult(data)
        val binding = ToastLoginUnfreezeBinding.inflate(LayoutInflater.from(this), null, false)
        ToastHelper.showCenterToast(this, binding.root)
    }

    /**
     * 监听滑块验证通知
     *
     * 一键登录滑块验证成功后通过 ViewModel 提交登录请求；微信登录滑块验证成功后重新发起微信登录
     */
    private fun observeUserSlide() {
        // On a one-key slider success, the dialog is hidden and oneKeyControlLogin is sent with
        // the slider's token, authSessionId and captchaId. Its result arrives on
        // mOneKeyControlLiveData, which is observed in initObserve. The numeric and string
        // constants are sent exactly as written.
        LiveDataBus.getInstance().getOrCreateLiveData("ONE_KEY_LOGIN_SLIDE_SUCCESS", UserSlideBean::class.java)
            .observe(this) {
                disDialog()
                loginViewModel.oneKeyControlLogin(LoginReq().apply {
                    deviceType = 2 //设备类型
                    deviceModel =
                        BuildInfo.model//设备型号
                    registerDigitalChannelId = 14676517
                    registerDigitalChannelName = ""
                    registerActivityId = "14679290" //活动id
                    registerActivityName = ""
                    osName = BuildInfo.versionRelease//系统版本
                    loginScenes = 9 //登录入口
                    appVersion = AppVersionUtil.getAppVersion() //应用版本
                    nativePhoneToken = it.token  //生成的token
                    transferChannelId =
                        TransferChannelUtils.getTransferChannelId(this@LoginActivity)  //第三方渠道id
                    authSessionId = it.authSessionId //认证会话ID
                    captchaId = it.captchaId  //滑块唯一标识码
                    LoginHelper.run {
                        otherProtocol(LoginHelper.isLoginFlag)
                    }
                })
            }
        // Stores the slider ids and sets ChannelConfig back to "wechatLogin" with the last WeChat
        // code. onLoginCancel then picks all of these up and resends the WeChat login.
        LiveDataBus.getInstance().getOrCreateLiveData("WECHAT_SLIDE_SUCCESS", UserSlideBean::class.java)
            .observe(this) {
                captchaId = it.captchaId
                authSessionId = it.authSessionId
                ChannelConfig.instance.channelName = "wechatLogin"
                ChannelConfig.instance.channelCode = wechatCode
                onLoginCancel()
            }
        // Both dismissal and failure hide the dialog and the primary view. Only true values
        // trigger this.
        LiveDataBus.getInstance().getOrCreateLiveData("WECHAT_SLIDE_DISMISS", Boolean::class.java).observe(this) {
            if (it) {
                disDialog()
                BaseUiConfig.getPrimaryViewRef()?.get()?.setGone()
            }
        }
        LiveDataBus.getInstance().getOrCreateLiveData("WECHAT_SLIDE_FAILURE", Boolean::class.java).observe(this) {
            if (it) {
                disDialog()
                BaseUiConfig.getPrimaryViewRef()?.get()?.setGone()
            }
        }

    }

    /**
     * 显示登录容器 Fragment
     *
     * FragmentManager 已销毁时重建登录页面
     */
    override fun onLoginStart() {
        // Running a transaction on a destroyed FragmentManager throws an IllegalStateException, so
        // the activity is rebuilt instead.
        if (supportFragmentManager.isDestroyed) {
            restartLoginActivity()
            return
        }
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(LoginHelper.loginInAnim, LoginHelper.loginOutAnim)
            .replace(R.id.fl_login, LoginContainerFragment(), "LoginContainerFragment")
            .commitAllowingStateLoss()
    }

    /**
     * Both listener successes and one-key control successes go through applyLoginResult.
     */
    override fun onLoginSuccess(response: LoginResp?) = applyLoginResult(response)

    /**
     * Null data hides the loader and falls back to the container fragment. Otherwise it records
     * firstRegisterFlag as the step, saves the session, and calls saveUserInfo(), whose
     * mLoginInfoResult success finishes the login.
     */
    fun applyLoginResult(data: LoginResp?) {
        if (data == null) {
            disDialog()
            onLoginStart()
            return
        }
        loginDataViewModel.step = data.firstRegisterFlag
        LoginHelper.saveLoginSession(this, data.token, data.refToken, data.userId)
        loginViewModel.saveUserInfo()
    }

    /**
     * 发起微信授权登录
     * @param code 微信登录类型标识
     */
    override fun onLoginCode(code: Int) {
        // The same destroyed-FragmentManager guard as onLoginStart. resultType is kept for the
        // wxResult observer, where 3 selects SlideControlActivity, and for onLoginUnfreeze.
        if (supportFragmentManager.isDestroyed) {
            restartLoginActivity()
            return
        }
        resultType = code
        AssetUtils.clearStoredValues()
        WXEntryActivity.comeLoginFlag = "isComeLogin"
        WechatUtils.sendAuthRequest()
    }

    override fun initData() {
        super.initData()
    }

    override fun initObserve() {
        super.initObserve()
        // Every observer here uses this activity as its lifecycle owner, so each one stops
        // delivering once the activity is destroyed.
        observeUserSlide()
        mineViewModel.run {
            // Handles a WeChat login reply. A control user must pass a slider first. A reply with
            // no token leads to phone binding. A reply with a token saves the session the same way
            // applyLoginResult does.
            wxResult.observe(this@LoginActivity) {
                LoginTracker.instance.trackWechatLoginButtonClick(true)
                //输出微信登录结果日志
                AuthResultTracker.reportAuthorizationResult(success = true)
                if (it.isControlUser) {
                    //执行滑块验证
                    if (resultType == 3) {
                        Internals.internalStartActivity(
                            this@LoginActivity,
                            SlideControlActivity::class.java,
                            arrayOf(
                                "AFFAIRID" to it.affairId,
                                "SMALLIMAGEBASE64" to it.smallImageBase64,
                                "BIGIMAGEBASE64" to it.bigImageBase64,
                                "CAPTCHAIMAGESCENE" to it.captchaImageScene,
                                "AUTHSESSIONID" to it.authSessionId,
                                "TYPE_FROM" to "WECHAT_LOGIN"
                            ),
                            true
                        )
                    } else {
                        // Otherwise an inline slider is shown. On success it stores the captcha id
                        // and this reply's authSessionId, restores the WeChat channel, and
                        // resubmits through onLoginCancel. The last callback hides the loader.
                        UserSlideManager.show(supportFragmentManager, ComplaintSliderResp(
                            affairId = it.affairId,
                            smallImageBase64 = it.smallImageBase64,
                            bigImageBase64 = it.bigImageBase64,
                            captchaImageScene = it.captchaImageScene,
                        ), { captchaIdStr ->
                            this@LoginActivity.captchaId = captchaIdStr
                            this@LoginActivity.authSessionId = it.authSessionId
                            ChannelConfig.instance.channelName = "wechatLogin"
                            ChannelConfig.instance.channelCode = wechatCode
                            onLoginCancel()
                        }, {}, { success -> disDialog() })
                    }
                } else {
                    AssetUtils.clearStoredValues()
                    // A null or empty token sends the user to BindWxPhoneActivity, carrying the
                    // jump URL and title so that page can use them. This activity then finishes.
                    if (it.token.isNullOrEmpty()) {
                        //跳转绑定手机号
                        disDialog()
                        dispatchToOneKeyLoginFragment()
                        Internals.internalStartActivity(
                            this@LoginActivity,
                            BindWxPhoneActivity::class.java,
                            arrayOf(
                                "key_jump_url" to jumpUrl,
                                "key_jump_title" to jumpTitle
                            ),
                            true
                        )
                        finish()
                    } else {
                        // A null refToken is saved as an empty string. The !! is reached only
                        // after the isNullOrEmpty check has ruled out null.
                        loginDataViewModel.step = it.firstRegisterFlag
                        LoginHelper
                            .saveLoginSession(this@LoginActivity, it.token!!, it.refToken ?: "", it.userId)
                        loginViewModel.saveUserInfo()
                    }
                }
            }
        }
        loginViewModel.run {
            // Loading shows the loader. Success saves the user response, shares it along with the
            // step in the global ViewModel, and then completes the login. Failed and Done only
            // hide the loader.
            mLoginInfoResult.observe(this@LoginActivity) {
                when (it) {
                    is HttpState.Loading -> showDialog("")
                    is HttpState.Success -> {
                        disDialog()
                        it.data?.let { it1 ->
                            UserManager.saveUserResp(this@LoginActivity, it1)
                        }
                        // 共享用户信息到一个共享ViewModel
                        loginGlobalViewModel.saveUserInfo(this@LoginActivity, loginDataViewModel.step)
                        // Must follow saveUserResp, because trackSensorsLogin reads the userId
                        // back through loadUserResp.
                        completeLogin()

                    }

                    is HttpState.Failed -> {
                        disDialog()
                    }

                    is HttpState.Done -> {
                        disDialog()
                    }

                    else -> {}
                }
            }
            // Loading states are ignored. Any other state marks the push token as still needing an
            // update unless the state is Success, and then finishes the activity.
            mUpdateTpns.observe(this@LoginActivity) {
                if (it is HttpState.Loading) {
                    return@observe
                }
                SharedPrefsManager.setTpnsTokenNeedUpdate(it !is HttpState.Success)
                finish()
            }
            mOneKeyControlLiveData.observe(this@LoginActivity) {
                when (it) {
                    is HttpState.Loading -> showDialog("")
                    is HttpState.Success -> {
                        // The step defaults to 1 when data is null. In that case applyLoginResult
                        // falls back to onLoginStart instead of saving.
                        loginDataViewModel.step = it.data?.firstRegisterFlag ?: 1
                        applyLoginResult(it.data)
                    }

                    is HttpState.Failed -> {
                        disDialog()
                    }

                    is HttpState.Done -> {
                        disDialog()
                    }

                    else -> {}
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Posts "key_finish_login" on every back press before the check runs. The default back
        // action runs unless the container fragment's isLoggedIn returns true. A missing container
        // yields null, so the default back action runs.
        LiveDataBus.getInstance().getOrCreateLiveData("key_finish_login", Boolean::class.java).value = true
        if ((supportFragmentManager.findFragmentByTag("LoginContainerFragment") as? LoginContainerFragment)?.isLoggedIn() != true) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Resets LogoutHelper.mLoggingOut and LoginHelper.isLoginFlag, so the next login flow
        // starts from false for both.
        super.onDestroy()
        disDialog()
        BaseUiConfig.clearViews()
        LogoutHelper.instance.mLoggingOut = false
        LoginHelper.isLoginFlag = false
    }

    override fun onPause() {
        super.onPause()
        // Clears the logout flag as soon as the activity is finishing, without waiting for
        // onDestroy.
        if (isFinishing) {
            LogoutHelper.instance.mLoggingOut = false
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Runs the WeChat check on every resume. A resume with the channel still set to
        // "wechatLogin" sends the WeChat login request.
        onLoginCancel()
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // Waits for window focus because showAtLocation needs an attached window. The flag is
        // cleared afterwards, so the popup appears at most once per launch.
        if (hasFocus && showDeleteUserPopup) {
            showDeleteUserPopupWindow()
            showDeleteUserPopup = false
        }
    }

    /**
     * 渠道为微信登录时，使用微信 code 发起登录
     */
    override fun onLoginCancel() {
        // Does nothing unless the channel name is "wechatLogin". Otherwise it shows the loader and
        // the primary view, then builds the request from the channel code, the transfer channel
        // id, the login defaults and the protocol flag.
        if (ChannelConfig.instance.channelName == "wechatLogin") {
            showDialog("")
            BaseUiConfig.getPrimaryViewRef()?.get()?.setVisible()
            val req = LoginReq()
            req.loginScenes = 2 //微信登录
            req.wechatCode = ChannelConfig.instance.channelCode //微信code 微信登录时必填
            req.transferChannelId =
                TransferChannelUtils.getTransferChannelId(this@LoginActivity) //	第三方渠道渠道id
            LoginHelper.run {
                applyLoginDefaults(req)
                req.otherProtocol(LoginHelper.isLoginFlag)
            }
            req.captchaId = captchaId //滑块唯一标识码
            req.authSessionId = authSessionId //	认证会话ID string 否  认证会话ID
            // The ids are cleared right after being copied, so a later request without a new
            // slider sends empty ones. wechatCode keeps the code so slider retries can restore
            // channelCode.
            authSessionId = ""
            captchaId = ""
            wechatCode = ChannelConfig.instance.channelCode
            // This lambda handles errors; successful replies arrive on wxResult. An originCode of
            // 10193 starts the unfreeze flow with the returned unfreezeSessionId, or an empty one
            // when it is absent. Any other code shows originMsg as a toast.
            mineViewModel.wechatLogin(req) {
                disDialog()
                LoginTracker.instance.trackWechatLoginButtonClick(false)
                //输出微信登录结果日志
                AuthResultTracker.reportAuthorizationResult(it.originMsg, false)
                BaseUiConfig.getPrimaryViewRef()?.get()?.setGone()
                when (it.originCode) {
                    10193 -> {
                        onLoginUnfreeze(
                            WechatUnFreeze(
                                it.originCode,
                                it.originData?.unfreezeSessionId ?: ""
                            )
                        )
                    }

                    else -> {
                        it.originMsg.showToast()
                    }
                }
            }
            AssetUtils.clearStoredValues()

        }
    }

    override fun getOnBackInvokedDispatcher(): OnBackInvokedDispatcher {
        return super.getOnBackInvokedDispatcher()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun onLoginUnfreeze(unFreezeRequest: UnfreezeState) {
        // Only code 10193 proceeds. For a WeChat unfreeze with a resultType of 3, the container
        // fragment is shown first. On cancel, a one-key unfreeze finishes the activity, a WeChat
        // unfreeze does nothing, and a verify-code unfreeze with form 1 notifies the container.
        if (unFreezeRequest.code != 10193) return
        //复合需求
        if (unFreezeRequest is WechatUnFreeze && resultType == 3) {
            onLoginStart()
        }
        AccountUnFreezingDialog(
            this,
            unFreezeRequest,
            confirmBlock = {
                showUnFreezeConfirm(unFreezeRequest)
            },
            cancelBlock = {
                when (unFreezeRequest) {
                    is OneKeyLoginUnFreeze -> {//一键登录界面
                        finish()
                    }

                    is WechatUnFreeze -> {
                    }

                    is VerifyCodeUnFreeze -> {
                        if (unFreezeRequest.form == 1) {
                            notifyLoginContainer()
                        }
                    }
                }

            }, onkeyloginUnfreezeSuccess = {
                showUnfreezeToast(it)
            }
        ).show()
    }

    /**
     * Sets a light status bar, then reads the extras. A "text" value of "isToast" shows the
     * expired-login toast. loginType then decides which fragment starts in fl_login.
     */
    override fun initExtras(bundle: Bundle?) {
        super.initExtras(bundle)
        StatusBarHelper.setStatusBarColor(this, 0, null)
        StatusBarHelper.setLightStatusBar(this)
        loginType = intent.getIntExtra("login_type", 2)
        // Each string and boolean extra falls back to false or an empty string when the intent or
        // its extras are missing.
        showDeleteUserPopup = intent?.extras?.getBoolean("key_show_delete_user_pop", false) ?: false
        jumpUrl = intent?.extras?.getString("key_jump_url", "") ?: ""
        jumpTitle = intent?.extras?.getString("key_jump_title", "") ?: ""
        if (intent.extras?.getString("text") == "isToast"){
            ToastHelper.showRepeatableToast(this@LoginActivity, "用户登录已过期，请重新登录")
        }
        if (loginType == 1) {
            onLoginStart()
        } else if (loginType == 2) {
            addOneKeyLoginFragment()
        }
    }

    /**
     * Any login failure reported to this listener swaps fl_login back to the one-key login
     * fragment.
     */
    override fun onLoginFailure() {
        addOneKeyLoginFragment()
    }

    companion object

}
