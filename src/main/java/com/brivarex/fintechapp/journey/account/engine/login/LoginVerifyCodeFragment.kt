/*
 * Runs the SMS code screen for three flows, chosen by an integer mode kept in the fragment
 * arguments: code login (3), code check before a password reset (4) and phone binding by
 * registration (5). When the code view reports a complete entry, the mode decides whether a login,
 * verify or register request goes to the fragment-scoped LoginViewModel. initObserve turns each
 * result LiveData into toasts, host callbacks or a slider challenge. The account and a code
 * returned by the server live in the activity-scoped LoginDataViewModel, which other screens of
 * the host activity share. A slider challenge reruns the same request with the captcha id it
 * yields.
 */
package com.brivarex.fintechapp.journey.account.engine.login

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.DeviceInfo
import com.brivarex.fintechapp.journey.account.beans.UserBaseInfo
import com.brivarex.fintechapp.journey.account.beans.request.LoginReq
import com.brivarex.fintechapp.journey.account.beans.request.RegisterReq
import com.brivarex.fintechapp.journey.account.beans.request.VerifyReq
import com.brivarex.fintechapp.journey.account.beans.response.ComplaintSliderResp
import com.brivarex.fintechapp.journey.account.beans.response.LoginResp
import com.brivarex.fintechapp.journey.account.beans.response.RegisterResp
import com.brivarex.fintechapp.journey.account.beans.response.SendCodeResp
import com.brivarex.fintechapp.journey.account.beans.response.VerifyResp
import com.brivarex.fintechapp.journey.account.engine.view.LoginToast
import com.brivarex.fintechapp.journey.account.engine.view.VerificationCodeView
import com.brivarex.fintechapp.journey.common.applications.MainApplication
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.bean.HttpParams
import com.brivarex.fintechapp.journey.common.arch.ext.handleState
import com.brivarex.fintechapp.journey.common.buryingpoint.LoginTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.AppUtils
import com.brivarex.fintechapp.journey.common.utils.AppVersionUtil
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.TransferChannelUtils
import com.brivarex.fintechapp.journey.common.utils.androidutils.BuildInfo
import com.brivarex.fintechapp.journey.databinding.FragmentLoginVerifyCodeBinding
import com.brivarex.fintechapp.journey.live.utils.KeyboardUtils
import dagger.hilt.android.AndroidEntryPoint
import com.brivarex.fintechapp.journey.common.utils.AssetUtils
import java.util.Date

/**
 * 短信验证码页面
 * 包括验证码登录、短信验证重置密码、绑定手机号
 */
@AndroidEntryPoint
class LoginVerifyCodeFragment : Hilt_LoginVerifyCodeFragment<FragmentLoginVerifyCodeBinding>() {

    /**
     * Every factory goes through newInstance, so the mode always arrives under the "data" key,
     * which onRestoreState reads back. newLoginInstance relies on the default of 3.
     */
    companion object Factory {

        /**
         * @param type 3-验证码登录   4-短信验证重置密码  5-绑定手机号
         */
        fun newInstance(
            type: Int = 3
        ) = LoginVerifyCodeFragment().apply {
            // The arguments Bundle keeps the mode across fragment recreation, which a constructor
            // parameter would not.
            arguments = Bundle().apply {
                putInt("data", type)
            }
        }

        /**
         * 绑定手机号
         */
        fun newBindPhoneInstance() = newInstance(5)

        /**
         * 重置密码 短信验证界面
         */
        fun newFindPasswordInstance() = newInstance(4)

        /**
         * 短信验证码登录界面
         */
        fun newLoginInstance() = newInstance()

    }

    /**
     * This model is scoped to the host activity, so the account typed on an earlier screen is
     * visible here. Its password field is reused to hold the code from the send-code response, and
     * onDestroy clears it.
     */
    private val loginDataViewModel: LoginDataViewModel by activityViewModels()

    /**
     * This model is scoped to this fragment. The fragment issues each request here and observes
     * its state LiveData in initObserve.
     */
    private val loginViewModel: LoginViewModel by viewModels()

    /**
     * 3-验证码登录   4-短信验证重置密码  5-绑定手机号
     */
    private var type = 3

    /**
     * 输入的验证码
     */
    private var inputCode: String? = null

    /**
     * 宿主的登录回调监听
     */
    private var containerListener: LoginCallback? = null

    /**
     * 绑定手机号的登录/注册回调监听
     */
    private var bindWxListener: RegisterCallback? = null

    /**
     * 登录结果回调
     */
    private var loginListener: LoginResultListener? = null

