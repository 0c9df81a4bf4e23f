/*
 * Drives a phone-binding screen: the user enters a phone number, requests a verification code,
 * then submits the number and code to register. The send-code button signs the phone number and
 * scene with MD5 and passes the request to MineViewModel. The bind button builds a RegisterReq
 * with user and device details and hands it to LoginViewModel. initVM observes both view models; a
 * successful registration stores the session, finishes the screen and sends a logged-in broadcast
 * and event. On a first registration on Android Q or later it then resolves an OAID and posts
 * signed activation data over OkHttp.
 */
package com.brivarex.fintechapp.journey.account.activities

import android.content.Intent
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.DeviceInfo
import com.brivarex.fintechapp.journey.account.beans.UserBaseInfo
import com.brivarex.fintechapp.journey.account.beans.request.RegisterReq
import com.brivarex.fintechapp.journey.account.beans.request.SendCodeReq
import com.brivarex.fintechapp.journey.account.beans.response.RegisterResp
import com.brivarex.fintechapp.journey.account.beans.response.SendCodeResp
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as viewClickDelay
import com.brivarex.fintechapp.journey.common.net.error.ErrorResult
import com.brivarex.fintechapp.journey.common.tools.EventBus
import com.brivarex.fintechapp.journey.common.utils.ExitAppUtils
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.TransferChannelUtils
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.utils.AssetUtils
import com.brivarex.fintechapp.journey.common.utils.TitleBarHelper
import com.brivarex.fintechapp.journey.common.utils.androidutils.BuildInfo
import com.brivarex.fintechapp.journey.common.utils.AppVersionUtil
import com.brivarex.fintechapp.journey.common.utils.SignUtils
import com.google.gson.Gson
import android.util.Base64
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.touch.OaidFetcher
import com.brivarex.fintechapp.journey.databinding.ActivityBindingPhoneBinding
import androidx.activity.viewModels
import com.brivarex.fintechapp.journey.account.engine.login.LoginGlobalViewModel
import com.brivarex.fintechapp.journey.account.engine.login.LoginHelper
import com.brivarex.fintechapp.journey.account.engine.login.LoginViewModel
import com.brivarex.fintechapp.journey.common.applications.MainApplication
import com.brivarex.fintechapp.journey.common.arch.bean.HttpState
import com.brivarex.fintechapp.journey.home.beans.ReportDateOReq
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.IOException

class BindingPhoneActivity : BaseActivity<MineViewModel, ActivityBindingPhoneBinding>() {

    override fun hideStatusBar() = true

    /**
     * OAID read by uploadActiveData. It is assigned just before each call to that method, which is
     * why that method can force-unwrap it.
     */
    private var deviceIdentifier: String? = null

    /** 注册（绑定手机号）请求 */
    private val loginViewModel: LoginViewModel by viewModels()

    /** 登录后的用户设置、推送与 TPNS 上报，应用级共享 */
    private val loginGlobalViewModel: LoginGlobalViewModel by lazy {
        (application as MainApplication).getAppViewModelProvider().get(LoginGlobalViewModel::class.java)
    }

    /**
     * 首次注册时上报激活数据，本地没有 OAID 时先获取并缓存。
     */
    private fun checkRegisterAndReport(firstRegisterFlag: Int) {
        // Only first-registration flag 2 on API 29 or later leads to a report; any other flag, or
        // an older device, returns without a network call.
        if (firstRegisterFlag == 2 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val oaidFromSp = SharedPrefsManager.getOaid()
            if (oaidFromSp.isNullOrEmpty()) {
                // If the fetcher passes null, nothing is cached and no report is sent.
                lifecycleScope.launch {
                    OaidFetcher { oaid ->
                        oaid?.let {
                            deviceIdentifier = oaid
                            SharedPrefsManager.saveOaid(deviceIdentifier!!)
                            uploadActiveData()
                        }
                    }.fetch(mContext)
                }
            } else {
                // Reuses the cached OAID without starting a fetch.
                deviceIdentifier = SharedPrefsManager.getOaid()
                uploadActiveData()
            }
        }
    }
    override fun initData() = Unit
    /**
     * Rebuilt on every send-code click before it is passed to sendCode.
     */
    private lateinit var sendCodeReq: SendCodeReq
    override fun initView() {
        TitleBarHelper.setupTitleBar(
            this, mViewBinding.topNavigation.backButton, topCl = mViewBinding.topNavigation.layout,
            activity = this)
    }

