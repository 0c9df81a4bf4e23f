/*
 * Runs a one-tap phone-number login. initView gets an SDK key from preferences or the server, then
 * starts auth and shows the login page. SDK results come back through onSuccess and onEvent:
 * onSuccess sends the token in a LoginReq and publishes the response, while onEvent branches on an
 * event code on the UI thread. Outcomes reach the host activity through the shared
 * OneKeyLoginDataViewModel and an EventBus key, and quitPageEvent from that view model tells the
 * fragment when to close the page.
 */
package com.brivarex.fintechapp.journey.account.engine.onekeylogin

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.activityViewModels
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.request.LoginReq
import com.brivarex.fintechapp.journey.account.beans.response.LoginResp
import com.brivarex.fintechapp.journey.account.config.AuthCallback
import com.brivarex.fintechapp.journey.account.viewmodels.AccountGlobalViewModel
import com.brivarex.fintechapp.journey.account.viewmodels.OneKeyLoginDataViewModel
import com.brivarex.fintechapp.journey.common.applications.MainApplication
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.ext.request
import com.brivarex.fintechapp.journey.common.tools.EventBus
import com.brivarex.fintechapp.journey.common.utils.AppVersionUtil
import com.brivarex.fintechapp.journey.common.utils.TransferChannelUtils
import com.brivarex.fintechapp.journey.common.utils.androidutils.BuildInfo
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import api2.ApiService
import com.brivarex.fintechapp.journey.account.engine.login.LoginHelper
import com.brivarex.fintechapp.journey.databinding.FragmentOneKeyLoginBinding
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import java.util.HashMap
import javax.inject.Inject

