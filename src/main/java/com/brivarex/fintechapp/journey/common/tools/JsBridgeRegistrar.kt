/*
 * Wires native handlers into a bridge web view so its page can call them by name, all in the
 * constructor, so creating the registrar is what installs them. Each reply goes through
 * toJsonResponse, which wraps an optional map in a BaseWebRequest and serializes it with Gson. The
 * handlers supply session data (token, device info), log the user out, publish a reload signal on
 * LiveDataBus, and open another page in AppWebViewActivity. The changeTitle and
 * addNavigationRightItem names map to separate handler classes.
 */
package com.brivarex.fintechapp.journey.common.tools

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.brivarex.fintechapp.journey.base.BaseWebRequest
import com.brivarex.fintechapp.journey.common.activity.AppWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.aesEncrypt
import com.brivarex.fintechapp.journey.common.extension.encryptWithDefaultKey
import com.brivarex.fintechapp.journey.common.manager.putDeviceInfo
import com.brivarex.fintechapp.journey.common.manager.putToken
import com.brivarex.fintechapp.journey.common.utils.LogoutHelper
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.common.utils.UrlCodec
import com.brivarex.fintechapp.journey.jsbridge.BridgeHandler
import com.brivarex.fintechapp.journey.jsbridge.BridgeWebView
import com.brivarex.fintechapp.journey.jsbridge.CallBackFunction
import app.home.nav.MainRouter
import org.json.JSONObject

class JsBridgeRegistrar(private val context: Context, private val webView: BridgeWebView) {

    companion object {
        private val TAG = JsBridgeRegistrar::class.java.simpleName
    }

    init {
        webView.registerHandler("getToken", object : BridgeHandler {
            override fun handle(data: String?, function: CallBackFunction?) {
                // Replies with the map filled by putToken, with exist set to false.
                function?.onCallBack(toJsonResponse(hashMapOf<String, Any>().putToken(), false))
            }
        })
        webView.registerHandler("getDeviceInfo", object : BridgeHandler {
            override fun handle(data: String?, function: CallBackFunction?) {
                // Device info is built knowing whether the session holds a non-empty token.
                function!!.onCallBack(
                    toJsonResponse(
                        hashMapOf<String, Any>().putDeviceInfo(
                            UserSession.getToken().isNotEmpty()
                        )
                    )
                )
            }
        })
        webView.registerHandler("changeTitle", ChangeTitleHandler())
        webView.registerHandler("addNavigationRightItem", AddNavigationRightItemHandler())
        webView.registerHandler("loginOut", object : BridgeHandler {
            override fun handle(data: String?, function: CallBackFunction?) {
                // Clears stored user data first, then routes to the homepage, then acknowledges
                // with a reply whose data is null.
                LogoutHelper.clearUserData(context)
                MainRouter.openPage(context, "homepage")
                function?.onCallBack(toJsonResponse(null, false))
            }

        })
        webView.registerHandler("nativeDataReload", object : BridgeHandler {
            override fun handle(data: String?, function: CallBackFunction?) {
                // A null payload is posted as an empty string; observers of this key on the bus
                // receive it.
                LiveDataBus.instance.getLiveData("KEY_WEB_NATIVE_DATA_RELOAD")
                    .postValue(data ?: "")
                function?.onCallBack(toJsonResponse(null, false))
            }
        })
        webView.registerHandler("native", object : BridgeHandler {
            override fun handle(data: String?, function: CallBackFunction?) {
                // Acknowledges before any parsing, so the page gets its reply even when the
                // request is null, malformed or ignored.
                function?.onCallBack(toJsonResponse(null, false))
                if (data == null) {
                    return
                }
                try {
                    val jsonData = JSONObject(data)
                    // The target is read from path as is (isEncrypt true), else from pathV2
                    // through encryptWithDefaultKey, else from pathV3 through UrlCodec.decode2,
                    // the last two with isEncrypt false.
                    var isEncrypt = true
                    var path = jsonData.optString("path")
                    if (TextUtils.isEmpty(path)) {
                        path = jsonData.optString("pathV2").encryptWithDefaultKey() ?: ""
                        isEncrypt = false
                    }
                    if (TextUtils.isEmpty(path)) {
                        path = UrlCodec.decode2(jsonData.optString("pathV3"))
                        isEncrypt = false
                    }
                    // Throws when no page is loaded, which skips the navigation below
                    webView.url!!
                    path.aesEncrypt()
                    // paramters is itself a JSON string; only its title field is read, and a
                    // malformed value throws into the catch so no page opens.
                    val paramters = jsonData.optString("paramters")
                    var title = ""
                    if (!TextUtils.isEmpty(paramters)) {
                        val parse = JSONObject(paramters)
                        title = parse.optString("title")
                    }
                    // Example: {"path":"x","paramters":"{\"title\":\"T\"}"} takes the else branch,
                    // opening AppWebViewActivity with key_web_url x and key_web_title T and
                    // isEncrypt true; with no title only key_web_url is passed.
                    if (title.length == 0) {
                        Internals.startActivity(
                            context, AppWebViewActivity::class.java,
                            arrayOf("key_web_url" to path),
                            isEncrypt
                        )
                    } else {
                        Internals.startActivity(
                            context, AppWebViewActivity::class.java,
                            arrayOf(
                                "key_web_url" to path,
                                "key_web_title" to title
                            ),
                            isEncrypt
                        )
                    }
                } catch (e: Exception) {
                    // Malformed requests are ignored
                }
            }

        })
    }

    /**
     * Builds the standard bridge reply: code 200, empty msg, the given map as data (null for a
     * bare acknowledgement) and the exist flag, serialized by a new Gson instance on each call.
     */
    private fun toJsonResponse(map: HashMap<String, Any>?, exist: Boolean = false): String {
        val response = BaseWebRequest<Any>()
        response.code = 200
        response.msg = ""
        response.data = map
        response.exist = exist
        return Gson().toJson(response)
    }
}