    override fun initVM() {
        mViewModel.sendCodeResult.observe(this) { resp -> showSendCodeResult(resp) }
        // Loading shows the dialog. Success dismisses it and handles the body only when the body
        // is non-null. Any other state only dismisses the dialog.
        loginViewModel.mBindWxState.observe(this) { state ->
            when (state) {
                is HttpState.Loading -> showLoading(resources.getString(R.string.loading))
                is HttpState.Success -> { disDialog(); state.data?.let { handleRegisterResult(it) } }
                else -> disDialog()
            }
        }
    }

    /**
     * 发送验证码回来。
     */
    private fun showSendCodeResult(resp: SendCodeResp) {
        if ("prod" == "sit") {
            mViewBinding.etLoginCode.setText(resp.code)
        }
    }

    /**
     * 处理注册结果
     */
    private fun handleRegisterResult(resp: RegisterResp) {
        // The session is stored, and the user info saved, before the logged-in broadcast and event
        // are sent.
        LoginHelper.saveLoginSession(mContext, resp.token, resp.refToken, resp.userId)
        ExitAppUtils.setExitFlag(true)
        loginGlobalViewModel.saveUserInfo(mContext, resp.firstRegisterFlag)
        finish()
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(Intent("key_logined"))
        EventBus.get().with("key_logined", Boolean::class.java).value = true
        checkRegisterAndReport(resp.firstRegisterFlag)
    }

    override fun initClick() {
        mViewBinding.topNavigation.backButton.viewClickDelay {
            // Posts key_finish_login before finishing, the same event that onBackPressed sends.
            EventBus.get().with("key_finish_login", Boolean::class.java).value = true
            finish()
        }
        // Each field gets its own watcher instance, but both run the same check, so editing either
        // field re-evaluates the bind button.
        mViewBinding.etLoginPhone.addTextChangedListener(PhoneCodeWatcher())
        mViewBinding.etLoginCode.addTextChangedListener(PhoneCodeWatcher())

        mViewBinding.tvSendCode.viewClickDelay {
            if (!AssetUtils.isNetworkAvailable(this)) {
                ToastUtils.showToast(mContext, resources.getString(R.string.networkError))
                return@viewClickDelay
            }
            val phone = mViewBinding.etLoginPhone.text
            // Only emptiness is checked; no length or format rule is applied to the number.
            if (mViewBinding.etLoginPhone.text.isEmpty()) {
                ToastUtils.showToast(mContext, resources.getString(R.string.checkPhone))
                return@viewClickDelay
            }
            // The signed string joins the phone, verification scene 2 and the key as query-style
            // pairs. SendCodeReq carries the same phone and scene with the resulting MD5.
            val parameter = """phone=$phone&verificationScenes=2&key=YOUR_SIGN_KEY"""
            val sign = SignUtils.md5(parameter, 2)
            sendCodeReq = SendCodeReq(phone.toString(), 2, sign.toString())
            // The countdown starts before the request is made, independent of whether sending
            // succeeds.
            mViewBinding.tvSendCode.startCountdown()
            mViewModel.sendCode(sendCodeReq, resources.getString(R.string.loading), null)
        }

        mViewBinding.btnBindingPhone.viewClickDelay {
            if (!AssetUtils.isNetworkAvailable(this)) {
                ToastUtils.showToast(mContext, resources.getString(R.string.networkError))
                return@viewClickDelay
            }
            if (mViewBinding.etLoginPhone.text.isEmpty()) {
                ToastUtils.showToast(mContext, resources.getString(R.string.checkPhone))
                return@viewClickDelay
            }
            val phone = mViewBinding.etLoginPhone.text
            // Registration scene 3 here is separate from the verification scene 2 used when the
            // code is requested.
            val param = RegisterReq()
            param.verificationCode = mViewBinding.etLoginCode.text.toString()
            param.registerScenes = 3
            val userBaseInfo = UserBaseInfo()
            userBaseInfo.phone = phone.toString()
            userBaseInfo.registerDigitalChannelId = 14676516
            userBaseInfo.registerDigitalChannelName = ""
            userBaseInfo.registerActivityId = "14679290"
            userBaseInfo.registerActivityName = ""
            // The transfer channel is looked up from the context, while the digital channel and
            // activity ids above are fixed.
            userBaseInfo.transferChannelId = TransferChannelUtils.getTransferChannelId(mContext)
            val deviceInfo = DeviceInfo()
            deviceInfo.appVersion = AppVersionUtil.getVersion()
            deviceInfo.deviceModel = BuildInfo.model
            // Device details are filled from BuildInfo and the app version helper, with device
            // type given as the string 2.
            deviceInfo.deviceType = "2"
            deviceInfo.osName = BuildInfo.versionRelease
            param.deviceInfo = deviceInfo
            param.userBaseInfo = userBaseInfo
            loginViewModel.register(param)
        }
    }


