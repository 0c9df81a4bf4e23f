/*
 * Runs a login screen that offers one-key phone-number authentication, SMS-code login, password
 * login and WeChat login, and closes itself once a session exists. onCreate either hides the form
 * and starts one-key auth through initOneKeyLogin, or shows the form right away.
 * PhoneNumberAuthHelper reports back through the AuthCallback overrides onSuccess and onEvent.
 * Every successful path reaches onLoginSuccess, which stores the token and loads user info. The
 * userInfo observer then saves the profile, tears down the auth helper, announces the login and
 * finishes. passwordLoginMode, toggled by the title bar's right button, decides which request the
 * confirm button builds.
 */
package com.brivarex.fintechapp.journey.account.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.cdp.android.sdk.CDPAPI
import com.cdp.android.sdk.util.AppInfoUtils
import com.google.gson.Gson
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.request.LoginReq
import com.brivarex.fintechapp.journey.account.beans.request.SendCodeReq
import com.brivarex.fintechapp.journey.account.config.AuthCallback
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel
import com.brivarex.fintechapp.journey.account.viewmodels.OneKeyLoginDataViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.click
import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.common.extension.setGone as hide
import com.brivarex.fintechapp.journey.common.extension.isLoggedIn
import com.brivarex.fintechapp.journey.common.extension.setVisible as show
import com.brivarex.fintechapp.journey.common.net.error.ErrorResult
import com.brivarex.fintechapp.journey.common.tools.EventBus
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.ScreenUtils2
import com.brivarex.fintechapp.journey.common.utils.androidutils.BuildInfo
import com.brivarex.fintechapp.journey.common.utils.AppVersionUtil
import com.brivarex.fintechapp.journey.common.utils.DeviceIdHelper
import com.brivarex.fintechapp.journey.common.utils.ExitAppUtils
import com.brivarex.fintechapp.journey.common.utils.KeyboardUtils
import com.brivarex.fintechapp.journey.common.utils.SignUtils
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.TransferChannelUtils
import com.brivarex.fintechapp.journey.common.utils.TitleBarHelper
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.utils.UserInfoHelper
import com.brivarex.fintechapp.journey.common.utils.WechatUtils
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.touch.OaidFetcher
import app.audio.UrlConfig
import app.audio.ChannelConfig
import com.brivarex.fintechapp.journey.common.net.interceptor.GlobalHeaderInterceptor
import com.brivarex.fintechapp.journey.common.buryingpoint.LoginTracker
import com.brivarex.fintechapp.journey.common.utils.LogoutHelper
import com.brivarex.fintechapp.journey.account.engine.login.LoginGlobalViewModel
import com.brivarex.fintechapp.journey.common.applications.MainApplication
import com.brivarex.fintechapp.journey.databinding.ActivityLoginRegistrationBinding
import com.brivarex.fintechapp.journey.databinding.PopupDeleteUserBinding
import com.brivarex.fintechapp.journey.home.beans.ReportDateOReq
import com.brivarex.fintechapp.journey.miniprogram.manager.MiniProgramManager
import com.brivarex.fintechapp.journey.wxapi.WXEntryActivity
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException
import java.util.HashMap

/**
 * Hilt-injected activity that also serves as the AuthCallback, so the one-key auth flow hands its
 * helper, token and UI events back to this screen.
 */