    /**
     * Wires the input, back and resend actions. On entry, each known mode masks the phone and
     * starts the resend countdown straight away. A mode outside 3 to 5 gets none of this.
     */
    override fun onBindingReady() {
        super.onBindingReady()
        // The listener fires once all code cells are filled. The code is copied into inputCode so
        // that later retries after a slider can resend the same code.
        mBinding.verificationView.setOnInputVerificationCodeListener(object :
            VerificationCodeView.OnInputVerificationCodeListener {
            override fun onInputComplete() {
                inputCode = mBinding.verificationView.text.toString()

                // The keyboard is hidden before the request goes out, so that error toasts and the
                // slider dialog are not covered.
                KeyboardUtils.hideKeyboard(mBinding.verificationView, activity)
                // Mode 3 logs in directly, mode 4 only verifies the code (the result reaches the
                // host through onLoginToken), and mode 5 registers the bound phone. Any other mode
                // ignores the input.
                when (type) {
                    3 -> {
                        loginWithCode(loginDataViewModel.account, inputCode.orEmpty())
                    }

                    4 -> {
                        submitVerifyCode()
                    }

                    5 -> {
                        registerWithCaptcha()
                    }
                }
            }

        })

        // The three branches are identical, so any known mode masks the phone and starts the
        // countdown here. This reads whatever value type holds at this point, which is 3 unless
        // onRestoreState has already run.
        when (type) {
            3 -> {
                refreshMaskedPhone()
            }
            4 -> {
                refreshMaskedPhone()
            }
            5 -> {
                refreshMaskedPhone()
            }
        }

        // The bind-phone activity is told about a failed registration only when no parent fragment
        // listener exists. In every other case the parent container gets isLoggedIn, and nothing
        // happens if neither listener is present.
        mBinding.ivBack.setClickWithTrigger {
            if (containerListener == null && activity is BindWxPhoneActivity) {
                KeyboardUtils.hideKeyboard(mBinding.verificationView, activity)
                bindWxListener?.onRegisterFailure()
            } else {
                containerListener?.isLoggedIn()
            }
        }

        //重新获取短信验证码 3-验证码登录   4-短信验证重置密码  5-绑定手机号
        mBinding.tvCountdown.setClickWithTrigger {
            // The old entry is cleared before a new code is requested, so a stale code can't
            // complete the input.
            mBinding.verificationView.clear()
            // Each mode resends with its own scene value: 8 for login, 3 for reset and 2 for
            // binding. The slider retry in mSendVerifyState uses the same mapping.
            when (type) {

                3 -> {
                    //重新发送验证码接口
                    sendLoginCode(loginDataViewModel.account)

                }

                4 -> {
                    requestVoiceCode(loginDataViewModel.account)
                }

                5 -> {
                    requestSmsCode(loginDataViewModel.account)
                }
            }
        }
    }

    /**
     * Restores the mode from arguments, falling back to 3. It sets the title and looks up the
     * three optional host callbacks. A callback stays null when the parent fragment or activity
     * doesn't implement its interface, and each call site uses ?. for that reason.
     */
    override fun onRestoreState(savedInstanceState: Bundle?) {
        super.onRestoreState(savedInstanceState)
        type = arguments?.getInt("data", 3) ?: 3
        when (type) {
            3 -> mBinding.tvStatus.text =
                getString(R.string.vertify_code_login)
            4 -> mBinding.tvStatus.text = getString(R.string.findPd)

            5 -> mBinding.tvStatus.text = getString(R.string.bindingPhone)
        }
        if (parentFragment is LoginCallback) {
            containerListener = parentFragment as LoginCallback
        }
        //验证码登录 的登录回调监听
        if (activity is LoginResultListener) {
            loginListener = activity as LoginResultListener
        }

        //绑定手机号的登录/注册回调监听
        if (activity is RegisterCallback) {
            bindWxListener = activity as RegisterCallback
        }
        // This is the color the countdown text uses once it resets to a clickable state.
        mBinding.tvCountdown.resetColor = resources.getColor(R.color.color_DB0011)
    }

    /**
     * 设置倒计时
     */
    private fun startCountdown() {
        // The start time in milliseconds is also saved to shared preferences, so the countdown
        // start stays recorded outside this fragment.
        mBinding.tvCountdown.startResendCountdown()
        SharedPrefsManager.saveCountdownStartTime(Date().time)//获取当前时间戳

    }