@AndroidEntryPoint
class OneKeyLoginFragment
    : Hilt_OneKeyLoginFragment<FragmentOneKeyLoginBinding>(), AuthCallback {

    // A false value does nothing. On true, the auth listener is detached before the page is quit.
    private fun quitLoginPageIfNeeded(loginSuccess: Boolean) {
        if (loginSuccess) {
            authHelper?.setAuthListener(null)
            authHelper?.quitLoginPage()
        }
    }

    // Runs on the UI thread via onEvent. The dialog is dismissed for every code, and codes other
    // than 4, 0, 5 and 1 do nothing further.
    private fun handleEvent(code: Int, json: JSONObject?) {
        disDialog()
        when (code) {
            // Both protocol names set the same flag. A null json or any other name leaves
            // LoginHelper.isLoginFlag unchanged.
            4 -> {
                if (json != null) {
                    var name = json.optString("name")
                    if (name == getString(R.string.person_protocol))// 弹窗点了协议，选择同意协议
                        LoginHelper.isLoginFlag = true
                    else if (name == getString(R.string.private_protocol))
                        LoginHelper.isLoginFlag = true
                }
            }
            0 -> {
                // After the activity finishes, true is posted under "key_finish_login" for any
                // observer of that key.
                getHostActivity().finish()
                EventBus.get().with("key_finish_login", Boolean::class.java).value = true
            }
            5 -> {
                // The fallbackHandled guard makes code 5 act once per fragment instance, so a
                // repeated 5 does not emit showContent twice.
                if (!fallbackHandled) {
                    fallbackHandled = true
                    dismissLoginPage()
                    dataViewModel.showContent().call()
                }
            }
            1 -> {
                otherLoginSelected = true
                dismissLoginPage()
                dataViewModel.otherLoginEvent().call()
            }
        }
    }

    // Shared by codes 5 and 1: the loading indicator is hidden before the page is quit.
    private fun dismissLoginPage() {
        authHelper?.hideLoginLoading()
        authHelper?.quitLoginPage()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // The dialog opened here is dismissed by disDialog at the start of handleEvent.
        this.showDialog("")

        // Fetch the SDK key from the server when none is cached yet
        val initSizeStr = SharedPrefsManager.getOneKeyLogin()
        // An empty cache triggers a fetch. If the fetch fails, the SDK is not initialised and
        // onAuthInitFailed(5) runs. A missing key in the response is cached as "", so the next start
        // fetches again.
        if (TextUtils.isEmpty(initSizeStr)) {
            // The request is bound to this fragment. Both branches start auth before showing the
            // page, and both take the timeout from the application-scoped view model.
            request(
                this,
                { mMineApi.getAliInitKey(5) },
                HttpCallBack<HashMap<String, String>>(
                    onSuccess = { map ->
                        val keyStr = map?.get("initializationKey")
                        SharedPrefsManager.setOneKeyLogin(keyStr ?: "")
                        startOneKeyAuth(keyStr)
                        showLoginPage(mAccountGVM.timeoutMillis)
                    },
                    onFailed = {
                        onAuthInitFailed(5)
                    }
                )
            )
        } else {
            // A cached key skips the network call and follows the same start-then-show order as
            // the fetch path.
            startOneKeyAuth(initSizeStr)
            showLoginPage(mAccountGVM.timeoutMillis)
        }

    }

    // Hilt injects this field because of @AndroidEntryPoint, so it must not be read before the
    // fragment is attached.
    @Inject
    lateinit var mMineApi: ApiService

    // Scoped to the host activity, so events fired here reach observers in that activity and in
    // its other fragments.
    val dataViewModel: OneKeyLoginDataViewModel by activityViewModels()

    // Resolved on first access from the application's provider, so the same instance outlives this
    // activity. An application that is not a MainApplication throws NullPointerException.
    private val mAccountGVM: AccountGlobalViewModel by lazy {
        val application = requireActivity().application as? MainApplication
            ?: throw NullPointerException("\u8bf7\u643a\u5e26App")
        application.getAppViewModelProvider().get(AccountGlobalViewModel::class.java)
    }

    private var authHelper: PhoneNumberAuthHelper? = null

    private var fallbackHandled = false
    private var otherLoginSelected = false

    override fun setAuthHelper(helper: PhoneNumberAuthHelper) {
        this.authHelper = helper
    }

    // Requires setAuthHelper to have run first; otherwise the !! throws.
    override fun getPhoneNumberAuthHelper(): PhoneNumberAuthHelper = this.authHelper!!

    override fun getHostActivity(): Activity = requireActivity()

    override fun getLayoutId(): Int = R.layout.fragment_one_key_login

    override fun initObserve() {
        super.initObserve()
        // Observed with the fragment as lifecycle owner, so updates stop when it is destroyed.
        dataViewModel.quitPageEvent().observe(this) {
            quitLoginPageIfNeeded(it)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    // The token comes from the SDK. Channel, activity, scene and device-type values are fixed;
    // only the token, device info, app version and transfer channel vary per call.
    override fun onSuccess(token: String) {
        request(
            this,
            {
                val req = LoginReq()
                req.deviceType = 2
                req.deviceModel = BuildInfo.model
                req.registerDigitalChannelId = 14676516
                req.registerDigitalChannelName = ""
                req.registerActivityId = "14679290"
                req.registerActivityName = ""
                req.osName = BuildInfo.versionRelease
                req.loginScenes = 9
                req.appVersion = AppVersionUtil.getAppVersion()
                req.nativePhoneToken = token
                req.transferChannelId = TransferChannelUtils.getTransferChannelId(requireContext())
                mMineApi.login(request = req)
            },
            HttpCallBack<LoginResp>(
                onSuccess = { resp ->
                    getHostActivity().runOnUiThread {
                        // On success the custom page configs are removed but the page stays open.
                        // quitLoginPageIfNeeded closes it when quitPageEvent emits true.
                        authHelper?.removeAuthRegisterXmlConfig()
                        authHelper?.removeAuthRegisterViewConfig()
                        dataViewModel.loginResult().value = resp
                    }
                },
                onFailed = {
                    getHostActivity().runOnUiThread {
                        // On failure the SDK page is torn down completely, and then showContent
                        // fires, the same event that code 5 emits.
                        authHelper?.hideLoginLoading()
                        authHelper?.removeAuthRegisterXmlConfig()
                        authHelper?.removeAuthRegisterViewConfig()
                        authHelper?.quitLoginPage()
                        dataViewModel.showContent().call()
                    }
                },
                onFinish = {
                    getHostActivity().runOnUiThread { }
                }
            )
        )
    }

    override fun onEvent(eventCode: Int, data: JSONObject?) {
        // Posted to the UI thread because handleEvent finishes the activity and sets LiveData
        // values, which must happen on the main thread.
        getHostActivity().runOnUiThread {
            handleEvent(eventCode, data)
        }
    }

}
