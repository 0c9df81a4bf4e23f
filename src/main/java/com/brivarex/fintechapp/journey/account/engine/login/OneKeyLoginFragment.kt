/*
 * Runs the one-tap phone-number login screen. initView gets an initialization key, either from
 * SharedPrefsManager or from getAliInitKey, and passes it to startAuth. After that, the auth
 * helper reports UI events through onEvent and a phone token through onSuccess. onSuccess posts a
 * LoginReq to LoginViewModel, and the state observed in initObserve decides the next step: it
 * opens SlideControlActivity for a slide check, completes login through the host's
 * LoginResultListener, routes code 10193 into the unfreeze flow, or falls back to other login
 * methods. protocolChecked is set by event 3 and gates events 2 and 9, and releaseAuthHelper tears
 * the helper down.
 */
package com.brivarex.fintechapp.journey.account.engine.login

import app.tracking.LoginTracker as OneKeyLoginTracker
import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import api2.ApiService
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.request.LoginReq
import com.brivarex.fintechapp.journey.account.beans.response.LoginResp
import com.brivarex.fintechapp.journey.account.config.BaseUiConfig
import com.brivarex.fintechapp.journey.account.config.LoginAuthView
import com.brivarex.fintechapp.journey.account.config.startAuth
import com.brivarex.fintechapp.journey.common.activity.AppWebViewActivity
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.bean.HttpParams
import com.brivarex.fintechapp.journey.common.arch.bean.HttpWrapper
import com.brivarex.fintechapp.journey.common.arch.ext.handleState
import com.brivarex.fintechapp.journey.common.arch.ext.request
import com.brivarex.fintechapp.journey.common.buryingpoint.LoginTracker
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.AppVersionUtil
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.ToastHelper
import com.brivarex.fintechapp.journey.common.utils.TransferChannelUtils
import com.brivarex.fintechapp.journey.common.utils.androidutils.BuildInfo
import com.brivarex.fintechapp.journey.common.utils.androidutils.SoundVibrationHelper
import com.brivarex.fintechapp.journey.databinding.FragmentOneKeyLoginBinding
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import app.audio.UrlConfig
import javax.inject.Inject