@AndroidEntryPoint
class LoginRegistrationActivity :
    BaseActivity<MineViewModel, ActivityLoginRegistrationBinding>(),
    AuthCallback {
    /**
     * Stays null until setAuthHelper is called, so every use goes through a safe call except
     * getPhoneNumberAuthHelper.
     */
    private var authHelper: PhoneNumberAuthHelper? = null
    /**
     * A fresh request is built on each confirm-button press, so no fields carry over between
     * attempts.
     */
    private lateinit var loginReq: LoginReq
    private lateinit var sendCodeReq: SendCodeReq
    private lateinit var wechatReq: LoginReq

    /**
     * False means SMS-code mode and true means password mode; only switchToCodeLogin and
     * switchToPasswordLogin change it, and it picks both the request built and the input rules of
     * etLoginCode.
     */
    private var passwordLoginMode = false // 区分是验证码还是密码
    /**
     * Assigned only in onLoginSuccess; being lateinit, reading it before any login succeeds
     * throws.
     */
    lateinit var token: String // 登录token
    /**
     * Used both for the input length filter in code mode and for the exact-length check before a
     * code login, so the two always agree.
     */
    private val codeLength: Int = 6 // 验证码长度
    /**
     * Phone numbers must be exactly this long before a login, code send or password reset
     * proceeds; shorter or longer input only shows a toast.
     */
    private val phoneLength: Int = 11 // 手机号长度
    /**
     * Holds the OAID read from preferences or fetched, and uploadActiveData hashes it; it is only
     * set on the first-registration path.
     */
    private var userIdentifier: String? = null

    /**
     * Makes event 5 in onEvent act only the first time it arrives.
     */
    private var authPageShown: Boolean = false
    /**
     * Page to open in a web view after login, read from the launching intent; cleared after use so
     * it opens at most once.
     */
    private var jumpUrl = ""
    private var jumpTitle = ""
    /**
     * Consumed on the first window focus, so the delete-user popup appears at most once per
     * launch.
     */
    private var showDeletePopup = false // 是否显示删除用户pop
    /**
     * True while the ordinary form is shown in place of the one-key page; back then returns to
     * one-key login instead of closing.
     */
    private var otherLogin = false // 跳转其他登录方式
    /**
     * Read from the intent in onCreate with a default of true, so callers must pass false to skip
     * one-key login.
     */
    private var oneKeyLogin = true // 一键登录
    /**
     * Passed to the tracker to tell a first code request from a resend; it turns true only after a
     * send succeeds.
     */
    private var codeSent = false // 验证码是否发送
    val oneKeyViewModel: OneKeyLoginDataViewModel by viewModels()
    /**
     * Copied from the login response in handleFirstRegister and handed to saveUserInfo once the
     * profile arrives.
     */
    private var registerFlag = 0 // 首次注册标识，登录后的用户设置/推送上报用
    /**
     * Obtained from the application-level provider rather than this activity, so the instance
     * outlives the finish() that follows login.
     */
    private val loginGlobalViewModel: LoginGlobalViewModel by lazy {
        (application as MainApplication).getAppViewModelProvider().get(LoginGlobalViewModel::class.java)
    }

    /**
     * switchToCodeLogin runs here so the screen always opens in SMS-code mode with a numeric,
     * length-limited code field.
     */
    override fun initView() {
        initTitleBar()
        initAgreementText()
        switchToCodeLogin()
        updateWechatButton()

        app.tracking.LoginTracker.reportPageEnter()
    }

    override fun initData() {
        // A missing extra becomes an empty string, so the expiry toast shows only when the caller
        // passes exactly "isToast".
        val text = intent.extras?.getString("text") ?: ""
        // 登录过期时给出提示
        if (text == "isToast") {
            ToastUtils.showToast(mContext, "用户登录已过期，请重新登录")
        }
        // Each extra falls back to false or an empty string when absent, so later checks never see
        // null.
        showDeletePopup = intent?.extras?.getBoolean("key_show_delete_user_pop", false) ?: false
        jumpUrl = intent?.extras?.getString("key_jump_url", "") ?: ""
        jumpTitle = intent?.extras?.getString("key_jump_title", "") ?: ""
    }

    override fun initVM() {
        // Handles code, password and one-key logins alike, since all three call
        // mViewModel.codeLogin; the auth page configs are removed before the session is set up.
        mViewModel.codeLogin.observe(this) { resp ->
            LoginTracker.trackLoginButtonClick(true)
            authHelper?.removeAuthRegisterXmlConfig()
            authHelper?.removeAuthRegisterViewConfig()
            onLoginSuccess(resp.token)
            handleFirstRegister(resp.firstRegisterFlag)
        }
        // A missing map or key is stored as an empty string, which makes initOneKeyLogin request a
        // new key on the next launch.
        mViewModel.initKeyResult.observe(this) { map ->
            val initKey = map?.get("initializationKey")
            // 保存秘钥
            SharedPrefsManager.setOneKeyLogin(initKey ?: "")
            // Stored first, so later launches take the cached branch of initOneKeyLogin and skip
            // this request.
            startOneKeyAuth(initKey)
        }
        // Second path into onLoginSuccess for logins finished by the one-key view model.
        oneKeyViewModel.loginResult().observe(this) { resp ->
            onLoginSuccess(resp.token)
            handleFirstRegister(resp.firstRegisterFlag)
        }
        // Only reveals the form; a false value leaves visibility unchanged.
        oneKeyViewModel.showContent().observe(this) {
            if (it) {
                mViewBinding.clRoot.show()
            }
        }
        // Switches to the form with a back arrow, which makes back and onBackPressed return to
        // one-key login.
        oneKeyViewModel.otherLoginEvent().observe(this) {
            if (it) {
                otherLogin = true
                mViewBinding.clRoot.show()
                mViewBinding.top.backButton.setImageResource(R.drawable.icon_back)
            }
        }
        // 注册发送验证码返回结果
        mViewModel.sendCodeResult.observe(this) { resp ->
            LoginTracker.trackPhoneVerifyCodeResult(codeSent, true, "")
            if ("prod" == "sit") {
                mViewBinding.etLoginCode.setText(resp.code)
            }
            // Set after tracking, so the first success is reported with codeSent false and later
            // resends with true.
            codeSent = true
        }
        // 注册微信返回结果
        mViewModel.wxResult.observe(this) { resp ->
            TitleBarHelper.clearStoredValues()
            LoginTracker.trackWechatLoginButtonClick(true)
            val wxToken = resp.token
            // A null or empty token means the WeChat account has no linked phone, so the user is
            // sent to bind one and this screen closes.
            if (wxToken != null && wxToken.isNotEmpty()) {
                onLoginSuccess(wxToken)
                handleFirstRegister(resp.firstRegisterFlag)
            } else {
                Internals.startActivity(this, BindingPhoneActivity::class.java)
                finish()
            }
        }
        // Last step of every login: it runs after loadUserInfo succeeds. resp!! throws if the
        // profile arrives null.
        mViewModel.userInfo.observe(this) { resp ->
            // 保存用户手机号和用户ID
            resetAuthHelper()
            // Saved before reading userId back and before saveUserInfo, which rely on the stored
            // profile.
            UserInfoHelper.saveUserInfo(mContext, resp!!)
            val userId = UserInfoHelper.getUserInfo(mContext).userId
            // 用户设置、推送状态、TPNS 绑定（userId）与注册归因
            loginGlobalViewModel.saveUserInfo(mContext, registerFlag)
            ExitAppUtils.setExitFlag(true)
            MiniProgramManager.updateToken(UserManager.getToken(mContext))
            // finish() only schedules the close, so the broadcasts, the jump page and the
            // analytics login below still run.
            finish()
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(Intent("key_logined"))
            // 通知登录成功
            EventBus.getInstance().with("key_logined", Boolean::class.java).value = true
            // Opens the page requested by the caller on top of the finishing screen, then clears
            // the fields so it is not opened again.
            if (jumpUrl.isNotEmpty()) {
                Internals.startActivity(
                    this,
                    CommonWebViewActivity::class.java,
                    Pair("key_web_url", jumpUrl),
                    Pair("key_web_title", jumpTitle),
                )
                jumpUrl = ""
                jumpTitle = ""
            }
            // Analytics login runs only when a token is stored and the saved profile has a userId;
            // otherwise the block does nothing.
            if (!TextUtils.isEmpty(UserManager.getToken(mContext))) {
                val distinctParams = HashMap<String, Any?>()
                distinctParams["app_name"] = AppInfoUtils.getAppName(this)
                distinctParams["deviceId"] = CDPAPI.sharedInstance().deviceId
                distinctParams["distinctId"] = CDPAPI.sharedInstance().distinctId
                val map = HashMap<String, Any?>()
                map["current_os"] = "Android"
                map["tpns_token"] = SharedPrefsManager.getTpnsToken()
                // The map goes through Gson and back into a JSONObject so it nests as an object
                // inside distinctParams.
                distinctParams["userInfo"] = JSONObject(Gson().toJson(map))
                val distinctParamsJson = JSONObject(distinctParams)
                val loginUserId = UserInfoHelper.getUserInfo(mContext).userId
                loginUserId?.let { CDPAPI.sharedInstance().login(it.toString(), distinctParamsJson) }
            }
        }
    }

    /**
     * Shared by every login route. The token goes into memory, the header interceptor and storage
     * before user info is requested, so that request already carries it.
     */
    private fun onLoginSuccess(newToken: String) {
        token = newToken
        GlobalHeaderInterceptor.trustToken = token
        UserManager.saveToken(mContext, token)
        // On failure the form is shown again and the auth page is dismissed, so the user can retry
        // by hand; on success the userInfo observer continues.
        mViewModel.loadUserInfo(resources.getString(R.string.loading), true) { _, _ ->
            mViewBinding.clRoot.show()
            resetAuthHelper()
        }
        // Runs right after the request starts, so the stored state is in place before saveUserInfo
        // reads it.
        reportNotificationState()
    }

    private fun reportNotificationState() {
        val compat = NotificationManagerCompat.from(mContext)
        // Stored as 1 when notifications are enabled and 2 when they are off.
        val state = if (compat.areNotificationsEnabled()) 1 else 2
        SharedPrefsManager.setNotificationStatus(state) // saveUserInfo 上报该状态
    }

    /**
     * Reuses etLoginCode as the password field, so the field is cleared and its input type and
     * length limit are changed.
     */
    private fun switchToPasswordLogin() {
        mViewBinding.top.rightButton.text = resources.getString(R.string.codeLogin)
        mViewBinding.loginTitleTv.text = resources.getString(R.string.welcome)
        // Clearing keeps a typed code from being sent as a password, and the reverse.
        clearCodeInput()
        mViewBinding.findPd.visibility = View.VISIBLE
        mViewBinding.loginContentTv.visibility = View.VISIBLE
        mViewBinding.checkBox.visibility = View.VISIBLE
        mViewBinding.etLoginCode.hint = resources.getString(R.string.password)
        mViewBinding.loginSureBtn.text = resources.getString(R.string.login)
        // 设置EditText的输入类型为密码，并隐藏密码
        mViewBinding.etLoginCode.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        // 过滤器的最大长度为18
        mViewBinding.etLoginCode.filters = arrayOf(InputFilter.LengthFilter(18))
        // INVISIBLE rather than GONE keeps the send-code button's space, so the layout does not
        // shift between modes.
        mViewBinding.loginSendCode.visibility = View.INVISIBLE
        passwordLoginMode = true
    }

    /**
     * Both modes share this field, so every mode switch calls this method.
     */
    private fun clearCodeInput() {
        mViewBinding.etLoginCode.setText("")
    }

    private fun initTitleBar() {
        TitleBarHelper.setupTitleBar(
            this,
            mViewBinding.top.backButton,
            R.drawable.icon_close,
            rightTv = mViewBinding.top.rightButton,
            rightText = resources.getString(R.string.pdLogin),
            topCl = mViewBinding.top.clTitle,
            activity = this,
        )
    }

    /**
     * Makes two ranges of the agreement text clickable and red; the fixed offsets must match the
     * string resource, and setSpan throws if they go past its length.
     */
    private fun initAgreementText() {
        val fullText = resources.getString(R.string.loginAgreeProtocol)
        val builder = SpannableStringBuilder(fullText)
        // Without LinkMovementMethod, taps on a ClickableSpan in a TextView are not delivered to
        // onClick.
        mViewBinding.loginContentTv.movementMethod = LinkMovementMethod.getInstance()

        // Characters 11 to 20 open the user agreement and 23 to 35 open the privacy policy; the
        // end index is exclusive.
        builder.setSpan(UserAgreementSpan(), 11, 21, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        builder.setSpan(PrivacyPolicySpan(), 23, 36, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        // 设置文字的颜色
        builder.setSpan(
            ForegroundColorSpan(Color.RED),
            11,
            21,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE,
        )
        builder.setSpan(
            ForegroundColorSpan(Color.RED),
            23,
            36,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE,
        )
        mViewBinding.loginContentTv.text = builder
    }

    /**
     * Opens the service agreement URL in the in-app web view.
     */
    inner class UserAgreementSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            LoginTracker.trackUserAgreementClick(true)
            Internals.startActivity(
                this@LoginRegistrationActivity,
                CommonWebViewActivity::class.java,
                Pair("key_web_url", UrlConfig.getServiceAgreementUrl()),
                Pair("key_web_title", resources.getString(R.string.mine_item_content_service)),
            )
        }

        /**
         * The default ClickableSpan drawing underlines the link; this keeps the link without the
         * underline.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }

    /**
     * Same as UserAgreementSpan but opens the privacy policy; both report the same tracker event.
     */
    inner class PrivacyPolicySpan : ClickableSpan() {
        override fun onClick(widget: View) {
            LoginTracker.trackUserAgreementClick(true)
            Internals.startActivity(
                this@LoginRegistrationActivity,
                CommonWebViewActivity::class.java,
                Pair("key_web_url", UrlConfig.getPrivacyPolicyUrl()),
                Pair("key_web_title", resources.getString(R.string.privacyPolicy)),
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }

    fun isPasswordLoginMode(): Boolean {
        return passwordLoginMode
    }

    override fun initClick() {
        // Toggles between the two modes, and each switch also resets the shared input field.
        mViewBinding.top.rightButton.click {
            // 如果是密码模式，切换到验证码
            if (isPasswordLoginMode()) {
                switchToCodeLogin()
            } else {
                // 验证码模式则切换到密码
                switchToPasswordLogin()
            }
        }
        mViewBinding.findPd.click {
            openFindPassword()
        }
        // The finish-login event is posted before closing either way; in the other-login state
        // back returns to one-key login through onBackPressed.
        mViewBinding.top.backButton.click {
            EventBus.getInstance().with("key_finish_login", Boolean::class.java).value = true
            if (otherLogin) {
                onBackPressed()
            } else {
                finish()
            }
        }
        mViewBinding.loginSureBtn.click {
            // Offline taps stop here with a toast, before the keyboard is hidden or any request is
            // built.
            if (!TitleBarHelper.isNetworkAvailable(this)) {
                ToastUtils.showToast(mContext, resources.getString(R.string.networkError))
                return@click
            }
            KeyboardUtils.hideKeyboard(this)
            // 密码登录
            if (isPasswordLoginMode()) {
                if (mViewBinding.checkBox.isChecked) {
                    // Both modes require the agreement checkbox and an exact 11-digit phone; for
                    // example, 10 digits stops here with a toast and no request.
                    if (mViewBinding.etLoginPhone.getText().length != phoneLength) {
                        ToastUtils.showToast(mContext, resources.getString(R.string.checkPhone))
                    } else {
                        showLoading(resources.getString(R.string.loading))
                        loginReq = LoginReq()
                        setReqDeviceInfo(loginReq)
                        loginReq.phone = mViewBinding.etLoginPhone.getText().toString()
                        // The password is hashed twice: the MD5 of the input is joined with the
                        // sign key and hashed again, so plain text is never sent.
                        val pwd = SignUtils.md5(
                            SignUtils.md5(mViewBinding.etLoginCode.getText().toString(), 2) + "YOUR_SIGN_KEY", 2,
                        )
                        loginReq.pwd = pwd
                        // Password logins use scene 3 and SMS-code logins use scene 8; the result
                        // comes through the codeLogin observer.
                        loginReq.loginScenes = 3
                        loginReq.transferChannelId = TransferChannelUtils.getTransferChannelId(mContext)
                        mViewModel.codeLogin(loginReq, null)
                    }
                } else {
                    ToastUtils.showToast(mContext, resources.getString(R.string.checkContent))
                }
            } else { // 手机号登录
                if (mViewBinding.checkBox.isChecked) {
                    if (mViewBinding.etLoginPhone.getText().length != phoneLength) {
                        ToastUtils.showToast(mContext, resources.getString(R.string.checkPhone))
                    } else {
                        // Besides the phone check, code mode needs exactly codeLength digits; for
                        // example, a 5-digit code stops here.
                        if (mViewBinding.etLoginCode.getText().length != codeLength) {
                            ToastUtils.showToast(mContext, resources.getString(R.string.checkCode))
                        } else {
                            showLoading(resources.getString(R.string.loading))
                            loginReq = LoginReq()
                            setReqDeviceInfo(loginReq)
                            loginReq.phone = mViewBinding.etLoginPhone.getText().toString()
                            loginReq.code = mViewBinding.etLoginCode.getText().toString()
                            loginReq.loginScenes = 8
                            loginReq.transferChannelId = TransferChannelUtils.getTransferChannelId(mContext)
                            mViewModel.codeLogin(loginReq, null)
                        }
                    }
                } else {
                    ToastUtils.showToast(mContext, resources.getString(R.string.checkContent))
                }
            }
        }
        // Sends the SMS code for scene 8 after the same network and phone-length checks as login.
        mViewBinding.loginSendCode.click {
            if (!TitleBarHelper.isNetworkAvailable(this)) {
                ToastUtils.showToast(mContext, resources.getString(R.string.networkError))
                return@click
            }
            val text = mViewBinding.etLoginPhone.text
            if (mViewBinding.etLoginPhone.getText().length != phoneLength) {
                ToastUtils.showToast(mContext, resources.getString(R.string.checkPhone))
            } else {
                LoginTracker.trackGetPhoneVerifyCodeClick(codeSent)
                // The signature is the MD5 of this query-style string, so the phone and scene here
                // must match what goes into SendCodeReq.
                val signSource = "phone=$text&verificationScenes=8&key=YOUR_SIGN_KEY"
                val sign = SignUtils.md5(signSource, 2)
                sendCodeReq = SendCodeReq(text.toString(), 8, sign)
                // The countdown starts before the response, so it runs even when the send fails.
                mViewBinding.loginSendCode.startCountdown()
                // Success is handled by the sendCodeResult observer; this callback only tracks a
                // failure with its message.
                mViewModel.sendCode(sendCodeReq, resources.getString(R.string.loading)) { msg, _ ->
                    LoginTracker.trackPhoneVerifyCodeResult(codeSent, false, msg)
                }
            }
        }
        // Each field gets its own watcher, and both recompute the button state from the two
        // fields.
        mViewBinding.etLoginPhone.addTextChangedListener(LoginTextWatcher())
        mViewBinding.etLoginCode.addTextChangedListener(LoginTextWatcher())

        // The listener is attached only if the button is visible at this moment, which depends on
        // updateWechatButton having run first.
        if (mViewBinding.ivWechat.visibility == View.VISIBLE) {
            mViewBinding.ivWechat.click {
                TitleBarHelper.clearStoredValues()
                // 密码登录
                if (isPasswordLoginMode()) {
                    if (mViewBinding.checkBox.isChecked) {
                        // The flag is set before the auth request in either mode; the WeChat
                        // result comes back through onResume.
                        WXEntryActivity.comeLoginFlag = "isComeLogin"
                        WechatUtils.sendAuthRequest()
                    } else {
                        ToastUtils.showToast(mContext, resources.getString(R.string.checkContent))
                    }
                } else { // 手机号登录
                    if (mViewBinding.checkBox.isChecked) {
                        WXEntryActivity.comeLoginFlag = "isComeLogin"
                        WechatUtils.sendAuthRequest()
                    } else {
                        ToastUtils.showToast(mContext, resources.getString(R.string.checkContent))
                    }
                }
            }
        }
    }

    /**
     * Default mode. The code field accepts only digits up to codeLength, the send-code button is
     * shown and the find-password link is hidden.
     */
    private fun switchToCodeLogin() {
        mViewBinding.top.rightButton.text = resources.getString(R.string.pdLogin)
        mViewBinding.loginTitleTv.text = resources.getString(R.string.loginAndRegistration)
        mViewBinding.etLoginCode.hint = resources.getString(R.string.messageCode)
        mViewBinding.loginSureBtn.text = resources.getString(R.string.loginAndRegistration)
        clearCodeInput()
        mViewBinding.findPd.visibility = View.INVISIBLE
        mViewBinding.loginContentTv.visibility = View.VISIBLE
        mViewBinding.checkBox.visibility = View.VISIBLE
        // Numeric input together with the length filter keeps the field to at most six digits.
        mViewBinding.etLoginCode.inputType = InputType.TYPE_CLASS_NUMBER
        mViewBinding.etLoginCode.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(codeLength))
        mViewBinding.loginSendCode.visibility = View.VISIBLE
        passwordLoginMode = false
    }

    // 微信已安装时显示微信登录入口
    private fun updateWechatButton() {
        if (WechatUtils.checkWxAppInstalled()) {
            mViewBinding.ivWechat.visibility = View.VISIBLE
        } else {
            mViewBinding.ivWechat.visibility = View.GONE
        }
    }

    /**
     * Fills the same device and channel fields that onSuccess sets inline; onResume and the
     * confirm button call it before sending.
     */
    private fun setReqDeviceInfo(req: LoginReq) {
        req.deviceType = 2
        req.deviceModel = BuildInfo.model
        req.registerDigitalChannelId = 14676516
        req.registerDigitalChannelName = ""
        req.registerActivityId = "14679290"
        req.registerActivityName = ""
        req.osName = BuildInfo.versionRelease
        req.appVersion = AppVersionUtil.getVersion()
    }
    /******            一键登录 start            *****/

    override fun onBackPressed() {
        val className = TAG
        EventBus.getInstance().with("key_finish_login", Boolean::class.java).value = true
        // In the other-login state back returns to the one-key page instead of leaving; otherwise
        // the visibility flag picks between finish() and default handling.
        if (otherLogin) {
            returnToOneKeyLogin()
        } else {
            if (oneKeyViewModel.showContent().getBool()) {
                finish()
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * Created anew on each showDeletePopupWindow call.
     */
    private var deletePopup: PopupWindow? = null

    private var deleteUserBinding: PopupDeleteUserBinding? = null

    /**
     * Inflates the popup and keeps its binding in deleteUserBinding for initDeletePopupClick.
     */
    private fun createDeletePopup(): PopupWindow {
        val contentView = LayoutInflater.from(this).inflate(R.layout.popup_delete_user, null)
        deleteUserBinding = PopupDeleteUserBinding.bind(contentView)
        // Sized to a third of the screen width wide and a quarter of it tall, and focusable so it
        // takes input while shown.
        return PopupWindow(
            contentView,
            ScreenUtils2.getScreenWidth() / 3,
            ScreenUtils2.getScreenWidth() / 4,
            true,
        ).apply {
            // A plain ColorDrawable gives a transparent background, and animationStyle 0 shows it
            // without animation.
            setBackgroundDrawable(ColorDrawable())
            animationStyle = 0
        }
    }

    /**
     * Must run after createDeletePopup, since the binding is null until then and the safe call
     * would attach nothing.
     */
    private fun initDeletePopupClick() {
        deleteUserBinding?.closeText?.click {
            deletePopup?.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val className = TAG
        // Both flags come from the intent and decide the first screen: one-key auth with the form
        // hidden, or the form right away.
        oneKeyLogin = intent.getBooleanExtra("oneKeyLogin", true)
        otherLogin = intent.getBooleanExtra("otherLogin", false)

        // 一键登录
        if (oneKeyLogin) {
            // The form stays hidden until an observer or onEvent shows it, so only the one-key
            // page appears at first.
            mViewBinding.clRoot.hide()
            initOneKeyLogin()
        } else {
            mViewBinding.clRoot.show()
        }
        if (otherLogin) {
            mViewBinding.top.backButton.setImageResource(R.drawable.icon_back)
        }
    }

    override fun onPause() {
        super.onPause()
        // Resets the logging-out flag only when the activity is really closing, not on every
        // pause.
        if (isFinishing) {
            LogoutHelper.instance.mLoggingOut = false
        }
    }

    override fun onResume() {
        super.onResume()
        // WeChat login completes here when the screen returns with the channel name "wechatLogin";
        // the stored code becomes the request's wechatCode.
        if (ChannelConfig.instance.channelName == "wechatLogin") {
            showLoading(resources.getString(R.string.loading))
            wechatReq = LoginReq()
            // Scene 2 marks a WeChat login; disDialog runs if the request fails, and success goes
            // to the wxResult observer.
            wechatReq.loginScenes = 2
            wechatReq.wechatCode = ChannelConfig.instance.channelCode
            wechatReq.transferChannelId = TransferChannelUtils.getTransferChannelId(mContext)
            setReqDeviceInfo(wechatReq)
            mViewModel.wechatLogin(wechatReq) { disDialog() }
            TitleBarHelper.clearStoredValues()
        }
    }

    override fun onStart() {
        super.onStart()
        // Closes right away when a session already exists, so a logged-in user never sees this
        // screen.
        if (isLoggedIn()) {
            finish()
        }
    }

    /**
     * Called by the auth flow; without it getPhoneNumberAuthHelper throws and every other use does
     * nothing.
     */
    override fun setAuthHelper(helper: PhoneNumberAuthHelper) {
        this.authHelper = helper
    }

    /**
     * Turns the one-key token into a scene-9 login request; success goes through the codeLogin
     * observer like the other logins.
     */
    override fun onSuccess(token: String) {
        val req = LoginReq(
            deviceType = 2,
            deviceModel = BuildInfo.model,
            registerDigitalChannelId = 14676516,
            registerDigitalChannelName = "",
            registerActivityId = "14679290",
            registerActivityName = "",
            osName = BuildInfo.versionRelease,
            loginScenes = 9,
            appVersion = AppVersionUtil.getVersion(),
            nativePhoneToken = token,
            transferChannelId = TransferChannelUtils.getTransferChannelId(this),
        )

        // On failure the form is shown and the auth page is closed, so the user can log in another
        // way.
        mViewModel.codeLogin(req) { _, _ ->
            mViewBinding.clRoot.show()
            authHelper?.hideLoginLoading()
            authHelper?.removeAuthRegisterXmlConfig()
            authHelper?.removeAuthRegisterViewConfig()
            authHelper?.quitLoginPage()
        }
    }

    /**
     * Shows the error message as a toast and nothing more.
     */
    override fun errorResult(errorResult: ErrorResult) {
        ToastUtils.showToast(this@LoginRegistrationActivity, errorResult.errMsg)
    }

    // 获取PhoneNumberAuthHelper实例
    override fun getPhoneNumberAuthHelper(): PhoneNumberAuthHelper {
        // Throws if setAuthHelper has not yet been called.
        return authHelper!!
    }

    /**
     * Closes the loading state and the auth page but keeps the listener, unlike resetAuthHelper.
     */
    private fun hideAuthPage() {
        authHelper?.hideLoginLoading()
        authHelper?.quitLoginPage()
    }

    /**
     * Uses the stored initialization key when present; an empty one triggers requestInitKey, whose
     * result reaches startOneKeyAuth through the initKeyResult observer.
     */
    private fun initOneKeyLogin() {
        val authInfo = SharedPrefsManager.getOneKeyLogin()
        if (TextUtils.isEmpty(authInfo)) {
            mViewModel.requestInitKey(5) { _, _ ->
                onAuthInitFailed(5)
            }
        } else {
            startOneKeyAuth(authInfo)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            // Focus is needed before showing the popup at the window's decor view; the flag is
            // cleared after, so later focus changes skip this.
            if (showDeletePopup) {
                // A value posted under "save_phone" fills the phone field; this observer is
                // registered only once because the flag is reset.
                EventBus.getInstance().with("save_phone", String::class.java).observe(mContext) {
                    mViewBinding.etLoginPhone.setText(it)
                }
                showDeletePopupWindow()
                showDeletePopup = false
            }
        }
    }

    private fun showDeletePopupWindow() {
        deletePopup = createDeletePopup()
        initDeletePopupClick()
        showPopupAtCenter(window?.decorView, deletePopup)
    }

    /**
     * Shows nothing if either argument is null or the popup is already showing.
     */
    private fun showPopupAtCenter(view: View?, popupWindow: PopupWindow?) {
        if (view != null && popupWindow != null && !popupWindow.isShowing) {
            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0)
        }
    }

    /**
     * Leaves the other-login state and reopens the one-key page.
     */
    private fun returnToOneKeyLogin() {
        otherLogin = false
        showLoginPage(3000)
    }

    /**
     * Runs on the UI thread because every branch touches views or finishes the activity; each
     * event first dismisses the loading dialog, and codes not listed do nothing more.
     */
    override fun onEvent(eventCode: Int, resultObj: JSONObject?) {
        val className = TAG
        "onEvent: $eventCode"

        runOnUiThread {
            disDialog()
            when (eventCode) {
                // Closes the screen and posts the finish-login event.
                0 -> {
                    finish()
                    EventBus.getInstance().with("key_finish_login", Boolean::class.java).value = true
                }
                // Leaves the auth page for the form with a back arrow, the same state the
                // other-login observer sets.
                1 -> {
                    hideAuthPage()
                    otherLogin = true
                    mViewBinding.clRoot.show()
                    mViewBinding.top.backButton.setImageResource(R.drawable.icon_back)
                }
                // Compares the clicked item's name with the two protocol titles; either match
                // reports the same agreement click.
                4 -> {
                    val accessCode = resultObj?.optString("name")
                    if (accessCode == getString(R.string.person_protocol)) {
                        LoginTracker.trackUserAgreementClick(true)
                    } else if (accessCode == getString(R.string.private_protocol)) {
                        LoginTracker.trackUserAgreementClick(true)
                    }
                }
                // Acts only on the first arrival of this code; later arrivals are ignored because
                // authPageShown stays true.
                5 -> {
                    // 标记授权页已显示，后续再收到时直接跳过
                    if (!authPageShown) {
                        authPageShown = true
                        // 首次展示：隐藏授权页并恢复登录页内容区
                        hideAuthPage()
                        mViewBinding.clRoot.show()
                    }
                }
                8 -> {
                    // 从其他登录方式返回到一键登录
                    returnToOneKeyLogin()
                }
            }
        }
    }

    /**
     * The activity itself, for the auth flow's use.
     */
    override fun getHostActivity(): Activity {
        return this
    }

    /******            一键登录 end             *****/

    private fun openFindPassword() {
        // Needs an 11-digit phone first; the number and scene 3 are passed to the reset screen in
        // the intent extras.
        if (mViewBinding.etLoginPhone.getText().length != phoneLength) {
            ToastUtils.showToast(mContext, resources.getString(R.string.findMyPhone))
        } else {
            val intent = Intent(this@LoginRegistrationActivity, MineFindPasswordActivity::class.java)
            val bundle = Bundle()
            bundle.putString("phone", mViewBinding.etLoginPhone.getText().toString())
            bundle.putInt("verificationScenes", 3) // 找回密码
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    /**
     * Full teardown after login: the configs are removed, the listener is cleared so no more
     * onEvent calls arrive, and the auth page is closed.
     */
    fun resetAuthHelper() {
        authHelper?.removeAuthRegisterXmlConfig()
        authHelper?.removeAuthRegisterViewConfig()
        authHelper?.setAuthListener(null)
        authHelper?.hideLoginLoading()
        authHelper?.quitLoginPage()
    }

    /**
     * Keeps the flag for saveUserInfo. Only a value of 2 on Android 10 or later leads to an
     * activation upload, using the stored OAID or one fetched in the background.
     */
    private fun handleFirstRegister(firstRegisterFlag: Int) {
        registerFlag = firstRegisterFlag
        if (firstRegisterFlag == 2 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (SharedPrefsManager.getOaid().isNullOrEmpty()) {
                // A null OAID from the fetcher ends the flow without saving or uploading.
                val oaidFetcher = OaidFetcher { oaid ->
                    if (oaid != null) {
                        userIdentifier = oaid
                        SharedPrefsManager.saveOaid(userIdentifier!!)
                        uploadActiveData()
                    }
                }
                // The fetch runs in lifecycleScope, so it is tied to this activity's lifecycle.
                lifecycleScope.launch {
                    oaidFetcher.fetch(mContext)
                }
            } else {
                // A cached OAID is used directly, so the upload happens at once without fetching.
                userIdentifier = SharedPrefsManager.getOaid()
                uploadActiveData()
            }
        }
    }

    /**
     * 上报激活数据
     * */
    private fun uploadActiveData() {
        // 组装请求
        val deviceId = DeviceIdHelper.getDeviceId()
        // Both identifiers are sent only as MD5 hashes; userIdentifier must already be set or !!
        // throws.
        val md5 = SignUtils.md5(userIdentifier!!, 2) // 参数加密后
        val md52 = SignUtils.md5(deviceId, 2) // 参数加密后
        val requestBean = ReportDateOReq(
            ouid = md5,
            type = 2,
            dataType = 0,
            channel = 1,
            ascribeType = null,
            mac = null,
            pkg = "com.example.fintechapp",
            imei = md52,
            timestamp = System.currentTimeMillis(),
        )
        // The same JSON string is both the body and the signature input, so they cannot drift
        // apart.
        val signBody = Gson().toJson(requestBean) // 请求参数
        // The signature hashes the body, then the timestamp, then the key in that order, and the
        // timestamp header repeats the body's value.
        val signHead = SignUtils.md5(signBody + requestBean.timestamp + "YOUR_SIGN_KEY", 2) // 接口鉴权

        // 去请求oppo ads 接口上报数据
        val client = OkHttpClient().newBuilder().build()
        val contentType = "text/plain".toMediaTypeOrNull()!!
        val requestBody = signBody.toRequestBody(contentType)
        val request = Request.Builder()
            .url("https://api.ads.heytapmobi.com/api/uploadActiveData")
            .method("POST", requestBody)
            .addHeader("signature", signHead)
            .addHeader("timestamp", requestBean.timestamp.toString())
            .addHeader("Content-Type", "text/plain")
            .build()

        // Sent on OkHttp's background threads; nothing from the response comes back to the screen.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
            }

            override fun onResponse(call: Call, response: Response) {
                val tag = TAG
                // use closes the response so its connection is released.
                response.use { it.toString() }
            }
        })
    }

    /**
     * Shared by both input fields; only afterTextChanged does work.
     */
    inner class LoginTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        /**
         * Reads both fields rather than the edited one, so either change re-evaluates the confirm
         * button.
         */
        override fun afterTextChanged(s: Editable?) {
            val phone = mViewBinding.etLoginPhone.text.toString()
            val pwd = mViewBinding.etLoginCode.text.toString()
            // Blank text counts as empty; for example, a phone plus a code of only spaces leaves
            // the button grey and disabled.
            val count = phone.trim().isNotEmpty() && pwd.trim().isNotEmpty()
            if (count) {
                mViewBinding.loginSureBtn.background = getDrawable(R.drawable.shape_btn_red_corner)
                mViewBinding.loginSureBtn.isEnabled = true
            } else {
                mViewBinding.loginSureBtn.background = getDrawable(R.drawable.shape_btn_grey_corner)
                mViewBinding.loginSureBtn.isEnabled = false
            }
        }
    }

    /**
     * Returning true asks the base activity to hide the status bar on this screen.
     */
    override fun hideStatusBar(): Boolean {
        return true
    }
}
