/*
 * Runs a one-key login screen driven by OneKeyLoginDataViewModel. It reads an optional jump URL
 * and title from the launching intent, then watches three view-model streams. A login result
 * carries a token, which is stored before the current user is fetched. On success the user is
 * saved, the push token is registered, login is announced, the pending page is opened and the
 * analytics SDK is bound to the user id. Cancelling or choosing another login method forwards the
 * same URL and title to LoginRegistrationActivity and closes this screen.
 */
package com.brivarex.fintechapp.journey.account.engine.onekeylogin

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.cdp.android.sdk.CDPAPI
import com.cdp.android.sdk.util.AppInfoUtils
import com.google.gson.Gson
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.activities.LoginRegistrationActivity
import com.brivarex.fintechapp.journey.account.beans.request.UpdateOrSaveTpnsReq
import com.brivarex.fintechapp.journey.account.viewmodels.OneKeyLoginDataViewModel
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.ext.request
import com.brivarex.fintechapp.journey.common.tools.EventBus
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.AppVersionUtil
import com.brivarex.fintechapp.journey.common.utils.androidutils.BuildInfo
import com.brivarex.fintechapp.journey.common.utils.ExitAppUtils
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.UserInfoHelper
import api2.ApiService
import com.brivarex.fintechapp.journey.miniprogram.manager.MiniProgramManager
import com.brivarex.fintechapp.journey.common.net.interceptor.GlobalHeaderInterceptor
import com.brivarex.fintechapp.journey.databinding.ActivityOneKeyLoginBinding
import javax.inject.Inject
import com.jaeger.library.StatusBarUtil
import org.json.JSONObject

class OneKeyLoginActivity : Hilt_OneKeyLoginActivity<ActivityOneKeyLoginBinding>() {

    /**
     * 一键登录的view model
     */
    private val viewModel by viewModels<OneKeyLoginDataViewModel>()

    @Inject
    lateinit var mMineApi: ApiService

    /**
     * An empty value means there is no page to open after login. It is filled from the intent,
     * forwarded if the user switches login method, and cleared once opened.
     */
    private var jumpUrl = ""
    private var jumpTitle = ""
    private var token: String = ""


    override fun getLayoutId(): Int = R.layout.activity_one_key_login

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setTranslucentForImageView(this, 0, null)
        StatusBarUtil.setLightMode(this)
        // Missing extras become empty strings, so the later isNotEmpty check and the forwarded
        // extras never see null.
        jumpUrl = intent.getStringExtra("key_jump_url") ?: ""
        jumpTitle = intent.getStringExtra("key_jump_title") ?: ""
        TAG
    }

    override fun initObserve() {
        super.initObserve()
        // Each emitted login result starts the token-save and user-refresh chain in
        // refenceUserInfo.
        viewModel.loginResult().observe(this) {
            refenceUserInfo(it.token)
        }

        viewModel.showContent().observe(this) {
            //取消一键登录
            if (it) {
                // The cancel observer and the switch-method observer both pass these two extras,
                // so the destination chosen before login survives the change of screen. finish
                // then drops this screen from the back stack.
                Internals.internalStartActivity(
                    this, LoginRegistrationActivity::class.java,
                    arrayOf(
                        "key_jump_url" to jumpUrl,
                        "key_jump_title" to jumpTitle
                    )
                )
                finish()
            }
        }
        /**
         * 更换登录方式
         */
        viewModel.otherLoginEvent().observe(this){
            if (it){
                Internals.internalStartActivity(
                    this, LoginRegistrationActivity::class.java,
                    arrayOf(
                        "key_jump_url" to jumpUrl,
                        "key_jump_title" to jumpTitle
                    )
                )
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * 刷新一下用户数据UserInfo
     */
    private fun refenceUserInfo(token: String) {

        this.token = token
        // The interceptor gets the token before getSingleUser is issued, so that request already
        // carries it.
        GlobalHeaderInterceptor.trustToken = token
        // 先写入token
        UserInfoHelper.saveToken(this, this.token)

        this.request(this, { mMineApi.getSingleUser() }, HttpCallBack({
            viewModel.quitPageEvent().setTrue()
            // The user info is stored first, because the next line reads userId back from
            // UserInfoHelper.
            UserInfoHelper.saveUserInfo(this, it!!)

            //更新或保存 Tpns
            val userId = UserInfoHelper.getUserInfo(this).userId?.toString()!!
            val currentOs = BuildInfo.model
            val osVersion = BuildInfo.versionRelease
            val appVersionName = AppVersionUtil.getAppVersion().trim()
            val deviceId = CDPAPI.sharedInstance().deviceId
            val tpnsToken = SharedPrefsManager.getTpnsToken()
            val updateOrSaveTpnsReq = UpdateOrSaveTpnsReq(2, currentOs, deviceId, osVersion, appVersionName, tpnsToken)
            // This request's callback does nothing, and the steps below run without waiting for
            // it.
            this.request(this, { mMineApi.updateTpnsToken(userId, updateOrSaveTpnsReq) }, HttpCallBack({ }))

            ExitAppUtils.setExitFlag(true)

            MiniProgramManager.onLogin(UserInfoHelper.getToken(this))

            // finish only schedules closing, so the activity can still send broadcasts and start
            // the web page below.
            finish()
            // Login is announced on both LocalBroadcastManager and the EventBus channel under the
            // same "key_logined" key, so listeners on either mechanism are notified.
            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(Intent("key_logined"))
            EventBus.getInstance().with("key_logined", Boolean::class.java)
                .value = true

            if (jumpUrl.isNotEmpty()) {
                Internals.internalStartActivity(
                    this, CommonWebViewActivity::class.java,
                    arrayOf(
                        "key_web_url" to jumpUrl,
                        "key_web_title" to jumpTitle
                    )
                )
                // Clearing these keeps a repeated login result from opening the page a second
                // time.
                jumpUrl = ""
                jumpTitle = ""
            }

            // Analytics binding only happens when a non-empty token is stored.
            if (!TextUtils.isEmpty(UserInfoHelper.getToken(this))) {
                val argument = HashMap<String, Any>()
                val appName = "app_name"
                argument[appName] = AppInfoUtils.getAppName(this)
                val deviceId = "deviceId"
                argument[deviceId] = CDPAPI.sharedInstance().getDeviceId()
                val distinctId = "distinctId"
                argument[distinctId] = CDPAPI.sharedInstance().getDistinctId()

                //添加user公共属性
                val userInfoMap = HashMap<String, Any>()
                userInfoMap["current_os"] = "Android"
                userInfoMap["tpns_token"] = SharedPrefsManager.getTpnsToken()
                // The map goes through Gson and back into a JSONObject, so "userInfo" nests as an
                // object rather than a string.
                val userInfoJson = Gson().toJson(userInfoMap)
                argument["userInfo"] = JSONObject(userInfoJson)

                val properties = JSONObject(argument as Map<*, *>)
                // 登录绑定ID接口
                UserInfoHelper.getUserInfo(this).userId?.let {
                    CDPAPI.sharedInstance().login(it.toString(), properties)
                }
            }

        }))
    }

}
