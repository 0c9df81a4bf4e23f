/*
 * Builds the phone login screen, which offers a verification-code mode (loginType 1) and a
 * password mode (loginType 2), and hands the outcome to the host activity and the parent fragment.
 * Button clicks check the agreement and the phone number, then call requestLogin,
 * requestVerifyCode or requestPasswordLogin. Those calls feed LoginViewModel, whose two LiveData
 * streams are handled in initObserve. One send-code observer serves both the login code and the
 * password-reset code, so pendingAction must be set before each send. Account, password and step
 * are shared with other screens through the activity-scoped LoginDataViewModel. Its loginResult
 * stream shows warning toasts.
 */
package com.brivarex.fintechapp.journey.account.engine.login

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.request.LoginReq
import com.brivarex.fintechapp.journey.account.beans.response.ComplaintSliderResp
import com.brivarex.fintechapp.journey.account.engine.view.LoginToast
import com.brivarex.fintechapp.journey.common.activity.AppWebViewActivity
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.bean.HttpParams
import com.brivarex.fintechapp.journey.common.arch.ext.handleState
import com.brivarex.fintechapp.journey.common.buryingpoint.LoginTracker
import com.brivarex.fintechapp.journey.common.enum_.Flavor
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.disableTextSelection
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisibilityOf
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.AppUtils
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.SignUtils
import com.brivarex.fintechapp.journey.common.utils.TransferChannelUtils
import com.brivarex.fintechapp.journey.common.utils.WechatUtils
import com.brivarex.fintechapp.journey.common.utils.androidutils.SoundVibrationHelper
import com.brivarex.fintechapp.journey.databinding.FragmentLoginBinding
import com.brivarex.fintechapp.journey.live.utils.KeyboardUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.audio.UrlConfig
import dagger.hilt.android.AndroidEntryPoint
import app.tracking.LoginTracker as LoginPageTracker

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment<FragmentLoginBinding>() {
    /**
     * Returns the layout that the base class inflates into mBinding.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_login
    }

    /**
     * Read once, when the fragment is constructed; an empty stored environment name counts as
     * "prod". It is compared with Flavor.UAT.value to switch on the fixed-password shortcuts.
     */
    private val flavor = if (TextUtils.isEmpty(SharedPrefsManager.getEnvironmentName())) "prod" else
        SharedPrefsManager.getEnvironmentName()
    /**
     * Scoped to this fragment; its mPasswordLoginState and mSendVerifyState are observed in
     * initObserve.
     */
    private val loginViewModel: LoginViewModel by viewModels()
    /**
     * Scoped to the activity, so account, password, step and loginResult written here are visible
     * to other screens of the same activity.
     */
    private val loginDataViewModel: LoginDataViewModel by activityViewModels()
    /**
     * Background for the enabled action button, built in onRestoreState;
     * setLoginButtonEnabled(true) needs it to be initialised first.
     */
    private lateinit var pressBtnBg: GradientDrawable
    /**
     * Current mode: 1 sends a verification code and 2 logs in with a password. Set from the "type"
     * argument and flipped by toggleLoginType.
     */
    private var loginType: Int = 1
    /**
     * Host activity callback, set in onRestoreState only when the activity implements
     * LoginResultListener; otherwise every call on it is skipped.
     */
    private var loginListener: LoginResultListener? = null
    private var containerListener: LoginCallback? = null
    /**
     * Becomes true after the first successful send of a login code, so tracking can tell a first
     * send from a resend.
     */
    private var codeSent = false
    private lateinit var disabledBtnBg: GradientDrawable
    /**
     * Tells the shared send-code observer which request it is answering: requestLogin sets 3 and
     * requestVerifyCode sets 4.
     */
    private var pendingAction: Int = 3

    companion object {
        /**
         * Factory that starts the fragment with "type" 2, which onRestoreState reads so the screen
         * opens with the password row shown.
         */
        fun create(): LoginFragment {
            val loginFragment = LoginFragment()
            val bundle = Bundle()
            bundle.putInt("type", 2)
            loginFragment.arguments = bundle
            return loginFragment
        }
    }

    /**
     * Subscribes to the two LoginViewModel results with this fragment as the lifecycle owner, so
     * each response goes back to the matching request path.
     */
    override fun initObserve() {
        super.initObserve()
        loginViewModel.run {
            // Password-login result. handleState is given HttpParams.continueApi() with showMsg
            // off, so errors surface only through the error lambda below.
            mPasswordLoginState.observe(this@LoginFragment) { users ->
                handleState(users, HttpCallBack({ loginResp ->
                    if (loginResp?.isControlUser == true) {
                        // The server asked for a slider check. On success the slider returns a
                        // captcha id, and the password login is sent again with that id and the
                        // server's authSessionId. The dismiss callback closes the dialog.
                        UserSlideManager.show(
                            activity?.supportFragmentManager,
                            ComplaintSliderResp(
                                affairId = loginResp.affairId,
                                smallImageBase64 = loginResp.smallImageBase64,
                                bigImageBase64 = loginResp.bigImageBase64,
                                captchaImageScene = loginResp.captchaImageScene
                            ), {
                                requestPasswordLogin(
                                    mBinding.edtPhone.text.toString(),
                                    it,
                                    loginResp.authSessionId
                                )
                            }, {}, {
                                disDialog()
                            }
                        )
                    } else {
                        LoginTracker.instance.trackLoginButtonClick(succeed = true)
                        // Stores the server's firstRegisterFlag as the next step, or 1 when it is
                        // missing, before the listener is told of the success.
                        loginDataViewModel.step = loginResp?.firstRegisterFlag ?: 1
                        loginListener?.onLoginSuccess(loginResp)
                    }
                }, {
                    LoginToast.showError(mBinding.loginToastView, it.originMsg)
                    // Every password-login error is passed to the host with the error code and the
                    // stored account and password. Null values become empty strings.
                    loginListener?.onLoginUnfreeze(
                        UnfreezeState.VerifyCodeUnFreeze(
                            it.originCode,
                            loginDataViewModel.account ?: "",
                            loginDataViewModel.password ?: ""
                        )
                    )
                }), HttpParams.continueApi().apply { showMsg = false }
                )
            }
            // Send-code result, shared by requestLogin and requestVerifyCode; pendingAction
            // decides what success means.
            mSendVerifyState.observe(this@LoginFragment) { state ->
                handleState(
                    state,
                    HttpCallBack({ result ->
                        if (AppUtils.isUatSitOrDevProd()) {
                            //自动填充
                            loginDataViewModel.password = result?.code

                        }
                        // Slider check again. After it passes, the code is sent again with the
                        // captcha id, either as the reset send when pendingAction is 4 or through
                        // requestLogin, which sets pendingAction back to 3.
                        if (result?.isControlUser == true) {
                            UserSlideManager.show(
                                activity?.supportFragmentManager,
                                ComplaintSliderResp(
                                    affairId = result.affairId,
                                    smallImageBase64 = result.smallImageBase64,
                                    bigImageBase64 = result.bigImageBase64,
                                    captchaImageScene = result.captchaImageScene
                                ),
                                {
                                    if (pendingAction == 4) {
                                        loginViewModel.sendVerify(
                                            LoginHelper.buildSendCodeReq(mBinding.edtPhone.text.toString(), 3, it)
                                        )
                                    } else {
                                        requestLogin(mBinding.edtPhone.text.toString(), it)
                                    }
                                },
                                {},
                                {
                                    disDialog()
                                }
                            )
                        } else {
                            // Without a slider: 4, the forgot-password send, hands control to the
                            // parent through onLoginCancel. 3, the login send, records the account
                            // and moves on with onLoginStart.
                            when (pendingAction) {
                                4 -> {
                                    containerListener?.onLoginCancel()
                                }

                                3 -> {
                                    // codeSent is read before it is set below. The first
                                    // successful send is tracked with false and every later resend
                                    // with true.
                                    LoginTracker.instance.trackPhoneVerifyCodeResult(
                                        this@LoginFragment.codeSent!!,
                                        true,
                                        ""
                                    )
                                    codeSent = true
                                    loginDataViewModel.account = mBinding.edtPhone.text.toString()
                                    containerListener?.onLoginStart()
                                }
                            }
                        }
                    }, {
                        // Failure tracking uses the same codeSent flag, so a failed resend is told
                        // apart from a failed first send.
                        LoginTracker.instance.trackPhoneVerifyCodeResult(
                            codeSent!!, false,
                            it.originMsg
                        )
                        LoginToast.showError(mBinding.loginToastView, it.originMsg)
                    }, onLoading = { }), HttpParams.noMessage()
                )
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindingReady() {
        super.onBindingReady()
        mBinding.run {
            // The optional agreement's state is kept in LoginHelper.isLoginFlag, which
            // requestPasswordLogin later passes to otherProtocol.
            cbOther.setOnCheckedChangeListener { buttonView, isChecked ->
                LoginHelper.isLoginFlag = isChecked
                LoginPageTracker
                    .reportAgreementCheck(isChecked, "非必选用户协议-1")
            }
            cbMust.setOnCheckedChangeListener { buttonView, isChecked ->
                LoginPageTracker
                    .reportAgreementCheck(isChecked, "必选用户协议")
            }
            // WeChat login goes ahead only after the required agreement is accepted;
            // isAgreementChecked shows its own warning otherwise.
            tvWechat.setClickWithTrigger {
                if (isAgreementChecked()) {
                    LoginPageTracker.reportWechatLoginClick()
                    loginListener?.onLoginCode(1)
                }
            }
            //前往密码重置
            forgetPassword.setClickWithTrigger {
                LoginPageTracker.reportForgotPasswordClick()
                // Needs at least 11 characters in the phone field before a reset code is sent;
                // otherwise a warning goes through loginResult.
                if (TextUtils.isEmpty(edtPhone.text.toString()) || edtPhone.text.toString().length < 11) {
                    loginDataViewModel.loginResult.postValue(
                        getString(R.string.login_please_input_all_account_for_password)
                    )
                    return@setClickWithTrigger
                }

                KeyboardUtils.hideKeyboard(mBinding.edtPhone, activity)
                loginDataViewModel.account = edtPhone.text.toString()
                // In the UAT environment no code is requested: a fixed password is stored and the
                // parent is told at once, through the same onLoginCancel that a successful
                // pendingAction 4 send uses.
                if (Flavor.UAT.value == flavor) {
                    loginDataViewModel.password = "666666"
                    containerListener?.onLoginCancel()
                    return@setClickWithTrigger
                }
                requestVerifyCode(edtPhone.text.toString())
            }
            // Both switch labels flip the mode. The password field is cleared so a typed password
            // does not carry over to the other mode.
            tvLoginStatus.setClickWithTrigger {
                toggleLoginType()
                edtPassword.setText(null)
            }
            tvLoginPassword.setClickWithTrigger {
                toggleLoginType()
                edtPassword.setText(null)
            }
            edtPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                // Every password edit re-evaluates whether the action button may be pressed.
                override fun afterTextChanged(s: Editable?) {
                    checkInputEnabled()
                }
            })

            edtPhone.addTextChangedListener(object : TextWatcher {
                // The clear icon appears only while the phone field has text, and the action
                // button state is refreshed.
                override fun afterTextChanged(s: Editable?) {
                    if (TextUtils.isEmpty(s.toString())) {
                        ivClean.setGone()
                    } else {
                        ivClean.setVisible()

                    }
                    checkInputEnabled()
                }

                override fun beforeTextChanged(
                    s: CharSequence?, start: Int,
                    count: Int, after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

            })

            ivBack.setClickWithTrigger {
                // When loginDataViewModel.enabled is set, a true value is posted on the
                // "key_finish_login" bus key and the activity is closed. Otherwise the host gets
                // onLoginFailure.
                if (loginDataViewModel.enabled) {
                    LiveDataBus.getInstance().with("key_finish_login", Boolean::class.java)
                        .value = true
                    activity?.finish()
                } else {
                    loginListener?.onLoginFailure()
                }
            }
        }
        // Clearing the phone also swaps the masked label back to the editable field.
        InstrumentationCallbacks.setOnClickListenerCalled(mBinding.ivClean) {
            mBinding.edtPhone.setText(null)
            mBinding.llPhone.setGone()
            mBinding.edtPhone.setVisible()
        }
        // On losing focus, a number of 11 or more characters is replaced by its masked label;
        // shorter input stays editable.
        InstrumentationCallbacks.setOnFocusChangeListenerCalled(mBinding.edtPhone) { view, hasFocus ->
            if (!hasFocus) {
                val phone = mBinding.edtPhone.text.toString()
                if (phone.length >= 11) {
                    mBinding.edtPhone.setGone()
                    mBinding.llPhone.setVisible()
                    mBinding.tvPhone.text = maskPhone(phone)
                }
            }
        }
        // Tapping the masked phone label brings back the editable field with focus and the
        // keyboard, so the number can be changed.
        InstrumentationCallbacks.setOnClickListenerCalled(mBinding.llPhone) {
            mBinding.llPhone.setGone()
            mBinding.edtPhone.setVisible()
            mBinding.edtPhone.requestFocus(300)
            context?.let { context ->
                KeyboardUtils.showKeyboard(
                    mBinding.edtPhone,
                    activity
                )
            }
        }
        // Same swap for the password: the label is hidden and the real field is shown for editing.
        InstrumentationCallbacks.setOnClickListenerCalled(mBinding.llPassword) {
            mBinding.llPassword.setGone()
            mBinding.edtPassword.setVisible()
            mBinding.edtPassword.requestFocus(300)
            context?.let { context ->
                KeyboardUtils.showKeyboard(
                    mBinding.edtPassword,
                    activity
                )
            }
        }

        // toggle() returns the eye icon's new state. 0 masks the field and shows fixed asterisks
        // in the label; 1 shows plain text and copies it into the label.
        mBinding.ivHide.setClickWithTrigger {
            when (it.toggle()) {
                0 -> {
                    mBinding.edtPassword.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                    mBinding.tvPassword.text = "********"
                }

                1 -> {
                    mBinding.edtPassword.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                    mBinding.tvPassword.text = mBinding.edtPassword.text
                }
            }
        }
        // Main action. Checks run in order: agreement, then phone length of at least 11, then the
        // phone is masked, and then the branch for the current mode runs.
        mBinding.tvAction.setClickWithTrigger {
            //  every time click tvAction, check Agreement firstly
            if (!isAgreementChecked()) {
                return@setClickWithTrigger
            }
            val account: String = mBinding.edtPhone.text.toString()
            if (TextUtils.isEmpty(account) || account.length < 11) {
                loginDataViewModel.loginResult.postValue(resources.getString(R.string.checkPhone))
                return@setClickWithTrigger
            }
            mBinding.edtPhone.setGone()
            mBinding.llPhone.setVisible()
            mBinding.tvPhone.text = maskPhone(account)
            when (loginType) {
                1 -> {
                    LoginPageTracker.reportGetCodeClick()
                    requestLogin(account)
                }

                // Password mode accepts 8 to 18 characters inclusive: 7 gets the checkPwd error
                // and 18 is sent. After that the field is swapped for its label, showing plain
                // text or asterisks to match ivHide.
                2 -> {
                    LoginPageTracker.reportPasswordLoginClick()
                    val password = mBinding.edtPassword.text.toString()
                    if (password.length < 8 || password.length > 18) {
                        LoginToast.showError(mBinding.loginToastView, getString(R.string.checkPwd))
                        return@setClickWithTrigger
                    }
                    mBinding.llPassword.setVisible()
                    if (mBinding.ivHide.getStatus() == 1) mBinding.tvPassword.text =
                        mBinding.edtPassword.text else mBinding.tvPassword.text = "********"
                    mBinding.edtPassword.setGone()
                    loginDataViewModel.account = account
                    requestPasswordLogin(account)
                }
            }
        }
        // UAT-only shortcut, shown only by updateUatLoginVisibility. It runs the same agreement
        // and phone checks, then stores the account and a fixed password and calls onLoginStart
        // without any network request. In other environments it only masks the number.
        mBinding.uatQuicklyLogin.setClickWithTrigger {
            if (!isAgreementChecked()) {
                return@setClickWithTrigger
            }
            val account: String = mBinding.edtPhone.text.toString()
            if (TextUtils.isEmpty(account) || account.length < 11) {
                loginDataViewModel.loginResult.postValue(resources.getString(R.string.checkPhone))
                return@setClickWithTrigger
            }
            mBinding.edtPhone.setGone()
            mBinding.llPhone.setVisible()
            mBinding.tvPhone.text = maskPhone(account)
            if (Flavor.UAT.value == flavor) {
                loginDataViewModel.account = mBinding.edtPhone.text.toString()
                loginDataViewModel.password = "666666"
                containerListener?.onLoginStart()
            }
        }
    }

    /**
     * Keeps the first three and everything from index 7 on: "12345678901" becomes "123****8901".
     * Needs at least 7 characters; every caller first checks for at least 11.
     */
    private fun maskPhone(phone: String): String {
        return phone.substring(0, 3) + "****" + phone.substring(7, phone.length)
    }

    /**
     * 请求登录
     */
    private fun requestLogin(phone: String, captchaId: String? = null) {
        // Set before sending so that mSendVerifyState handles the reply as a login code send. Both
        // the captcha retry and a first send come through here.
        pendingAction = 3
        LoginTracker.instance.trackGetPhoneVerifyCodeClick(codeSent!!)
        loginViewModel.sendVerify(
            LoginHelper.buildSendCodeReq(phone, 8, captchaId)
        )
    }

    /**
     * 请求验证码
     */
    private fun requestVerifyCode(phone: String) {
        // Marks the reply as a password-reset send, so a success in initObserve calls
        // onLoginCancel instead of onLoginStart.
        pendingAction = 4
        loginViewModel.sendVerify(LoginHelper.buildSendCodeReq(phone, 3))
    }

    /**
     * Builds the password login request. The password is read from the field at call time, so a
     * captcha retry sends whatever the field then holds.
     */
    private fun requestPasswordLogin(
        phone: String, captchaId: String? = null,
        authSessionId: String? = null
    ) {
        loginViewModel.passwordLogin(
            LoginReq().also {
                LoginHelper.run {
                    // LoginHelper's defaults are applied first, so the fields set after them
                    // overwrite any default values.
                    applyLoginDefaults(it)
                    it.phone = phone
                    // The typed password is MD5'd, the literal suffix is appended, and the result
                    // is MD5'd again; only this digest is sent, never the plain text.
                    it.pwd =
                        SignUtils.md5(SignUtils.md5(mBinding.edtPassword.text.toString(), 2) + "PASSWORD_SALT", 2).toString()
                    it.loginScenes = 3
                    it.transferChannelId = TransferChannelUtils.getChannelId(requireContext())
                    // Carries the optional agreement choice recorded by the cbOther listener.
                    it.otherProtocol(LoginHelper.isLoginFlag)
                    // Both values are null on a first attempt and are filled only by the slider
                    // retry in initObserve.
                    it.captchaId = captchaId
                    it.authSessionId = authSessionId
                }
            }
        )
    }

    /**
     * One-time setup for each instance: listeners, button backgrounds, the starting mode, the
     * agreement text and the WeChat row.
     */
    override fun onRestoreState(savedInstanceState: Bundle?) {
        super.onRestoreState(savedInstanceState)
        // Both callbacks are optional; a host or parent that does not implement the interface
        // leaves the field null.
        if (activity is LoginResultListener) {
            loginListener = activity as LoginResultListener
        }
        if (parentFragment is LoginCallback) {
            containerListener = parentFragment as LoginCallback
        }
        disabledBtnBg = GradientDrawable().apply {
            cornerRadius = 26.autoSizeDpToPx().toFloat()
            alpha = 76
            setColor(activity?.getColor(R.color.color_797D89)!!)
        }
        // Must exist before any call to setLoginButtonEnabled(true), whose enabled branch uses it.
        pressBtnBg = GradientDrawable().apply {
            cornerRadius = 10.autoSizeDpToPx().toFloat()
            setColor(activity?.getColor(R.color.color_DB0011)!!)
        }
        // The mode comes from the "type" argument and defaults to 1 when there are no arguments or
        // no such key.
        loginType = if (arguments != null) requireArguments().getInt(
            "type",
            1
        ) else 1
        applyLoginType(loginType)
        mBinding.run {
            edtPassword.disableTextSelection()
            // The button starts disabled; the text watchers enable it once the fields are filled.
            setLoginButtonEnabled(false)
            setupAgreementText()
        }

        // The other-login row keeps its space (invisible, not gone) when WeChat is missing, so the
        // layout does not shift.
        if (WechatUtils.instance.checkWxAppInstalled()) {
            mBinding.llOther.setVisible()

        } else {
            mBinding.llOther.setInvisible()
        }

        // Bound to this fragment's lifecycle: the setup hooks run once per instance (the view is
        // reused after a back-stack pop), and the observer goes when the fragment is destroyed.
        loginDataViewModel.loginResult.observe(this) {
            LoginToast.showWarning(mBinding.loginToastView, it)
        }
        // Runs after applyLoginType has already called it once, and uses the same current
        // loginType.
        updateUatLoginVisibility()
    }

    /**
     * The quick login button is shown only in UAT and only in code mode; applyLoginType calls this
     * again after every mode change.
     */
    private fun updateUatLoginVisibility() {
        mBinding.uatQuicklyLogin.setVisibilityOf(
            flavor == Flavor.UAT.value && loginType == 1
        )
    }

    /**
     * 设置协议内容
     */
    private fun setupAgreementText() {
        // The two links use fixed character offsets 11–21 and 21–34 into the localized string. The
        // text must be at least 34 characters long, and the offsets must move whenever the wording
        // changes.
        val content = resources.getString(R.string.loginAgreeProtocol)
        val ssb = SpannableStringBuilder(content)
        // LinkMovementMethod is needed for the ClickableSpans to receive taps; the transparent
        // highlight set below hides the tap flash.
        mBinding.loginContentTv.movementMethod = LinkMovementMethod.getInstance()
        ssb.setSpan(ServiceAgreementSpan(), 11, 21, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        ssb.setSpan(PrivacyPolicySpan(), 21, 34, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        val textColor = resources.getColor(R.color.color_DB0011)
        ssb.setSpan(ForegroundColorSpan(textColor), 11, 21, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        ssb.setSpan(ForegroundColorSpan(textColor), 21, 34, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        mBinding.loginContentTv.text = ssb
        mBinding.loginContentTv.setHighlightColor(resources.getColor(R.color.transparent))

        val applyOtherContent = resources.getString(R.string.loginOtherAgreeProtocol)
        val spannableContent = SpannableStringBuilder(applyOtherContent)
        // This link is found by the last 《 and 》 in the string, and the span ends one past 》 so
        // the bracket is included. For example, 《 at 5 and 》 at 12 give the range 5–13. The string
        // must contain both brackets.
        val endStart = applyOtherContent.lastIndexOf('》')
        val startStart = applyOtherContent.lastIndexOf('《')
        mBinding.tvOtherProtocol.movementMethod = LinkMovementMethod.getInstance()
        spannableContent.setSpan(
            OtherAgreementSpan(), startStart, endStart + 1,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableContent.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.color_DB0011)),
            startStart,
            endStart + 1,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mBinding.tvOtherProtocol.text = spannableContent
        mBinding.tvOtherProtocol.setHighlightColor(resources.getColor(R.color.transparent))
    }

    /**
     * Enabled uses the pressBtnBg built in code with white text; disabled uses the drawable
     * resource with grey text. Either way isEnabled is set first.
     */
    fun setLoginButtonEnabled(enabled: Boolean) {
        mBinding.tvAction.isEnabled = enabled
        if (enabled) {
            mBinding.tvAction.background = pressBtnBg
            mBinding.tvAction.setTextColor(Color.WHITE)
        } else {
            mBinding.tvAction.background = context?.getDrawable(R.drawable.bg_login_button_corner10)
            mBinding.tvAction.setTextColor(requireContext().getColor(R.color.color_CCCCCC))
        }
    }

    /**
     * Code mode needs only a non-empty phone; password mode also needs a non-empty password. An
     * unknown mode returns without touching the button.
     */
    private fun checkInputEnabled() {
        val account = mBinding.edtPhone.text.toString()
        val pwd: String = mBinding.edtPassword.text.toString()
        var btnEnabled: Boolean
        when (loginType) {
            1 -> {
                btnEnabled = !TextUtils.isEmpty(account) && account.length >= 1
            }

            2 -> {
                btnEnabled = !TextUtils.isEmpty(account) && account.length >= 1 &&
                        !TextUtils.isEmpty(pwd) && pwd.length >= 1
            }

            else -> {
                return
            }
        }
        setLoginButtonEnabled(btnEnabled)
    }

    private fun toggleLoginType() {
        // Flips between 1 and 2. The tracker gets true when the new mode is 1, and page entry is
        // reported again because the screen content changed.
        loginType = if (loginType == 2) 1 else 2
        LoginPageTracker.reportLoginModeSwitch(loginType != 2)
        applyLoginType(loginType)
        LoginPageTracker.reportPageEnter()
    }

    /**
     * 校验协议
     * @return 校验结果
     */
    fun isAgreementChecked(): Boolean {
        // When the required box is unchecked, the method hides the keyboard, posts a warning,
        // shakes the required row, also shakes the optional row if that is unchecked, and
        // vibrates. It then returns false.
        if (mBinding.cbMust.isChecked) {
            return true
        } else {
            KeyboardUtils.hideKeyboard(mBinding.edtPhone, activity)
            loginDataViewModel.loginResult.postValue(getString(R.string.checkContent))
            // Moves 30 px sideways with a CycleInterpolator of 2 cycles over 300 ms, which gives a
            // back-and-forth shake. The same animation object is started on both rows.
            val animation = TranslateAnimation(0f, 30f, 0f, 0f).apply {
                duration = 300L
                interpolator = CycleInterpolator(2f)
            }
            mBinding.llProtocolMust.startAnimation(animation)
            if (!mBinding.cbOther.isChecked) {
                mBinding.llProtocolOther.startAnimation(animation)
            }
            SoundVibrationHelper.vibrate2(requireContext())
            return false
        }
    }

    /**
     * 隐私政策点击事件
     */
    inner class PrivacyPolicySpan : ClickableSpan() {
        /**
         * Opens the privacy policy URL in AppWebViewActivity with its title, then reports the
         * click to the analytics helper.
         */
        @SensorsDataInstrumented
        override fun onClick(widget: View) {
            LoginTracker.instance.trackUserAgreementClick(true)
            Internals.startActivity(
                requireContext(),
                AppWebViewActivity::class.java, "key_web_url" to
                        UrlConfig.instance.privacyPolicyUrl()
                ,
                "key_web_title" to this@LoginFragment.resources.getString(
                    R.string.privacyPolicy
                )
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
        }

        /**
         * Keeps the span's colour but removes the default underline; the red colour comes from the
         * separate ForegroundColorSpan.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }

    /**
     * 服务协议点击
     */
    inner class ServiceAgreementSpan : ClickableSpan() {
        /**
         * Same as the privacy link, but opens the service agreement URL and title; both report
         * trackUserAgreementClick(true).
         */
        @SensorsDataInstrumented
        override fun onClick(widget: View) {
            LoginTracker.instance.trackUserAgreementClick(true)
            Internals.startActivity(
                requireContext(),
                AppWebViewActivity::class.java, "key_web_url" to
                        UrlConfig.instance.serviceAgreementUrl()
                ,
                "key_web_title" to this@LoginFragment.resources.getString(
                    R.string.mine_item_content_service
                )
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }

    /**
     * Link for the optional agreement; unlike the other two spans it makes no LoginTracker call.
     */
    inner class OtherAgreementSpan : ClickableSpan() {
        @SensorsDataInstrumented
        override fun onClick(widget: View) {
            Internals.startActivity(
                requireContext(),
                AppWebViewActivity::class.java, "key_web_url" to
                        UrlConfig.instance.otherLoginUrl()
                ,
                "key_web_title" to this@LoginFragment.resources.getString(R.string.loginOtherTitle)
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }

    /**
     * Single place that applies a mode: it stores the value, tells the tracker, switches labels
     * and rows, and refreshes the UAT button. Only modes 1 and 2 change the views.
     */
    fun applyLoginType(loginType: Int) {
        this@LoginFragment.loginType = loginType
        LoginPageTracker.setLoginMode(this@LoginFragment.loginType)
        when (this@LoginFragment.loginType) {
            1 -> {
                mBinding.tvLoginCurrentType.text = getString(R.string.vertify_code_login)
                mBinding.tvAction.text = getString(R.string.get_vertify_code)
                // Code mode hides the password row and the reset link and shows only the
                // switch-to-password label.
                mBinding.rlPassword.setGone()
                mBinding.forgetPassword.setGone()
                mBinding.tvLoginPassword.setVisible()
                mBinding.tvLoginStatus.setInvisible()
            }

            2 -> {
                mBinding.tvLoginCurrentType.text = getString(R.string.pdLogin)
                mBinding.tvAction.text = getString(R.string.login)
                // Password mode shows the password row and the reset link; the switch label is
                // swapped for the switch-back label.
                mBinding.rlPassword.setVisible()
                mBinding.forgetPassword.setVisible()
                mBinding.tvLoginPassword.setInvisible()
                mBinding.tvLoginStatus.setVisible()
            }
        }
        updateUatLoginVisibility()
    }

    /**
     * Paired with onResume so that every visible period is reported as one enter and one leave.
     */
    override fun onPause() {
        super.onPause()
        LoginPageTracker.reportPageLeave()
    }

    override fun onResume() {
        super.onResume()
        LoginPageTracker.reportPageEnter()
    }

}