@AndroidEntryPoint
class OneKeyLoginFragment :
    LoginAuthView,
    Hilt_OneKeyLoginFragment<FragmentOneKeyLoginBinding>() {
    @Inject
    lateinit var mMineApi: ApiService

    /**
     * Stays null until setAuthHelper is called; every use except getAuthHelper goes through ?., so
     * calls made before that point are skipped.
     */
    private var authHelper: PhoneNumberAuthHelper? = null
    /**
     * Holds the token from the last onSuccess, so the slide-check activity and the unfreeze flow
     * receive the same token the login request carried.
     */
    private var token: String? = null
    /**
     * Set only when the host activity implements LoginResultListener; otherwise every listener?.
     * callback to the host does nothing.
     */
    private var listener: LoginResultListener? = null
    /**
     * Mirrors the required-agreement checkbox as reported by event 3; it starts false, so event 9
     * shows the check-protocol toast until a checked event arrives.
     */
    private var protocolChecked: Boolean = false
    /**
     * Scoped to the host activity, so the enabled and step values written here are shared with
     * whatever else uses that activity's LoginDataViewModel.
     */
    private val loginDataViewModel by activityViewModels<LoginDataViewModel>()
    private val loginViewModel by viewModels<LoginViewModel>()

    // 登录入参
    private fun buildLoginReq(token1: String?): LoginReq =
        LoginReq()
            .apply {
                deviceType = 2
                deviceModel = BuildInfo.model
                registerDigitalChannelId = 14676517
                registerDigitalChannelName = ""
                registerActivityId = "14679290"
                registerActivityName = ""
                osName = BuildInfo.versionRelease
                loginScenes = 9
                appVersion = AppVersionUtil.getAppVersion()
                // The token is passed through unchanged from onSuccess and may be null.
                nativePhoneToken = token1
                transferChannelId = TransferChannelUtils.getTransferChannelId(requireContext())
                // Reads LoginHelper.isLoginFlag at build time; setLoadingVisible writes it and
                // initView resets it to false, so the request carries the optional-agreement state
                // at the moment onSuccess runs.
                otherProtocol(LoginHelper.isLoginFlag)
            }

    override fun getLayoutId(): Int = R.layout.fragment_one_key_login

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        // Reset on every initView so an optional-agreement state left from an earlier screen does
        // not reach this login request.
        LoginHelper.isLoginFlag = false
        if (this.activity is LoginResultListener) {
            listener = activity as LoginResultListener
        }
        // The loading dialog stays up until one of the onEvent branches calls disDialog.
        showDialog("")
        val strings = SharedPrefsManager.getOneKeyLogin()
        // With no cached key, the key is fetched and cached before auth starts. A missing
        // initializationKey is stored as "", so the next launch fetches again, and a request error
        // falls back through onEvent(5).
        if (TextUtils.isEmpty(strings)) {
            request(
                this,
                api = {
                    mMineApi.getAliInitKey(5)
                },
                httpCallBack =
                    HttpCallBack<HashMap<String, String>>(
                        onSuccess = {
                            val key = it?.get("initializationKey")
                            SharedPrefsManager.setOneKeyLogin(key ?: "")
                            startAuth(this@OneKeyLoginFragment, key, 4)
                        },
                        onError = {
                            onEvent(5)
                        },
                    ),
            )
        } else {
            // A cached key skips the network call; event 12 clears this cache so a later launch
            // refetches.
            startAuth(this, strings, 4)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    /**
     * 初始化监听
     */
    override fun initObserve() {
        super.initObserve()
        LiveDataBus.getInstance()
            .getOrCreateLiveData("wechat_success", Boolean::class.java)
            .observe(
                this
            ) {
                // Any emission, true or false, cancels the one-tap flow through the listener.
                listener?.onLoginCancel()
            }
        LiveDataBus.getInstance()
            .getOrCreateLiveData("ONE_KEY_LOGIN_SLIDE_DISMISS", Boolean::class.java)
            .observe(
                this
            ) {
                // Only a true value closes the dialog and the helper's loading view; false is
                // ignored.
                if (it) {
                    disDialog()
                    authHelper?.hideLoginLoading()
                }
            }
        LiveDataBus.getInstance()
            .getOrCreateLiveData("ONE_KEY_LOGIN_SLIDE_FAILURE", Boolean::class.java)
            .observe(
                this
            ) { onOff ->
                if (onOff) {
                    disDialog()
                    authHelper?.hideLoginLoading()
                }
            }
        // Observed with the fragment as lifecycle owner, so results stop arriving once the
        // fragment is destroyed.
        loginViewModel.mOneKeyLoginState.observe(
            this,
        ) { state ->
            handleState(
                state,
                HttpCallBack<LoginResp>(
                    onSuccess = {
                        if (it != null && it.isControlUser) {
                            // context?.run skips the launch when the fragment is no longer
                            // attached.
                            context?.run {
                                Internals.launchActivity(
                                    this,
                                    SlideControlActivity::class.java,
                                    arrayOf(
                                        "ONE_KEY_LOGIN_TOKEN" to token,
                                        "AFFAIRID" to it.affairId,
                                        "SMALLIMAGEBASE64" to it.smallImageBase64,
                                        "BIGIMAGEBASE64" to it.bigImageBase64,
                                        "CAPTCHAIMAGESCENE" to it.captchaImageScene,
                                        "AUTHSESSIONID" to it.authSessionId,
                                        "TYPE_FROM" to "ONE_KEY_LOGIN"
                                    ),
                                    true
                                )
                            }
                        } else {
                            // A null response or a non-control user goes straight to success
                            // without a slide check.
                            onOneKeyLoginSuccess(it)
                        }
                    },
                    onFailed = {
                        handleLoginFail(token, it)
                    },
                    onError = {
                        switchToOtherLogin()
                    },
                    onFinish = {
                    },
                ),
                HttpParams.noMessage()
            )
        }
    }

    /**
     * Removes the custom XML and view configs, detaches the auth listener, closes loading and the
     * page, then clears BaseUiConfig's views. Called from onDestroy, switchToOtherLogin and the
     * 10193 path.
     */
    fun releaseAuthHelper() {
        this@OneKeyLoginFragment.authHelper?.removeAuthRegisterXmlConfig()
        this@OneKeyLoginFragment.authHelper?.removeAuthRegisterViewConfig()
        this@OneKeyLoginFragment.authHelper?.setAuthListener(null)
        this@OneKeyLoginFragment.authHelper?.hideLoginLoading()
        this@OneKeyLoginFragment.authHelper?.quitLoginPage()
        BaseUiConfig.clearViews()
    }

    override fun getActivity2(): Activity = mActivity

    override fun setLoadingVisible(isShow: Boolean) {
        // Reports the optional-agreement state to tracking and stores it in
        // LoginHelper.isLoginFlag, which buildLoginReq and event 2 read.
        OneKeyLoginTracker.reportOneKeyAgreementCheck(isShow, "非必选用户协议-1")
        LoginHelper.isLoginFlag = isShow
    }

    override fun getAuthHelper(): PhoneNumberAuthHelper =
        this.authHelper!! // 处理上面可能为空的警告，确保authHelper不为空时使用
    override fun setAuthHelper(helper: PhoneNumberAuthHelper) {
        this.authHelper = helper
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, so helper cleanup happens on every destroy, including ones
        // that follow a finished login.
        releaseAuthHelper()
    }

    override fun onEvent(
        code: Int,
        jobj: JSONObject?,
    ) {
        // Every branch runs on the UI thread, so events can be reported from any thread; codes not
        // listed here, such as 6 or 11, do nothing.
        mActivity.runOnUiThread {
            when (code) {
                0 -> {
                    disDialog()
                    // Finishes the host activity and then posts true on key_finish_login so other
                    // listeners can close too.
                    mActivity.finish()
                    // 发布一个livedataBus事件，通知其他需要响应的Activity結束
                    val finishLoginLiveData =
                        LiveDataBus.getInstance()
                            .getOrCreateLiveData("key_finish_login", Boolean::class.java)
                    finishLoginLiveData.value = true
                }

                1 -> {
                    disDialog()
                    // Closes the one-tap page before asking the host to start another login
                    // method.
                    hideAuthLoginPage()
                    listener?.onLoginStart()
                }
                /**未点击协议,抖动协议 */
                2 -> {
                    disDialog()
                    // The vibration and shake happen only while the required agreement is
                    // unchecked; the shake is also skipped when the optional flag is true.
                    if (!protocolChecked) {
                        SoundVibrationHelper.vibrate2(requireContext())
                        if (!LoginHelper.isLoginFlag) {
                            // 获取协议选择视图
                            val protocolView =
                                BaseUiConfig.getCurrentView()

                            protocolView?.let {
                                // 创建抖动动画
                                val shakeAnimation =
                                    TranslateAnimation(0f, 30f, 0f, 0f)
                                shakeAnimation.duration = 300
                                shakeAnimation.interpolator =
                                    CycleInterpolator(2f) // 重复2次抖动
                                // 启动抖动动画
                                it.startAnimation(shakeAnimation)
                            }
                        }
                    }
                }
                /**
                 * 协议勾选状态
                 */
                3 -> {
                    disDialog()
                    if (jobj != null) {
                        try {
                            // A missing key reads as false. If the tracking call throws, the catch
                            // leaves protocolChecked at its old value because the assignment comes
                            // after the report.
                            val isChecked = jobj.optBoolean("isChecked", false)
                            OneKeyLoginTracker.reportOneKeyAgreementCheck(isChecked, "必选用户协议")
                            protocolChecked = isChecked
                        } catch (e: Exception) {
                            // 忽略埋点异常
                        }
                    }
                }
                4 -> {
                    disDialog()
                    // A null jobj gives a null name, which matches neither localized string, so
                    // nothing is tracked.
                    val protocolName = jobj?.optString("name")
                    if (protocolName == this.getString(R.string.person_protocol)) {
                        LoginTracker.trackUserAgreementClick(true)
                    } else if (protocolName == this.getString(R.string.one_key_login_private_protocol)) {
                        LoginTracker.trackUserAgreementClick(true)
                    }
                }
                5 -> {
                    disDialog()
                    hideAuthLoginPage()
                    // Sets enabled before handing control to the host's other login path.
                    loginDataViewModel.enabled = true
                    listener?.onLoginStart()
                }
                7 -> {
                    disDialog()
                }
                8 -> {
                    // Does not close the dialog; it posts a showDialog on the root view to run
                    // 3000 ms later.
                    mBinding.root.postDelayed({ showDialog("") }, 3000)
                }
                9 -> {
                    disDialog()
                    if (protocolChecked) {
                        // Requests code login with argument 3 only when the required agreement is
                        // checked.
                        listener?.onLoginCode(3)
                    } else {
                        ToastHelper.showRepeatableToast(context, getString(R.string.please_check_protocol))
                    }
                }
                10 -> {
                    disDialog()
                    // Opens the privacy policy URL in AppWebViewActivity with a localized title.
                    Internals.launchActivity(
                        requireContext(),
                        AppWebViewActivity::class.java,
                        arrayOf(
                            "key_web_url" to UrlConfig.getPrivacyPolicyUrl(),
                            "key_web_title" to resources.getString(R.string.privacyPolicy)
                        )
                    )
                }
                12 -> {
                    // Same as event 5, except the cached key is cleared first so the next initView
                    // fetches a fresh one.
                    SharedPrefsManager.setOneKeyLogin("")
                    disDialog()
                    hideAuthLoginPage()
                    loginDataViewModel.enabled = true
                    listener?.onLoginStart()
                }
            }
        }
    }

    /**
     * @param token 阿里一键登陆获取到的token
     */
    override fun onSuccess(token: String?) {
        // The token is stored before the request so the state observer and handleLoginFail can
        // read it once the response arrives.
        this.token = token
        OneKeyLoginTracker.reportOneKeyLoginClick()
        loginViewModel.oneKeyLoginLogin(buildLoginReq(token))
    }

    /** The account is frozen: the one-key auth page closes before the unfreeze flow starts. */
    override fun unfreezeLogin(msg: String?) {
        hideAuthLoginPage()
    }

    /**
     * Unlike releaseAuthHelper, this only closes loading and the page; the listener and custom
     * configs stay registered.
     */
    private fun hideAuthLoginPage() {
        authHelper?.hideLoginLoading()
        authHelper?.quitLoginPage()
    }

    private fun switchToOtherLogin() {
        // Runs on the UI thread and fully releases the helper before the host switches login
        // methods.
        mActivity.runOnUiThread {
            releaseAuthHelper()
            listener?.onLoginStart()
        }
    }

    private fun handleLoginFail(
        phoneToken: String?,
        wrapper: HttpWrapper<LoginResp>?,
    ) {
        mActivity.runOnUiThread {
            // 10193：需携带解冻会话 id 进入解冻流程
            if (wrapper != null && wrapper.originCode == 10193) {
                unfreezeLogin()
                releaseAuthHelper()
                // A missing unfreeze session id is passed on as "", and a null phone token also
                // becomes "".
                val unfreezeSessionId = wrapper.originData?.unfreezeSessionId ?: ""
                listener?.onLoginUnfreeze(UnfreezeState.OneKeyLoginUnFreeze(10193, phoneToken ?: "", unfreezeSessionId))
            } else if (wrapper != null) {
                // Any other failure shows originMsg as a toast when one exists; a null wrapper
                // does nothing.
                wrapper.originMsg?.let {
                    it.showToast()
                }
            }
        }
    }

    private fun onOneKeyLoginSuccess(loginResp: LoginResp?) {
        // step falls back to 1 when the response or its firstRegisterFlag is null.
        loginDataViewModel.step = loginResp?.firstRegisterFlag ?: 1
        mActivity.runOnUiThread {
            // Only the custom configs are removed here; the page itself is not quit, so that is
            // left to the host or to releaseAuthHelper in onDestroy.
            authHelper?.removeAuthRegisterXmlConfig()
            authHelper?.removeAuthRegisterViewConfig()
            listener?.onLoginSuccess(loginResp)
        }
    }

    companion object
}
