/*
 * Collects a phone number to bind, requests an SMS verification code for it, and shows the
 * code-entry fragment in a container over this screen. Typing toggles the clear icon and the
 * submit button style, and when the keyboard closes on an input of at least 11 characters the
 * number is shown masked. Submitting either opens the code fragment at once with a fixed code in
 * UAT, or calls sendVerifyCode, whose result observer may first demand a slider captcha. When
 * registration succeeds through the RegisterCallback methods, the session is stored and
 * loginViewModel.saveUserInfo() runs; a Success on mLoginInfoResult then leads to onLoginSuccess,
 * which broadcasts the login, opens any pending web page or target activity, and finishes.
 */
package com.brivarex.fintechapp.journey.account.engine.login

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.activity.viewModels
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.request.SendCodeReq
import com.brivarex.fintechapp.journey.account.beans.response.ComplaintSliderResp
import com.brivarex.fintechapp.journey.account.beans.response.RegisterResp
import com.brivarex.fintechapp.journey.account.engine.view.LoginToast
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.applications.MainApplication
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.bean.HttpParams
import com.brivarex.fintechapp.journey.common.arch.bean.HttpState
import com.brivarex.fintechapp.journey.common.arch.ext.handleState
import com.brivarex.fintechapp.journey.common.enum_.Flavor
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.AssetUtils
import com.brivarex.fintechapp.journey.common.utils.KeyboardHeightMonitor
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.SignUtils
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.databinding.ActivityBindWxPhoneBinding
import com.brivarex.fintechapp.journey.miniprogram.manager.MiniProgramSessionBroadcaster
import statusbar.StatusBarHelper