    /**
     * 刷新掩码手机号
     */
    private fun refreshMaskedPhone() {
        // Resending is switched off while a new countdown begins. When it becomes clickable again
        // depends on the countdown view.
        mBinding.tvCountdown.isEnabled = false
        // In SIT or dev builds the code stored from the send-code response is typed in for the
        // user. Other builds instead focus the input and open the keyboard after a 500 ms delay,
        // giving the view time to attach.
        if (AppUtils.isSitOrDevProd()) {
            mBinding.verificationView.setText(loginDataViewModel.password)
        } else {
            mBinding.verificationView.postDelayed({
                mBinding.verificationView.requestFocus()
                KeyboardUtils.showKeyboard(mBinding.verificationView, activity)
            }, 500)
        }
        // The masking keeps the first three characters and everything from index 7, so 13812345678
        // shows as 138****5678. Both substring calls assume the account has at least seven
        // characters.
        val phone = loginDataViewModel.account.toString()
        //掩码显示手机号
        mBinding.tvPhoneValue.text = "${phone.substring(0, 3)}****${
            phone.substring(
                7,
                phone.length
            )
        }"
        startCountdown()
    }

    /**
     * 校验验证码
     */
    private fun submitVerifyCode() {
        // The request carries the typed code, the account and a fixed 3. A null code or account is
        // sent as an empty string.
        val req = VerifyReq(inputCode.orEmpty(), loginDataViewModel.account.orEmpty(),3)
        loginViewModel.verifyCode(req)
    }

    /**
     * 使用验证码直接登录
     */
    private fun loginWithCode(phone: String?, code: String, captchaId: String? = null, authSessionId: String? = null) {
        // Stored values are cleared before every attempt, including the retry after a slider.
        AssetUtils.clearStoredValues()
        val req = LoginReq()
        // The defaults are applied first, and the fields below override the ones this screen
        // controls. Login scene 8 matches the scene used when the login code was sent.
        LoginHelper.applyLoginDefaults(req)
        req.phone = phone.orEmpty()
        req.code = code
        req.loginScenes = 8
        req.transferChannelId = TransferChannelUtils.getTransferChannelId(MainApplication.getContext())
        req.otherProtocol(LoginHelper.isLoginFlag)
        // Both values are null on the first attempt. After a slider challenge they carry the
        // captcha id and the auth session id from the challenged response.
        req.captchaId = captchaId
        req.authSessionId = authSessionId
        loginViewModel.codeLogin(req)
    }

    /**
     * 注册
     */
    private fun registerWithCaptcha(captchaId: String? = null) {
        // The phone comes from the shared model, and the code comes from the last complete entry.
        // The channel and activity ids, the empty names and device type "2" are sent exactly as
        // written.
        val phone = loginDataViewModel.account
        val req = RegisterReq()
        req.verificationCode = inputCode
        req.registerScenes = 3
        val info = UserBaseInfo()
        info.phone = phone.toString()
        info.registerDigitalChannelId = 14676517
        info.registerDigitalChannelName = ""
        info.registerActivityId = "14679290"
        info.registerActivityName = ""
        info.transferChannelId = TransferChannelUtils.getTransferChannelId(MainApplication.getContext())
        val deviceInfo = DeviceInfo()
        deviceInfo.appVersion = AppVersionUtil.getVersionName()
        deviceInfo.deviceModel = BuildInfo.model
        deviceInfo.deviceType = "2"
        deviceInfo.osName = BuildInfo.versionRelease
        req.deviceInfo = deviceInfo
        req.userBaseInfo = info
        req.captchaId = captchaId
        // captchaId is null on the first attempt and is set only when mBindWxState reruns the
        // request after a slider.
        loginViewModel.register(req)
    }

    /**
     * 发送登录验证码
     */
    private fun sendLoginCode(phone: String?, captchaId: String? = null) {
        // Only the login resend is tracked. The captchaId is passed on when sendLoginCode is rerun
        // after a slider.
        LoginTracker.trackGetPhoneVerifyCodeClick(true)
        loginViewModel.sendVerify(LoginHelper.buildSendCodeReq(phone, 8, captchaId))
    }

    /**
     * 发送绑定手机号验证码
     */
    private fun requestSmsCode(phone: String?) {
        // Scene 2 is used for binding. No captcha id is sent here; the slider retry in
        // mSendVerifyState adds one.
        loginViewModel.sendVerify(LoginHelper.buildSendCodeReq(phone, 2))
    }

    /**
     * 发送重置密码验证码
     */
    private fun requestVoiceCode(phone: String?) {
        // Scene 3 is used for reset. A slider challenge is retried with the same scene plus the
        // captcha id.
        loginViewModel.sendVerify(LoginHelper.buildSendCodeReq(phone, 3))
    }

    /**
     * 清空输入并回调验证码
     */
    private fun resetCodeInput() {
        // Clearing the view does not reset inputCode, so the verified code is still handed to the
        // container afterwards.
        mBinding.verificationView.clear()
        containerListener?.onLoginToken(inputCode.orEmpty())
    }

    /**
     * Observers are tied to the fragment lifecycle. Each handleState call routes success to call,
     * and failures to fail (or to error when one is given). HttpParams controls the default
     * messages, and the blocks show their own toasts instead.
     */
    override fun initObserve() {
        super.initObserve()
        loginViewModel.apply {
            mVerifyCodeState.observe(this@LoginVerifyCodeFragment) { state ->
                // 校验验证码
                this@LoginVerifyCodeFragment.handleState(
                    state,
                    HttpCallBack<VerifyResp>(
                        call = {
                            if (it?.flag == true) {
                                // A verified code goes to the parent container as a token for the
                                // reset flow. A false or missing flag falls through to the generic
                                // error toast.
                                resetCodeInput()
                            } else {
                                LoginToast.showError(
                                    mBinding.loginToastView,
                                    resources.getString(R.string.codeError)
                                )
                                mBinding.verificationView.clear()
                            }
                        },
                        fail = {
                            LoginToast.showError(mBinding.loginToastView, it.originMsg)
                            mBinding.verificationView.clear()
                        }
                    ),
                    HttpParams.noMessage()
                )
            }
            //验证码登录
            mCodeLoginState.observe(this@LoginVerifyCodeFragment) { state ->
                this@LoginVerifyCodeFragment.handleState(
                    state,
                    HttpCallBack<LoginResp>(
                        call = {
                            if (it?.isControlUser == true) {
                                // A controlled user must pass a slider first. The response carries
                                // the images and ids that the slider dialog needs.
                                val resp = ComplaintSliderResp(
                                    affairId = it.affairId,
                                    smallImageBase64 = it.smallImageBase64,
                                    bigImageBase64 = it.bigImageBase64,
                                    captchaImageScene = it.captchaImageScene
                                )
                                // Once the slider is solved, the same code login is sent again
                                // with the new captcha id and this response's authSessionId.
                                // Dismissing the slider returns control to the container. After
                                // five wrong slides, only the dialog is closed.
                                UserSlideManager.show(activity?.supportFragmentManager, resp,
                                    doneBlock = { cid ->
                                        loginWithCode(
                                            loginDataViewModel.account,
                                            inputCode.orEmpty(),
                                            cid,
                                            it.authSessionId
                                        )
                                    },
                                    dismissBlock = {
                                        disDialog()
                                        containerListener?.isLoggedIn()
                                    },
                                    verifyFiveErrorBlock = { disDialog() }
                                )
                            } else {
                                // Without a challenge the login counts as successful. The step
                                // defaults to 1 when the response gives no firstRegisterFlag, and
                                // the activity receives the full response.
                                LoginTracker.trackLoginButtonClick(
                                    true
                                )
                                loginDataViewModel.step = it?.firstRegisterFlag ?: 1
                                loginListener?.onLoginSuccess(it)
                            }

                        },
                        fail = { httpWrapper ->
                            LoginToast.showError(mBinding.loginToastView, httpWrapper.originMsg)
                            mBinding.verificationView.clear()
                            when(httpWrapper.originCode){
                                // Two origin codes trigger extra host callbacks: one hands control
                                // back to the container, the other reports a login failure.
                                139001 -> {
                                    containerListener?.isLoggedIn()
                                }
                                // Whatever the code, the unfreeze callback below still runs with
                                // the origin code, the account and the stored code. The activity
                                // decides whether that code needs an unfreeze flow.
                                10113-> {
                                    loginListener?.onLoginFailure()
                                }
                            }
                            loginListener?.onLoginUnfreeze(
                                UnfreezeState.VerifyCodeUnFreeze(
                                    httpWrapper.originCode, loginDataViewModel.account.orEmpty(),loginDataViewModel.password.orEmpty()
                                )
                            )
                        }
                    ),
                    HttpParams.continueApi().apply { showMsg = false }
                )
            }
            //发送验证码
            mSendVerifyState.observe(this@LoginVerifyCodeFragment) { state ->
                this@LoginVerifyCodeFragment.handleState(
                    state,
                    HttpCallBack<SendCodeResp>(
                        call = { respData ->

                            this@LoginVerifyCodeFragment.loginDataViewModel.password =
                                respData?.code
                            if (respData?.isControlUser == true) {
                                val resp = ComplaintSliderResp(
                                    affairId = respData.affairId,
                                    smallImageBase64 = respData.smallImageBase64,
                                    bigImageBase64 = respData.bigImageBase64,
                                    captchaImageScene = respData.captchaImageScene
                                )
                                // The returned code is stored before this branch runs, even when
                                // it is null. On a solved slider the code is requested again with
                                // the same scene the current mode uses, now carrying the captcha
                                // id.
                                UserSlideManager.show(activity?.supportFragmentManager, resp,
                                    doneBlock = { cid ->
                                        when (this@LoginVerifyCodeFragment.type) {
                                            4 -> this@LoginVerifyCodeFragment.loginViewModel.sendVerify(
                                                LoginHelper.buildSendCodeReq(
                                                    this@LoginVerifyCodeFragment.loginDataViewModel.account, 3, cid
                                                )
                                            )
                                            5 -> this@LoginVerifyCodeFragment.loginViewModel.sendVerify(
                                                LoginHelper.buildSendCodeReq(
                                                    this@LoginVerifyCodeFragment.loginDataViewModel.account, 2, cid
                                                )
                                            )
                                            else -> this@LoginVerifyCodeFragment.sendLoginCode(
                                                this@LoginVerifyCodeFragment.loginDataViewModel.account,cid
                                            )
                                        }
                                    },
                                    dismissBlock = {
                                        disDialog()
                                        containerListener?.isLoggedIn()
                                    },
                                    verifyFiveErrorBlock = { disDialog() })
                            } else {
                                // A send that isn't challenged refreshes the mask and restarts the
                                // countdown. In SIT or dev builds it also fills in the code just
                                // stored.
                                this@LoginVerifyCodeFragment.refreshMaskedPhone()
                            }
                        },
                        error = { httpWrapper ->
                            LoginToast.showError(mBinding.loginToastView, httpWrapper.msg)
                            mBinding.verificationView.clear()
                        },
                        fail = {
                            mBinding.verificationView.clear()
                        }
                    ),
                    HttpParams.noMessage()
                )
            }

            /**
             * 绑定手机号(注册)
             */
            mBindWxState.observe(this@LoginVerifyCodeFragment) { state ->
                this@LoginVerifyCodeFragment.handleState(
                    state,
                    HttpCallBack<RegisterResp>(
                        call = {
                            if (it?.isControlUser == true) {
                                val resp = ComplaintSliderResp(
                                    affairId = it.affairId,
                                    smallImageBase64 = it.smallImageBase64,
                                    bigImageBase64 = it.bigImageBase64,
                                    captchaImageScene = it.captchaImageScene
                                )
                                // On a solved slider the registration is rerun with the captcha
                                // id. Dismissing the slider reopens LoginActivity, passing the
                                // bind listener's captchaId and sessionId (empty if missing) under
                                // the jump URL and title keys, and then closes this activity.
                                UserSlideManager.show(activity?.supportFragmentManager, resp,
                                    doneBlock = { cid ->
                                        this@LoginVerifyCodeFragment.registerWithCaptcha(cid)
                                    },
                                    dismissBlock = {
                                        disDialog()
                                        activity?.apply {
                                            Internals.startActivity(
                                                this,
                                                LoginActivity::class.java,
                                                arrayOf(
                                                    "key_jump_url" to (bindWxListener?.captchaId
                                                        ?: ""),
                                                    "key_jump_title" to (bindWxListener?.sessionId
                                                        ?: "")), true
                                            )
                                        }
                                        activity?.finish()
                                    },
                                    verifyFiveErrorBlock = { disDialog() })
                            } else {
                                // Without a challenge, the response goes to the bind-phone
                                // activity as a successful registration.
                                bindWxListener?.onRegisterSuccess(it)
                            }
                        },
                        fail = { httpWrapper ->
                            LoginToast.showError(mBinding.loginToastView, httpWrapper.originMsg)
                            mBinding.verificationView.clear()
                        }
                    ),
                    HttpParams.continueApi().apply { showMsg = false })
            }
        }

    }

    override fun onPause() {
        super.onPause()
    }

    override fun getLayoutId(): Int = R.layout.fragment_login_verify_code

    override fun onDestroy() {
        super.onDestroy()
        // This drops the code that the send-code response stored in the shared activity model, so
        // it doesn't outlive this screen.
        loginDataViewModel.password = null
    }

}
