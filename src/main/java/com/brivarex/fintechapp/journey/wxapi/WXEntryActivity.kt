/*
 * Receives WeChat SDK callbacks in a short-lived activity. onCreate prepares app state,
 * initializes the WeChat API and passes the launching intent to it, with this activity as the
 * event handler. onReq routes text opened from WeChat to a web page or the main tab. onResp
 * handles pay, login and share results: it stores the login code, fires callbacks, posts a success
 * flag and may open mini-program screens. Both callbacks end with finish(), so the activity closes
 * once a callback has run.
 */
package com.brivarex.fintechapp.journey.wxapi

import android.app.Activity
import android.os.Bundle
import com.appdynamics.eumagent.runtime.Instrumentation
import com.brivarex.fintechapp.journey.account.engine.center.MiniCenterPageActivity
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.applications.MainApplication
import com.brivarex.fintechapp.journey.common.extension.aesEncrypt
import com.brivarex.fintechapp.journey.common.manager.InstanceHolder
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.UrlCodec
import com.brivarex.fintechapp.journey.common.utils.WechatUtils
import com.brivarex.fintechapp.journey.miniprogram.activity.MiniProgramWebActivity
import com.brivarex.fintechapp.journey.miniprogram.manager.MiniProgramSessionBroadcaster
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import app.audio.ChannelConfig
import app.home.nav.MainRouter
import org.json.JSONObject

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    companion object {
        private val className = WXEntryActivity::class.java.simpleName
        var comeLoginFlag = "isComeLogin"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The holder's result is force-unwrapped, so a null instance throws here before any WeChat
        // handling happens.
        InstanceHolder.getOrCreateInstance()!!.setState(1)
        // The SDK is initialized only when the stored rpk is empty, so a process that already has
        // one skips it.
        if (SharedPrefsManager.getRpk().isEmpty()) {
            MainApplication.initSdk()
        }
        Instrumentation.start("YOUR_APPDYNAMICS_APP_KEY", applicationContext)
        val wechatUtils = WechatUtils
        // The API must be initialized before the intent is handed over on the next lines, because
        // handling the intent uses it.
        wechatUtils.initWechatApi(this@WXEntryActivity)
        val intent = this.intent
        wechatUtils.handleWxIntent(intent, this@WXEntryActivity)
    }

    override fun onReq(req: BaseReq?) { // 业务开发者收到微信请求,需在次回调接收由微信发出的请求消息内容
        // Only ShowMessageFromWX requests are routed; any other request type, or a null
        // messageExt, just falls through to finish().
        if (req is ShowMessageFromWX.Req) {
            val messageExt = req.message.messageExt
            if (messageExt != null) {
                // "from=weixin_papay" runs the business callback, and any other value opens the
                // main tab; either way the URL routing below still runs on the same string.
                when (messageExt) {
                    "from=weixin_papay" -> WechatUtils.invokeBusinessCallback()
                    else -> MainRouter.openTab(this@WXEntryActivity)
                }
                // 先判断传过来的参数是不是正确的url,外链h5地址
                if (messageExt.contains("/?")) {
                    // Text containing "/?" is treated as a relative H5 path and appended to the H5
                    // base URL, e.g. "/?id=7" becomes base + "/?id=7".
                    Internals.launchActivity(
                        this@WXEntryActivity,
                        CommonWebViewActivity::class.java,
                        arrayOf("key_web_url" to SharedPrefsManager.getH5BaseUrl() + messageExt),
                        false
                    )
                } else if (messageExt.contains("openriver*")) {
                    // 打开 openriver* 之后的地址
                    val web = messageExt.substringAfter("openriver*")
                    Internals.launchActivity(
                        this@WXEntryActivity,
                        CommonWebViewActivity::class.java,
                        arrayOf("key_web_url" to web),
                        false
                    )
                } else {
                    try {
                        // 优先使用 path 处理后的地址，为空时解析 pathV3
                        val jsonObject = JSONObject(messageExt)
                        val aesPathTemp = jsonObject.optString("path")
                        // optString returns "" for a missing key, so a missing "path" drops to the
                        // pathV3 fallback when the helper's result is empty.
                        var path: String? = aesPathTemp.aesEncrypt("YOUR_16_BYTE_KEY", "YOUR_16_BYTE_KEY")
                        if (path.isNullOrEmpty()) {
                            path = UrlCodec.decode2(jsonObject.optString("pathV3"))
                        }
                        Internals.launchActivity(
                            this@WXEntryActivity,
                            CommonWebViewActivity::class.java,
                            arrayOf("key_web_url" to path),
                            false
                        )
                    } catch (e: Exception) {
                        "onReq else error = ${e.message}"
                    }
                }
            }
        }
        // finish() runs on every path, including unhandled request types.
        finish()
    }

    override fun onResp(resp: BaseResp?) { // 微信发送的请求将回调到onResp方法中
        // A null resp has a null errCode, so it goes to the failure branch, where the type check
        // fails and only finish() runs.
        if (resp?.errCode == BaseResp.ErrCode.ERR_OK) {
            when (resp) { // 支付成功处理
                is PayResp -> {
                    WechatUtils.invokePayCallback()
                }
                // 授权成功处理
                is SendAuth.Resp -> {
                    ChannelConfig.channelName = "wechatLogin"
                    // The auth code is stored in ChannelConfig together with the "wechatLogin"
                    // channel name, for code that reads it after login.
                    ChannelConfig.channelCode = resp.code
                    // 小程序步骤： 在获取到code后, 拉起新的Activity
                    if (MiniProgramSessionBroadcaster.state == 100) {
                        Internals.launchActivity(this@WXEntryActivity, MiniCenterPageActivity::class.java, emptyArray(), true)
                    }
                    // postValue delivers true to observers of "wechat_success" on the main thread.
                    LiveDataBus.getInstance().getOrCreateLiveData(
                        "wechat_success",
                        Boolean::class.java
                    )
                        .postValue(true)
                }
                is SendMessageToWX.Resp -> {
                    val transation = resp.transaction
                    "分享完成回调 transaction = $transation"
                    // Only shares tagged with this transaction reopen the mini-program screen; the
                    // failure branch reopens it too, so that screen returns whatever the share
                    // result.
                    if (resp.transaction == "share_callback_code_mini_program") {
                        Internals.launchActivity(this@WXEntryActivity, MiniProgramWebActivity::class.java, arrayOf("key_mini_program_start_type" to "wx_share_type"), true)
                    }
                }
            }
        } else { // 失败处理
            if (resp is SendMessageToWX.Resp && resp.transaction == "share_callback_code_mini_program") {
                Internals.launchActivity(this@WXEntryActivity, MiniProgramWebActivity::class.java, arrayOf("key_mini_program_start_type" to "wx_share_type"), true)
            }
        }
        finish()
    }
}