class BindWxPhoneActivity : Hilt_BindWxPhoneActivity<ActivityBindWxPhoneBinding>(),
    RegisterCallback {
    private val loginDataViewModel by viewModels<LoginDataViewModel>()
    private val loginViewModel by viewModels<LoginViewModel>()
    /**
     * Taken from the application-wide provider, so the same instance outlives this activity; it
     * throws if the application is not a MainApplication.
     */
    val loginGlobalViewModel by lazy {
        (application as? MainApplication)?.run { getAppViewModelProvider()[LoginGlobalViewModel::class.java] }
            ?: throw NullPointerException("请携带App")
    }

    /**
     * Both backgrounds are assigned in initView, so setSubmitEnabled must not run before initView
     * or the lateinit access throws.
     */
    private lateinit var normalButtonBackground: GradientDrawable
    private lateinit var pressedButtonBackground: GradientDrawable

    /**
     * Read once when the activity is constructed; an empty stored value falls back to "prod" and
     * is compared with Flavor.UAT.value on submit.
     */
    private val environment =
        if (TextUtils.isEmpty(SharedPrefsManager.getEnvironment())) "prod" else SharedPrefsManager.getEnvironment()

    /**
     * Both RegisterCallback values return the jump extras, which stay empty until initView reads
     * them and are emptied again by navigateToWebPageIfNeeded.
     */
    override val sessionId: String
        get() = jumpTitle

    override val captchaId: String
        get() = jumpUrl

    override fun getLayoutId(): Int
        = R.layout.activity_bind_wx_phone

    private var jumpUrl: String = ""
    private var jumpTitle: String = ""

    override fun initView(extras: Bundle?) {
        super.initView(extras)
        StatusBarHelper.setTranslucent(this, 0, null)
        StatusBarHelper.setLightMode(this)
        // A missing extra or a missing intent bundle leaves the field as an empty string.
        jumpUrl = intent?.extras?.getString("key_jump_url", "") ?: ""
        jumpTitle = intent?.extras?.getString("key_jump_title", "") ?: ""
        mBinding.ivBack.setClickWithTrigger {
            finish()
        }
        normalButtonBackground = GradientDrawable().apply {
            cornerRadius = autoSizeDpToPx(10).toFloat()
            setColor(getColor(R.color.color_f2f2f2))
        }
        pressedButtonBackground = GradientDrawable().apply {
            cornerRadius = autoSizeDpToPx(10).toFloat()
            setColor(getColor(R.color.color_DB0011))
        }
        // Starts disabled because the phone field is empty at this point.
        setSubmitEnabled(false)
    }

    /**
     * Any non-empty input enables the button; the 11-character minimum is checked only when it is
     * clicked.
     */
    private fun updateSubmitState() {
        val phoneText = mBinding.edtPhone.text.toString()
        val hasInput = phoneText.isNotEmpty()
        setSubmitEnabled(hasInput)
    }
    fun setSubmitEnabled(enabled: Boolean) {
        mBinding.tvAction.isEnabled = enabled
        if (enabled) {
            mBinding.tvAction.background = pressedButtonBackground
            mBinding.tvAction.setTextColor(Color.WHITE)
        } else {
            mBinding.tvAction.background = normalButtonBackground
            mBinding.tvAction.setTextColor(getColor(R.color.color_CCCCCC))
        }
    }

    override fun initListener() {
        super.initListener()

        mBinding.tvAction.setClickWithTrigger {
            val phoneNumber = mBinding.edtPhone.text.toString()
            // A shorter entry, such as 10 digits, only shows the checkPhone toast and sends
            // nothing.
            if (phoneNumber.isNotEmpty() && phoneNumber.length >= 11) {
                if (Flavor.UAT.value == environment) {
                    // UAT skips the SMS request and uses a fixed verification code
                    loginDataViewModel.account = phoneNumber
                    // The password field carries the verification code here, the same field the
                    // send-code success path fills from the response.
                    loginDataViewModel.password = "666666"
                    showVerifyCodeFragment()
                } else {
                    sendVerifyCode(phoneNumber)
                }
            } else {
                LoginToast.show(
                    this,
                    getString(R.string.checkPhone)
                )
            }
        }
        mBinding.edtPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs on every edit, including the clear button setting the text to null, which hides
            // the icon and disables submit.
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s.toString())) {
                    mBinding.ivClean.setGone()
                } else {
                    mBinding.ivClean.setVisible()
                }
                updateSubmitState()
            }

        })

        // Resets the masked view back to the editable field, so a new number can be typed.
        mBinding.ivClean.setOnClickListener {
            mBinding.edtPhone.text = null
            mBinding.llPhone.setGone()
            mBinding.edtPhone.setVisible()
        }

        // Tapping the masked number swaps back to the editable field without clearing it.
        mBinding.llPhone.setOnClickListener {
            mBinding.llPhone.setGone()
            mBinding.edtPhone.setVisible()
        }
        KeyboardHeightMonitor.install(this, object : KeyboardHeightMonitor.KeyboardChangeListener {
            override fun onKeyboardShown(keyboardHeight: Int) {

            }

            override fun onKeyboardHidden(keyboardHeight: Int) {
                // Once the keyboard is closed, show the full number masked instead of the input field
                val phoneNumber = mBinding.edtPhone.text.toString()
                // Uses the same 11-character threshold as submit, so shorter input stays in the
                // editable field.
                if (phoneNumber.length >= 11) {
                    mBinding.edtPhone.setGone()
                    mBinding.llPhone.setVisible()
                    mBinding.tvPhone.text = maskPhone(phoneNumber)
                }

            }
        })
    }


    // Keeps the first three and last digits, hiding digits 4 to 7
    private fun maskPhone(phoneNumber: String): String {
        // For example "13812345678" becomes "138****5678"; the input needs at least 7 characters,
        // and callers pass only 11 or more.
        return phoneNumber.substring(0, 3).toString() + "****" + phoneNumber.substring(7)
    }


    override fun initObserve() {
        super.initObserve()


        // On Success the user response is saved if present, then the global view model stores it
        // with the registration step before onLoginSuccess finishes the screen.
        loginViewModel.mLoginInfoResult.observe(this) {
            when (it) {
                is HttpState.Loading -> {
                    showDialog("")
                }

                is HttpState.Done -> {
                    disDialog()
                }

                is HttpState.Failed -> {
                    disDialog()
                }

                is HttpState.Success -> {
                    disDialog()
                    it.data?.run {
                        UserSession.saveUserResp(this@BindWxPhoneActivity, this)
                    }
                    loginGlobalViewModel.saveUserInfo(this, loginDataViewModel.step)
                    onLoginSuccess()
                }

                else -> {}
            }

        }
        // A Done or Failed result marks the push token as still needing an update and Success
        // clears that mark; every branch except Loading finishes the activity.
        loginViewModel.mUpdateTpns.observe(this) {
            when (it) {
                is HttpState.Done -> {
                    SharedPrefsManager.setTpnsTokenNeedUpdate(true)
                    finish()
                }

                is HttpState.Failed -> {
                    SharedPrefsManager.setTpnsTokenNeedUpdate(true)
                    finish()
                }

                is HttpState.Loading -> {}
                is HttpState.Success -> {
                    SharedPrefsManager.setTpnsTokenNeedUpdate(false)
                    finish()
                }
                else -> {}
            }

        }


        loginViewModel.mSendVerifyState.observe(this) {
            // On success the account is taken from the current field text; a controlled user gets
            // a slider, whose answer calls sendVerifyCode again, and that response returns through
            // this same observer, so it may show the slider again or open the code fragment.
            handleState(it, httpCallBack = HttpCallBack(onSuccess = { response ->
                if (AssetUtils.isUatSitOrDevProd()) {
                    // Only in these environments does the response code prefill the password
                    // field; elsewhere it is left as before.
                    loginDataViewModel.password = response?.code
                }
                loginDataViewModel.account = mBinding.edtPhone.text.toString()
                if (response != null && response.isControlUser) {
                    // Flagged users must solve a slider captcha before the code is sent again
                    UserSlideManager.show(
                        supportFragmentManager,
                        ComplaintSliderResp(
                            response.affairId,
                            response.smallImageBase64,
                            response.bigImageBase64,
                            response.captchaImageScene
                        ),
                        { text ->
                            sendVerifyCode(mBinding.edtPhone.text.toString(), text)
                        },
                        {}
                    )

                } else {
                    showVerifyCodeFragment()
                }
            }, onFailed = {
                LoginToast.show(this@BindWxPhoneActivity, it.originMsg)
            }, onFinish = {}), httpParams = HttpParams.noMessage())
        }

    }

    /**
     * The text argument is null on the first request and carries the slider answer on a retry.
     */
    fun sendVerifyCode(phone: String, text: String? = null) {

        // The signed string repeats the phone and the scene value 2 also given to SendCodeReq, so
        // they must change together.
        val waitSignStr = "phone=$phone&verificationScenes=2&key=SIGN_KEY_PLACEHOLDER"
        val sign = SignUtils.md5(waitSignStr, 2)
        val mobileAccountReq = SendCodeReq(phone, 2, sign.toString(), text)
        loginViewModel.sendVerify(mobileAccountReq)
    }


    /**
     * The container is made visible before the fragment is placed in it, and the tag used here is
     * the one onRegisterFailure looks up.
     */
    fun showVerifyCodeFragment() {
        mBinding.flBindWx.setVisible()
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(LoginHelper.loginInAnim, 0, 0, 0)
            .replace(
                R.id.fl_bind_wx,
                LoginVerifyCodeFragment.newInstance(),
                "LoginVerifyCodeFragment"
            ).commit()

    }

    /**
     * Removes the code fragment if present and hides its container, returning the user to phone
     * entry.
     */
    override fun onRegisterFailure() {
        val fragment =
            supportFragmentManager.findFragmentByTag("LoginVerifyCodeFragment")
        fragment?.run {
            supportFragmentManager.beginTransaction().remove(this).commit()
        }
        mBinding.flBindWx.setGone()

    }

    override fun onRegisterSuccess(resp: RegisterResp?) {
        // With no response, only the loading dialog is dismissed; no session is stored and the
        // screen stays open.
        if (resp == null) {
            disDialog()
            return
        }
        // The step is stored before saveUserInfo so the login-result observer can hand it to
        // loginGlobalViewModel.
        loginDataViewModel.step = resp.firstRegisterFlag
        LoginHelper.saveLoginSession(
            this, resp.token, resp.refToken, resp.userId
        )
        loginViewModel.saveUserInfo()
    }

    /**
     * Login state is published first, then the web page and target activity are started, and only
     * then does this activity finish.
     */
    fun onLoginSuccess() {
        disDialog()
        saveLoginState()
        navigateToWebPageIfNeeded()
        jumpToTargetIfNeeded()
        finish()
    }


    /**
     * The jump values are emptied after launch so a repeated call does not reopen the page.
     */
    private fun navigateToWebPageIfNeeded() {
        if (jumpUrl.isNotEmpty()) {
            Internals.startActivity(
                this, CommonWebViewActivity::class.java, arrayOf(
                    "key_web_url" to jumpUrl,
                    "key_web_title_new" to jumpTitle
                ), true
            )
            jumpUrl = ""
            jumpTitle = ""
        }
    }

    private fun jumpToTargetIfNeeded() {
        // Reuses this activity's own intent with all its extras, retargeted to the class name from
        // key_target_intent, or an empty name if that extra is absent.
        if (intent.getBooleanExtra("key_need_jump", false)) {
            val targetClass = intent.getStringExtra("key_target_intent") ?: ""
            intent.setClassName(this, targetClass)
            startActivity(intent)
        }
    }

    private fun saveLoginState() {

        // Sends the stored token to the mini-program side before the in-app login flag is raised.
        MiniProgramSessionBroadcaster.sendLoginBroadcast(UserSession.getToken(mContext))

        // Setting value directly requires the main thread, which holds here because this is
        // reached from a LiveData observer.
        LiveDataBus.getInstance().getOrCreateLiveData("key_logined", Boolean::class.java).value =
            true
    }

}