    /**
     * 向广告平台上报激活数据。
     */
    private fun uploadActiveData() {
        val secretKey: String = "YOUR_SIGN_KEY"
        val oaid: String = deviceIdentifier!!
        // Only the SHA-256 of the OAID is sent, together with id type 0.
        val idSha256: String = SignUtils.sha256(oaid)
        val idType = 0
        // The key is Base64-encoded with NO_WRAP, so the app id field contains no line breaks.
        val appIdBase64: String = Base64.encodeToString(secretKey.toByteArray(), Base64.NO_WRAP)

        val ads = ReportDateOReq(
            idSha256, 2, idType,
            1, null, 0, "com.example.app", appIdBase64, System.currentTimeMillis())
        val data = Gson().toJson(ads)

        // The signature is an MD5 over the JSON body, then the timestamp, then the key. The same
        // ads.timestamp is sent in the timestamp header, so the two values must come from one
        // object.
        val signature = SignUtils.md5(data + ads.timestamp + secretKey, 2)
            val mHttpUrl = "https://api.ads.heytapmobi.com/api/uploadActiveData"
            // A new OkHttpClient is built for each report.
            val okHttpClient: OkHttpClient = OkHttpClient().newBuilder()
                .build()
            val mediaType: MediaType? = "text/plain".toMediaTypeOrNull()
            // The body is the raw JSON string, labelled text/plain both here and in the header
            // below.
            val body: RequestBody = RequestBody.create(mediaType!!, data)
            val request: Request = Request.Builder()
                .url(mHttpUrl)
                .method("POST", body)
                .addHeader("signature", signature)
                .addHeader("timestamp", ads.timestamp.toString())
                .addHeader("Content-Type", "text/plain")
                .build()
            val call: Call = okHttpClient.newCall(request)
            // Runs asynchronously off the main thread. A failure is ignored, and a response is
            // only logged, with use closing it.
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                }

                override fun onResponse(call: Call, response: Response) {
                    response.use { Log.d(TAG, it.toString()) }
                }
            })

    }

    /**
     * Inner, so that it can reach this activity's view binding and drawables.
     */
    inner class PhoneCodeWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            val phone = mViewBinding.etLoginPhone.text.toString()
            val code = mViewBinding.etLoginCode.text.toString()
            // The non-short-circuit and evaluates both sides; both trimmed texts must be
            // non-empty. For example, phone 138 with code made only of spaces leaves the button
            // grey and disabled.
            if (phone.trim().isNotEmpty() and code.trim().isNotEmpty()) {
                mViewBinding.btnBindingPhone.background = getDrawable(R.drawable.shape_btn_red_corner)
                mViewBinding.btnBindingPhone.isEnabled = true
            } else {
                mViewBinding.btnBindingPhone.background = getDrawable(R.drawable.shape_btn_grey_corner)
                mViewBinding.btnBindingPhone.isEnabled = false
            }
        }
    }

    /**
     * Shows the error message from the base activity's error path as a toast.
     */
    override fun errorResult(errorResult: ErrorResult) {
        ToastUtils.showToast(this, errorResult.errMsg)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Posted after super.onBackPressed, mirroring the back button handler, so both exit routes
        // emit key_finish_login.
        EventBus.get().with("key_finish_login", Boolean::class.java).value = true
    }
}
