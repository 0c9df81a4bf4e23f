/*
 * Connects a BridgeWebView page to native features. The constructor registers one named handler
 * per JavaScript call, and each handler reads the JSON string the page sends, then opens screens,
 * shares, locates, stores values, pays, plays audio or checks permissions, and answers through the
 * CallBackFunction with a JSON envelope from buildResponse. Native code also pushes events to the
 * page with webView.callHandler for audio status, location changes and the back key. Handlers
 * leave state on this object, such as location flags and logs, login and refresh callbacks and the
 * playing article id, which later handlers, the LiveData observers in init and release read.
 * release stops location, cancels the repeating alarm and unregisters the broadcast receiver.
 */
package com.brivarex.fintechapp.journey.common.commonweb.js

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.annotation.RequiresApi
import androidx.annotation.VisibleForTesting
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.audio.AppSessionState
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.activities.MinePerfectInfoActivity
import com.brivarex.fintechapp.journey.account.engine.login.LoginActivity
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.accountbook.beans.response.TraceBehaviorResp
import com.brivarex.fintechapp.journey.base.BaseWebRequest
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.activity.PDFActivity
import com.brivarex.fintechapp.journey.common.applications.MainApplication
import com.brivarex.fintechapp.journey.common.bean.Location
import com.brivarex.fintechapp.journey.common.enum_.Flavor
import com.brivarex.fintechapp.journey.common.extension.KGlideExt
import com.brivarex.fintechapp.journey.common.extension.aesEncrypt
import com.brivarex.fintechapp.journey.common.extension.copyToClipboard
import com.brivarex.fintechapp.journey.common.extension.decryptWithDefaultKey
import com.brivarex.fintechapp.journey.common.extension.encryptWithDefaultKey
import com.brivarex.fintechapp.journey.common.extension.hideSoftKeyboard
import com.brivarex.fintechapp.journey.common.extension.delayExecuteActivityEx
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.extension.preloadBitmap
import com.brivarex.fintechapp.journey.common.extension.getAppCompatActivity
import com.brivarex.fintechapp.journey.common.manager.AMapLocationManager
import com.brivarex.fintechapp.journey.common.manager.BackgroundAMapLocationManager
import com.brivarex.fintechapp.journey.common.manager.putDeviceInfo
import com.brivarex.fintechapp.journey.common.manager.putImage
import com.brivarex.fintechapp.journey.common.manager.putLocation
import com.brivarex.fintechapp.journey.common.manager.putOpen
import com.brivarex.fintechapp.journey.common.manager.putPath
import com.brivarex.fintechapp.journey.common.manager.putPhoneAndUserId
import com.brivarex.fintechapp.journey.common.manager.putPlayStatus
import com.brivarex.fintechapp.journey.common.manager.putScreenSize
import com.brivarex.fintechapp.journey.common.manager.putToken
import com.brivarex.fintechapp.journey.common.manager.putVersion
import com.brivarex.fintechapp.journey.common.manager.putWifi
import com.brivarex.fintechapp.journey.common.services.LocationService
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.AppSettingsHelper
import com.brivarex.fintechapp.journey.common.utils.AppUtils
import com.brivarex.fintechapp.journey.common.utils.AppVersionUtil
import com.brivarex.fintechapp.journey.common.utils.ColorChannelUtils
import com.brivarex.fintechapp.journey.common.utils.DomainPreferences
import com.brivarex.fintechapp.journey.common.utils.ImageUtils
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.common.utils.LogoutHelper
import com.brivarex.fintechapp.journey.common.utils.PermissionUtils
import com.brivarex.fintechapp.journey.common.utils.RandomCodeGenerator
import com.brivarex.fintechapp.journey.common.utils.SignUtils
import com.brivarex.fintechapp.journey.common.utils.UrlCodec
import com.brivarex.fintechapp.journey.common.utils.UrlOpener
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.common.utils.WechatUtils
import com.brivarex.fintechapp.journey.common.utils.androidutils.DocumentPicker
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRequester
import com.brivarex.fintechapp.journey.common.utils.androidutils.RsaCipher
import com.brivarex.fintechapp.journey.common.utils.androidutils.TakePhotoHelper
import com.brivarex.fintechapp.journey.find.activities.AddChildActivity
import com.brivarex.fintechapp.journey.home.beans.BuoyData
import com.brivarex.fintechapp.journey.home.beans.HomeLiveData
import com.brivarex.fintechapp.journey.home.presenter.HomeMorningVoicePresenter
import com.brivarex.fintechapp.journey.jsbridge.BridgeWebView
import com.brivarex.fintechapp.journey.jsbridge.CallBackFunction
import com.brivarex.fintechapp.journey.miniprogram.activity.MiniProgramWebActivity
import com.brivarex.fintechapp.journey.picker.bean.PickerConfigBean
import com.brivarex.fintechapp.journey.picker.main.Picker
import com.brivarex.fintechapp.journey.pwp.activity.PWPActivity
import com.brivarex.fintechapp.journey.sns.data.bean.share.CMSShareData
import com.brivarex.fintechapp.journey.sns.data.bean.share.CmsItemShareData
import com.tencent.map.geolocation.TencentLocation
import java.net.URL
import java.util.ArrayList
import java.util.HashMap
import java.util.TreeMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.home.nav.MainRouter

/**
 * JSBridge：负责处理Web侧的jsBridge消息。
 * 通过[BridgeWebView]的registerHandler方法，注册JSBridge消息监听回调。
 *
 * @constructor
 * @param context 用于Webview，此对象有生命周期
 * @param webView 用于消息通信
 * @param permissionsRequest 权限请求
 */
class JSBridge(
    private val context: Context,
    internal val webView: BridgeWebView,
    internal val permissionsRequest: PermissionRequester?,
) {

    /**
     * Log tag for every Log.d call in the bridge, taken from the class's simple name.
     */
    companion object {
        internal val TAG = JSBridge::class.java.simpleName
    }

    /**
     * Message sent back with code 0 when a share thumbnail does not load in shareColumn.
     */
    internal val bitmapNullMsg = "bitmap is null"
    /**
     * Message sent with code 0 when a one-shot or continuous location request returns no location
     * or a non-zero error code.
     */
    internal val gpsRejectMsg = "reject in system GPS authority request"

    /**
     * Set by the login and thirdPartyPageLogin handlers, and a later call replaces a pending one.
     * The init observers call it with false when key_finish_login fires and with true when
     * key_logined posts true.
     */
    var loginResultCallback: ((Boolean) -> Unit)? = null
    /**
     * Set by setNeedRefreshWhenAppear and called after either login event, so the page can reload
     * once the user comes back from LoginActivity.
     */
    var refreshCallback: (() -> Unit)? = null

    /**
     * Extra hooks that run after loginResultCallback and refreshCallback. The success hook runs
     * only on key_logined with true, and the cancel hook runs on every key_finish_login event.
     */
    var loginSuccessCallback: (() -> Unit)? = null
    var loginCancelCallback: (() -> Unit)? = null
    /**
     * Written by allowReturnControl and exposed through interceptsBack. It becomes false when the
     * page sends a JSON object without control.
     */
    var returnControl: Boolean = false
    /**
     * Guards getLocation and startLocationUpdate: while it is true, both return without replying.
     * startLocationUpdate sets it before asking for permissions.
     */
    var locating = false
    /**
     * Null until the first location() call, which fills it from
     * BackgroundAMapLocationManager.mAMapManager. That is why endLocationUpdate and release reach
     * it with ?. calls.
     */
    var aMapLocationManager: AMapLocationManager? = null
        private set

    /**
     * 持续定位
     */
    var continuousLocating = false

    /**
     * 持续定位获取到的位置记录
     */
    var locationLogs: ArrayList<Location> = ArrayList()
        /**
         * Only this class replaces the list. location() clears it at each continuous start and
         * appends one Location per successful result, and sendLastLocation reads its last entry.
         */
        private set
    /**
     * Last BuoyData parsed by showBuoy. The voice-window observer in init shows this same buoy
     * again when the window hides.
     */
    internal var buoyData: BuoyData? = null
    /**
     * PendingIntent for the repeating LocationService alarm. While it is non-null,
     * startLocationService returns at once; release cancels it and sets it back to null.
     */
    private var alarmIntent: PendingIntent? = null

    /**
     * 正在播放的文章ID
     */
    var playingArticleId: String = ""

    /**
     * 定位成功后得到的城市
     */
    var city: String = ""

    /**
     * 前后台
     */
    internal var foreground: Boolean = false

    /**
     * One player, created on first use and shared by audioPlay and the getAudioPlayStatus playback
     * path, so both drive the same playback.
     */
    private val mMediaPlayer: MediaPlayer by lazy { MediaPlayer() }

    /**
     * 语音播放控制类
     */
    private val mAudioPlay: ArticleAudioHandler by lazy { ArticleAudioHandler() }
    /**
     * Created on first use. init registers it with the activity only when the context is a
     * CommonWebViewActivity.
     */
    internal val mCameraRequest: TakePhotoHelper by lazy {
        TakePhotoHelper()
    }
    /**
     * Document picker passed to ShowCamera.openPhotoPicker for showCamera type 1. It is registered
     * in init only for a CommonWebViewActivity.
     */
    private val mPhotoRequest: DocumentPicker by lazy { DocumentPicker() }
    /**
     * Built by PickerFactory on first access and registered with the activity in init.
     */
    internal val mPicker: Picker by lazy(PickerFactory)
    /**
     * Receiver for the app_foreground_background_status local broadcast. It is registered in init
     * and unregistered in release.
     */
    private val mReceiver: AppStateReceiver by lazy { AppStateReceiver(this) }
    /**
     * Reply handler passed with native-initiated calls to the page, synchronizeAudioPlayStatus and
     * onBackPressed.
     */
    internal val resultCallback: CallBackFunction = JSBridgeEmptyCallBack()

    /**
     * Only a CommonWebViewActivity gets the broadcast receiver, the buoy and login observers and
     * the camera, photo and picker registrations. The handler registrations further down happen
     * for any context.
     */
    init {
        if (context is CommonWebViewActivity) {
            val intentFilter = IntentFilter()
            intentFilter.addAction("app_foreground_background_status")
            LocalBroadcastManager.getInstance(context).registerReceiver(mReceiver, intentFilter)
            // Hides the buoy popup while the voice window is visible and shows the saved buoyData
            // again when the window closes.
            HomeLiveData.voiceWindowVisibility.observe(context as LifecycleOwner) {
                if (it) {
                    context.mAppBuoyView.dismissPopup()
                } else {
                    context.mAppBuoyView.showBuoy(buoyData)
                }
            }

            // Ends a pending login flow as not logged in: the result callback gets false, then the
            // refresh and cancel hooks run. The posted value is ignored.
            LiveDataBus.instance.getOrCreateLiveData("key_finish_login", Boolean::class.java).observe(context) {
                loginResultCallback?.invoke(false)
                refreshCallback?.invoke()
                loginCancelCallback?.invoke()
            }
            // Only a true value counts as a finished login; false posts do nothing here.
            LiveDataBus.instance.getOrCreateLiveData("key_logined", Boolean::class.java).observe(context) {
                if (it) {
                    loginResultCallback?.invoke(true)
                    refreshCallback?.invoke()
                    loginSuccessCallback?.invoke()
                }
            }

            // These casts hold because CommonWebViewActivity was checked above, and each helper is
            // bound to this activity.
            mCameraRequest.registerForActivity(context as ComponentActivity)
            mPhotoRequest.registerPicker(context as ComponentActivity)
            mPicker.registerWithActivity(context as FragmentActivity)
        }

        // This observer runs for every context type, so the cast needs context to be a
        // FragmentActivity; any other Context throws ClassCastException while the bridge is built.
        // Updates for an article other than the one in playingArticleId are dropped.
        HomeLiveData.voiceData.observe(context as FragmentActivity) {
            //当前播放id与正在播放id不同，跳出（同一个文章会有多个播放地方）
            if (!TextUtils.isEmpty(playingArticleId) && playingArticleId != AppSessionState.deviceId) {
                return@observe
            }
            // Maps the voice status to AppSessionState.retryCount: 5 or 8 gives 1, 6 or 9 gives 2,
            // and 2 gives 3 and also resets the presenter. Any other value keeps the previous
            // retryCount, which is still sent.
            if (it == 5 || it == 8) {
                AppSessionState.retryCount = 1
            } else if (it == 6 || it == 9) {
                AppSessionState.retryCount = 2
            } else if (it == 2) {
                AppSessionState.retryCount = 3
                HomeMorningVoicePresenter.voiceModelSetPlayTo0()
            }
            // The page receives JSON such as {"playStatus":"1","articleId":...}. playStatus is a
            // string because retryCount goes through toString.
            val map = HashMap<String, Any?>()
            map["playStatus"] = AppSessionState.retryCount.toString()
            map["articleId"] = AppSessionState.deviceId
            val json = Gson().toJson(map)
            webView.callHandler("synchronizeAudioPlayStatus", json, resultCallback)
        }

        // The token goes only to pages whose host is journey-app.example or one of its subdomains.
        // The leading dot in the suffix keeps a host like xjourney-app.example out, and a missing
        // URL or host gets the same code-0 reply.
        webView.registerHandler("getToken") { data, callBack ->
            Log.d(TAG, "getToken = $data")
            val host = webView.url?.let { Uri.parse(it).host }
            if (host != null && (host == "journey-app.example" || host.endsWith(".journey-app.example"))) {
                callBack?.onResult(buildResponse(HashMap<String, Any>().putToken()))
            } else {
                callBack?.onResult(buildResponse(null, msg = "域名不匹配", code = 0))
            }
        }
        // Uses the same host check as getToken. RefreshToken receives three objects built on this
        // bridge, each wrapping this call's callBack.
        webView.registerHandler("refreshToken") { data, callBack ->
            Log.d(TAG, "refreshToken = $data")
            val host = webView.url?.let { Uri.parse(it).host }
            if (host != null && (host == "journey-app.example" || host.endsWith(".journey-app.example"))) {
                RefreshToken.refreshToken(
                    context, JSBridgeRefreshTokenSuccessCallback(callBack, this@JSBridge), TokenCallbackLambda(this@JSBridge, callBack), LoginFinishCallback(this@JSBridge, callBack)
                )
            } else {
                callBack?.onResult(buildResponse(null, msg = "域名不匹配", code = 0))
            }
        }
        // Opens AddChildActivity and sends no reply; the payload is only logged.
        webView.registerHandler("addChildren") { data, _ ->
            Log.d(TAG, "addChildren = $data")
            Internals.launchActivity(context, AddChildActivity::class.java, needClearTop = true)
        }
        // A null payload is ignored. appointmentScenes defaults to 4 and authorizationScene to 0
        // when absent, and bad JSON is logged without opening anything.
        webView.registerHandler("appointPlanner") { data, _ ->
            Log.d(TAG, "appointPlanner = $data")
            if (data == null) return@registerHandler
            try {
                val jsonObj = JSONObject(data)
                val appointmentScenes: Int =
                    jsonObj.optInt("appointmentScenes", 4)
                val authScenes: Int =
                    jsonObj.optInt("authorizationScene")
                Internals.launchActivity(
                    context,
                    PWPActivity::class.java,
                    Pair("key_appointment_scenes", appointmentScenes),
                    Pair("key_auth_scenes", authScenes),
                    needClearTop = true
                )
            } catch (e: Exception) {
                Log.d(TAG, "appointPlanner ERROR= ${e.message}")
            }
        }
        // Replies with success before parsing, so the page gets code 200 even when the JSON is bad
        // or no screen opens.
        webView.registerHandler("native") { data, callBack ->
            Log.d(TAG, "native = $data")
            callBack?.onResult(buildResponse(null))
            if (data == null) return@registerHandler
            try {
                val json = JSONObject(data)
                // The target comes from path, then pathV2, then pathV3, taking the first non-empty
                // one. needClearTop stays true only when the plain path is used.
                var path = json.optString("path")
                var needClearTop = true
                if (TextUtils.isEmpty(path)) {
                    path = json.optString("pathV2")
                    // The pathV2 value is kept unchanged when encryptWithDefaultKey returns null
                    // or an empty string.
                    val decryptedPath = path.encryptWithDefaultKey()
                    if (!TextUtils.isEmpty(decryptedPath)) {
                        path = decryptedPath ?: ""
                    }
                    needClearTop = false
                }

                if (TextUtils.isEmpty(path)) {
                    // pathV3 is decoded with UrlCodec.decode2. If all three are empty, the screen
                    // is launched with an empty URL unless appointmentScenes is set.
                    path = UrlCodec.decode2(json.optString("pathV3"))
                    needClearTop = false
                }

                // Throws when the WebView has no URL; the catch below then logs and no screen
                // opens.
                webView.url!!
                Log.d(TAG, "path = $path")
                Log.d(TAG, "path decrypt = ${path.aesEncrypt()}")
                var title: String? = null
                var appointmentScenes: String? = null

                // paramters is an optional JSON string. When it is present, title and
                // appointmentScenes default to empty strings; when it is absent, both stay null
                // and count as empty.
                val paramters = json.optString("paramters")
                if (!TextUtils.isEmpty(paramters)) {
                    val paramtersJson = JSONObject(paramters)
                    title = paramtersJson.optString("title", "")
                    appointmentScenes = paramtersJson.optString("appointmentScenes", "")
                }

                if (!TextUtils.isEmpty(appointmentScenes)) {
                    Internals.launchActivity(
                        context,
                        CommonWebViewActivity::class.java,
                        Pair("key_web_url", "app://user/pwp?appointmentScenes=" + appointmentScenes),
                        needClearTop = false
                    )
                } else if (!TextUtils.isEmpty(title)) {
                    // With a title, the page opens with it under key_web_title_new; otherwise only
                    // the URL is passed.
                    Internals.launchActivity(
                        context,
                        CommonWebViewActivity::class.java,
                        Pair("key_web_url", path),
                        Pair("key_web_title_new", title),
                        needClearTop = needClearTop,
                    )
                } else {
                    Internals.launchActivity(
                        context,
                        CommonWebViewActivity::class.java,
                        Pair("key_web_url", path),
                        needClearTop = needClearTop
                    )
                }
            } catch (e: Exception) {
                Log.d(TAG, "native ERROR= ${e.message}")
            }
        }
        // Answers with whatever putDeviceInfo adds to an empty map, with no host check.
        webView.registerHandler("getDeviceInfo") { data, callBack ->
            Log.d(TAG, "getDeviceInfo = $data")
            callBack?.onResult(buildResponse(HashMap<String, Any>().putDeviceInfo()))
        }
        // Type 1 opens the photo picker, and type 2 asks for camera permissions so
        // JSBridgeCameraHandler continues once the requester reports back. Any other type,
        // including a missing one read as 0, does nothing and sends no reply.
        webView.registerHandler("showCamera") { data, callBack ->
            Log.d(TAG, "showCamera = $data")
            if (data == null) return@registerHandler

            try {
                val json = JSONObject(data)
                val type = json.optInt("type")
                val version = json.optString("version")
                //获取压缩比，不做处理
                json.optDouble("compressionRatio", 1.0)
                when (type) {
                    1 -> {
                        //相册
                        ShowCamera.openPhotoPicker(context, mPhotoRequest, version, JSBridgePhotoPickerCallback(this@JSBridge, callBack))
                    }
                    2 -> {
                        //照相机
                        permissionsRequest?.setCallback(JSBridgeCameraHandler(callBack, this@JSBridge, version))
                        // If permissionsRequest is null, neither the callback nor the request
                        // happens, and the page gets no answer.
                        val permissions = PermissionUtils.cameraPermissions
                        permissionsRequest?.requestPermissions(permissions)
                    }
                }
            } catch (e: java.lang.Exception) {
                Log.d(TAG, "showCamera ERROR= ${e.message}")
                // Parse errors reply with code 0 and the exception message.
                callBack?.onResult(buildResponse(null, msg = e.message ?: "", code = 0))
            }
        }

        // 保存图片到本地
        val res = Ref.LongRef()
        // A mutable long holder created once here, so every toSavedPhotosAlbum call reaches the
        // same instance through ToSavedPhotosHandler.
        webView.registerHandler(
            "toSavedPhotosAlbum",
            ToSavedPhotosHandler(
                res, this
            )
        )

        // Opens this app's system details screen through APPLICATION_DETAILS_SETTINGS with this
        // package name. The cast requires a FragmentActivity, and no reply is sent.
        webView.registerHandler("openNotificationSettings") { params, _ ->
            Log.d(TAG, "openNotificationSettings = $params")
            val intent = Intent()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.data = Uri.fromParts("package", (context as FragmentActivity).packageName, null)
            context.startActivity(intent)
        }
        // WeChat must be installed; otherwise a toast and a code-0 reply go out before the payload
        // is read.
        webView.registerHandler("share") { data, callBack ->
            Log.d(TAG, "share = $data")
            try {
                if (!WechatUtils.checkWxAppInstalled()) {
                    showWechatNotInstalled(callBack)
                    return@registerHandler
                }

                if (data == null) return@registerHandler

                val json = JSONObject(data)
                val linkUrl = json.optString("linkUrl")
                val title = json.optString("title")
                val description = json.optString("description")
                val thumbImage = json.optString("thumbImage")

                // linkUrl and thumbImage are required, while title and description may be empty.
                if (linkUrl.isEmpty() || thumbImage.isEmpty()) {
                    callBack?.onResult(buildResponse(null, msg = "linkUrl or thumbImage is null", code = 0))
                    return@registerHandler
                }

                var cmsItemData: List<CmsItemShareData>? = null
                // cmsItemData is optional. A missing key gives an empty string, which Gson turns
                // into null, and bad JSON is logged; both lead to the plain link share below.
                try {
                    val cmsItemDataJsonArray = json.optString("cmsItemData")
                    Logger2.logDebug(TAG, "cmsItemDataJsonArray: $cmsItemDataJsonArray")
                    cmsItemData = Gson().fromJson(cmsItemDataJsonArray, object : TypeToken<List<CmsItemShareData>>() {}.type)
                    Logger2.logDebug(TAG, "cmsItemData: $cmsItemData")
                } catch (e: Exception) {
                    Logger2.logException(e)
                }

                // Without CMS items, the thumbnail is preloaded behind a loading view and
                // ShareBitmapCallback continues the link share. With items, shareColumn builds a
                // column share that also uses columnImg.
                if (cmsItemData.isNullOrEmpty()) {
                    (context as CommonWebViewActivity).showLoadingView()
                    context.preloadBitmap(thumbImage, ShareBitmapCallback(this@JSBridge, callBack, description, title, linkUrl))
                } else {
                    val columnImage = json.optString("columnImg")
                    shareColumn(title, description, thumbImage, columnImage, linkUrl, cmsItemData, callBack)
                }
            } catch (e: Exception) {
                Log.d(TAG, "share ERROR= ${e.message}")
            }
        }
        // Empty or missing titles are ignored. The title goes through updateTitle with 50 before
        // it is set.
        webView.registerHandler("changeTitle") { data, _ ->
            Log.d(TAG, "changeTitle = $data")
            if (data == null) return@registerHandler
            try {
                val json = JSONObject(data)
                val title = json.optString("title", "")
                if (!TextUtils.isEmpty(title)) {
                    (context as CommonWebViewActivity).apply {
                        setWebTitle(mCommonWebTitleManager.updateTitle(50, title))
                    }
                }
            } catch (e: java.lang.Exception) {
                Log.d(TAG, "changeTitle ERROE = ${e.message}")
            }
        }
        // Each colour int is passed to ColorChannelUtils.rgbFloats with a handler for the title,
        // background or tint. Bad JSON is logged and nothing changes.
        webView.registerHandler("setNavigationStyle") @RequiresApi(26) { data, _ ->
            Log.d(TAG, "setNavigationStyle = $data")
            if (data == null) return@registerHandler
            try {
                val json = JSONObject(data)
                val titleColor = json.optInt("titleColor")
                val tintColor = json.optInt("tintColor")
                val bgColor = json.optInt("bgColor")
                val statusBar = json.optInt("statusBar")

                ColorChannelUtils.rgbFloats(titleColor, TitleColorHandler(this))
                ColorChannelUtils.rgbFloats(bgColor, BackgroundColorHandler(this))
                ColorChannelUtils.rgbFloats(tintColor, ThemeColorHandler(this))
                // statusBar equal to 1 passes false to setStatusBarDark; any other value,
                // including a missing key read as 0, passes true.
                val darkTitle = statusBar != 1
                (context as CommonWebViewActivity).setStatusBarDark(darkTitle)
            } catch (e: java.lang.Exception) {
                Log.d(TAG, "setNavigationStyle ERROE = ${e.message}")
            }

        }
        // Closes the hosting screen without replying.
        webView.registerHandler("navigationPop") { data, _ ->
            Log.d(TAG, "navigationPop = $data")
            (context as CommonWebViewActivity).finish()
        }
        // The new result callback replaces any pending one. It is answered by the key_finish_login
        // and key_logined observers in init after LoginActivity finishes.
        webView.registerHandler("login") { data, callBack ->
            Log.d(TAG, "login = $data")
            loginResultCallback = JSBridgeLoginResultCallback(this, callBack)
            // A logged-in user is logged out first. The token is read before LogoutHelper.logout
            // runs, and exitAppInScope gets that token inside the activity's lifecycle scope.
            if (LoginGuard.isLoggedIn()) {
                val token = UserSession.getToken(context)
                context.getAppCompatActivity().lifecycleScope.launch { exitAppInScope(token) }
                LogoutHelper.logout(MainApplication.requireInstance())
            }
            val intent = Intent(context, LoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }

        webView.registerHandler("personalInfoSetting") { data, _ ->
            Log.d(TAG, "personalInfoSetting = $data")
            Internals.launchActivity(context, MinePerfectInfoActivity::class.java, needClearTop = true)
        }
        webView.registerHandler("sleepAnalysis", SleepAnalysisHandler())

        // Phone and user id are returned only under the same journey-app.example host check as
        // getToken.
        webView.registerHandler("getUInfo") { data, callBack ->
            Log.d(TAG, "getUInfo = $data")
            val host = webView.url?.let { Uri.parse(it).host }
            if (host != null && (host == "journey-app.example" || host.endsWith(".journey-app.example"))) {
                callBack?.onResult(buildResponse(HashMap<String, Any>().putPhoneAndUserId()))
            } else {
                callBack?.onResult(buildResponse(null, msg = "域名不匹配", code = 0))
            }
        }
        webView.registerHandler("addNavShareButton", NavShareButtonHandler())

        // Logs out, routes to the homepage and replies with an empty-string data field.
        webView.registerHandler("loginOut") { data, callBack ->
            Log.d(TAG, "loginOut = $data")
            LogoutHelper.logout(context)
            MainRouter.openPage(context, "homepage")
            callBack?.onResult(buildResponse(""))
        }

        // Posts to three LiveDataBus channels so native screens can react. Only
        // KEY_WEB_NATIVE_DATA_RELOAD carries the page payload, and a null payload becomes an empty
        // string.
        webView.registerHandler("nativeDataReload") { data, callBack ->
            Log.d(TAG, "nativeDataReload = $data")
            LiveDataBus.instance.channel("web_event_activity").postValue("")
            LiveDataBus.instance.channel("KEY_WEB_NATIVE_DATA_RELOAD").postValue(data ?: "")
            LiveDataBus.instance.channel("h5_click_like").postValue("")
            callBack?.onResult(buildResponse(""))
        }

        // show equal to 1 installs a right item whose taps go back through this call's callback;
        // any other value removes it with a no-op callback.
        webView.registerHandler("addNavigationRightItem") { data, callBack ->
            Log.d(TAG, "addNavigationRightItem = $data")
            if (data == null) return@registerHandler
            try {
                val json = JSONObject(data)
                if (json.optInt("show") == 1) {
                    (context as CommonWebViewActivity).setWebRightItem(true, JSBridgeRightItemClickCallback(callBack, this))
                } else {
                    (context as CommonWebViewActivity).setWebRightItem(false, JSBridgeRightItemNoOpCallback)
                }
            } catch (e: java.lang.Exception) {
                Log.d(TAG, "addNavigationRightItem ERROE = ${e.message}")
            }
        }

        // Stores a refresh callback that runs after login events. For a CommonWebViewActivity, the
        // page callback is also handed to the activity.
        webView.registerHandler("setNeedRefreshWhenAppear") { data, callBack ->
            Log.d(TAG, "setNeedRefreshWhenAppear = $data")
            refreshCallback = JSBridgeRefreshWhenAppearCallback(this, callBack)
            if (context is CommonWebViewActivity) {
                (context as CommonWebViewActivity).setPendingCallback(callBack)
            }
        }

        webView.registerHandler("openWXMiniProgram", WXMiniProgramHandler())

        // An empty or missing url is still passed to UrlOpener, and success is reported as soon as
        // openUrl returns.
        webView.registerHandler("openExternalBrowser") { data, callBack ->
            Log.d(TAG, "openExternalBrowser = $data")
            if (data == null) return@registerHandler
            try {
                val json = JSONObject(data)
                val url = json.optString("url")
                UrlOpener.openUrl(context, url)
                callBack?.onResult(buildResponse(""))
            } catch (e: java.lang.Exception) {
                Log.d(TAG, "openExternalBrowser ERROE = ${e.message}")
                callBack?.onResult(buildResponse(null, msg = "openExternalBrowser ERROE = ${e.message}", code = 0))
            }
        }

        // Like native, replies with success first. appId, miniProgramType and path are passed
        // unchanged together with the current token.
        webView.registerHandler("openNativeMiniProgram") { data, callBack ->
            Log.d(TAG, "openNativeMiniProgram = $data")
            callBack?.onResult(buildResponse(null))
            if (data == null) return@registerHandler
            try {
                val json = JSONObject(data)
                val path = json.optString("path")
                val appId = json.optString("appId")
                val miniProgramType = json.optString("miniProgramType")
                Log.d(TAG, "openNativeMiniProgram path = $path")
                Internals.launchActivity(
                    context,
                    MiniProgramWebActivity::class.java,
                    Pair("key_mini_program_app_id", appId),
                    Pair("key_mini_program_env", miniProgramType),
                    Pair("key_mini_program_path", path),
                    Pair("key_mini_program_token", UserSession.getToken()),
                    needClearTop = true
                )

            } catch (e: java.lang.Exception) {
                Log.d(TAG, "openNativeMiniProgram ERROE = ${e.message}")
            }
        }

        // Reports whether the system allows notifications for this app, under putOpen.
        webView.registerHandler("getPushAuthority") { data, callBack ->
            Log.d(TAG, "getPushAuthority = $data")
            val notificationManager = NotificationManagerCompat.from(context)
            val enable: Boolean = notificationManager.areNotificationsEnabled()

            callBack?.onResult(buildResponse(HashMap<String, Any>().putOpen(enable)))
        }
        webView.registerHandler("networkCondition") { data, callBack ->
            Log.d(TAG, "networkCondition = $data")
            callBack?.onResult(buildResponse(HashMap<String, Any>().putWifi()))
        }

        webView.registerHandler("getScreenInfo") { data, callBack ->
            Log.d(TAG, "getScreenInfo = $data")
            callBack?.onResult(buildResponse(HashMap<String, Any>().putScreenSize()))
        }


        // screenshotImage is a base64 image; if it does not decode to a bitmap, nothing is shared
        // and no reply is sent. scenes defaults to 1 and isCompletePicture to false.
        webView.registerHandler("screenshotShare") { data, callBack ->
            Log.d(TAG, "screenshotShare = $data")
            try {
                if (!WechatUtils.checkWxAppInstalled()) {
                    showWechatNotInstalled(callBack)
                    return@registerHandler
                }

                if (data == null) return@registerHandler
                val json = JSONObject(data)
                val brandLogo = json.optString("brandIconImage")
                val brandName = json.optString("brandName")
                val screenshotImage = json.optString("screenshotImage")
                val type = json.optInt("type")
                val scenes = json.optInt("scenes", 1)
                val isCompletePicture = json.optBoolean("isCompletePicture", false)

                // The three lambdas forward the dialog's pre-share, close and channel events to
                // the page, each through a helper object built for that event.
                ImageUtils.base64ToBitmap(screenshotImage)?.let { bitmap ->
                    WechatUtils.shareLargeImage(
                        context,
                        bitmap,
                        brandLogo,
                        brandName,
                        type,
                        scenes,
                        isCompletePicture,
                        { JSBridgeScreenshotSharePreAction(callBack, this)() },
                        { JSBridgeScreenshotShareClose(callBack, this)() },
                        { JSBridgeScreenshotShareChannel(this, callBack)(it) }
                    )
                }
            } catch (e: java.lang.Exception) {
                Log.d(TAG, "screenshotShare ERROE = ${e.message}")
            }
        }

        webView.registerHandler("closeCurrentNavigationView") { data, _ ->
            Log.d(TAG, "closeCurrentNavigationView = $data")
            (context as CommonWebViewActivity).finish()
        }
        // A null or non-JSON payload is tolerated, and isNativeSetting then defaults to true.
        // While locating is true, the call returns with no reply.
        webView.registerHandler("getLocation") { data, callBack ->
            Log.d(TAG, "getLocation = $data")
            try {
                if (locating) {
                    return@registerHandler
                }
                val json: JSONObject? = kotlin.runCatching { JSONObject(data) }.getOrNull()
                val nativeSetting = json?.optBoolean("isNativeSetting", true) ?: true
                // The callback is set before the request so the permission result reaches this
                // call's AuthSettingCallback.
                permissionsRequest?.setCallback(AuthSettingCallback(this, callBack, nativeSetting))
                permissionsRequest?.requestPermissions(PermissionUtils.locationPermissions)
            } catch (e: java.lang.Exception) {
                callBack?.onResult(buildResponse(null, msg = e.message ?: "", code = 0))
            }
        }

        // locating is set before the permission request, so a second call made during the request
        // is dropped.
        webView.registerHandler("startLocationUpdate") { data, callBack ->
            Log.d(TAG, "startLocationUpdate = $data")
            if (locating) {
                return@registerHandler
            }
            locating = true
            permissionsRequest?.setCallback(JSBridgePermissionRationaleDialog(this, callBack))
            permissionsRequest?.requestPermissions(PermissionUtils.locationPermissions)
        }
        webView.registerHandler("endLocationUpdate") { data, callBack ->
            Log.d(TAG, "endLocationUpdate = $data")
            continuousLocating = false
            aMapLocationManager?.stopLocating()
            callBack?.onResult(buildResponse(null, true, "结束持续定位成功"))
        }

        // The link comes from linkV3, then from linkV2 passed through encryptWithDefaultKey, then
        // from link, and otherwise is empty. showBonus gets the score string and that link.
        webView.registerHandler("receivePoints") { data, _ ->
            Log.d(TAG, "receivePoints = $data")
            if (data == null) return@registerHandler
            try {
                val json = JSONObject(data)
                val scores = json.optString("score")
                var url = json.optString("linkV3")
                if (TextUtils.isEmpty(url)) {
                    val encryptedUrl = json.optString("linkV2")
                    url = if (!TextUtils.isEmpty(encryptedUrl)) {
                        encryptedUrl.encryptWithDefaultKey() ?: ""
                    } else {
                        val unencryptedUrl = json.optString("link")
                        if (!TextUtils.isEmpty(unencryptedUrl)) {
                            unencryptedUrl
                        } else {
                            ""
                        }
                    }
                }

                (context as CommonWebViewActivity).showBonus(scores, url)
            } catch (e: java.lang.Exception) {
                Log.d(TAG, "receivePoints ERROE = ${e.message}")
            }
        }

        // data must itself hold a JSON object string. Its non-empty values are signed by
        // signParams, and the activity sends the request with method, path and base; parse errors
        // reply code 0.
        webView.registerHandler("safeRequest") { data, callBack ->
            Log.d(TAG, "safeRequest = $data")
            if (data == null) return@registerHandler
            try {
                val json = JSONObject(data)
                val base = json.optString("base")
                val path = json.optString("url")
                val dataMaps = json.optString("data")
                val method = json.optString("method")
                val jsonObject = JSONObject(dataMaps)
                //使用TreeMap<>()按key递增排序
                val dataParams = signParams(jsonObject)
                (context as CommonWebViewActivity).collectPoints(
                    method,
                    dataParams,
                    path,
                    base,
                    JSBridgeSafeRequestSuccess(callBack, this),
                    JSBridgeSafeRequestFail(callBack, this)
                )
            } catch (e: java.lang.Exception) {
                callBack?.onResult(buildResponse(null, msg = e.message ?: "", code = 0))
                Log.d(TAG, "safeRequest ERROE = ${e.message}")
            }
        }

        webView.registerHandler("hideInputSoft") { data, _ ->
            Log.d(TAG, "hideInputSoft = $data")
            (context as CommonWebViewActivity).window.decorView.hideSoftKeyboard()
        }

        webView.registerHandler("closeActivity") { data, _ ->
            Log.d(TAG, "closeActivity = $data")
            (context as CommonWebViewActivity).finish()
        }

        //预览PDF
        webView.registerHandler("previewPdf") { data, _ ->
            Log.d(TAG, "previewPdf = $data")
            // The raw payload string is handed to PDFActivity; an empty or null payload is
            // ignored.
            if (!TextUtils.isEmpty(data)) {
                PDFActivity.start(context, data!!)
            }
        }

        /**
         * 修改页面标题
         */
        webView.registerHandler("setTitle") { data, _ ->
            Log.d(TAG, "setTitle = $data")
            // Unlike changeTitle, the whole payload is used as the title without any JSON parsing.
            if (data != null) {
                (context as CommonWebViewActivity).setWebTitle((context as CommonWebViewActivity).mCommonWebTitleManager.updateTitle(50, data))
            }
        }
        /**
         * 第三方页面：关闭页面
         */
        webView.registerHandler("closeThirdTransferPage", JSBridgeCloseThirdTransferPageHandler())

        // Configures the more menu from the raw JSON, then installs a click listener that reports
        // item taps through this call's callback.
        webView.registerHandler("moreInit") { data, callBack ->
            Log.d(TAG, "moreInit = $data")
            try {
                (context as CommonWebViewActivity).mCommonWebMorePresenter.updateFromJson(data)
                webMoreCallback(callBack)
            } catch (e: java.lang.Exception) {
                callBack?.onResult(buildResponse(null, msg = e.message ?: "", code = 0))
                Log.d(TAG, "moreInit ERROE = ${e.message}")
            }
        }

        /**
         * 展示分享弹窗
         */
        webView.registerHandler("showMore") { data, callBack ->
            Log.d(TAG, "showMore = $data")
            // Shows the menu from JSON and installs the click listener again, so taps answer this
            // latest call.
            try {
                (context as CommonWebViewActivity).mCommonWebMorePresenter.showMenuFromJson(data)
                webMoreCallback(callBack)
            } catch (e: java.lang.Exception) {
                callBack?.onResult(buildResponse(null, msg = e.message ?: "", code = 0))
                Log.d(TAG, "showMore ERROE = ${e.message}")
            }
        }

        /**
         * 第三方页面：加密
         */
        webView.registerHandler("safeEncrypt") { data, callBack ->
            Log.d(TAG, "safeEncrypt = $data")
            // path goes through decryptWithDefaultKey. A null result replies code 0 with no
            // message; otherwise the result is returned under putPath.
            if (data == null) return@registerHandler
            try {
                val json = JSONObject(data)
                val path = json.optString("path")

                val des = path.decryptWithDefaultKey()
                if (des == null) {
                    callBack?.onResult(buildResponse(null, code = 0))
                } else {
                    callBack?.onResult(buildResponse(HashMap<String, Any>().putPath(des)))
                }
            } catch (e: java.lang.Exception) {
                Log.d(TAG, "safeEncrypt ERROE = ${e.message}")
                callBack?.onResult(buildResponse(null, msg = e.message ?: "", code = 0))
            }
        }
        /**
         * 播放语音
         */
        webView.registerHandler("playLocalAudio", PlayLocalAudioHandler())

        // ShareV2.shareFromJson does the parsing and sharing, and the two callbacks answer the
        // page on error and on success.
        webView.registerHandler("shareV2") { data, callBack ->
            Log.d(TAG, "shareV2 = $data")
            ShareV2.shareFromJson(
                context, data, JSBridgeShareV2Error(callBack, this), JSBridgeShareV2Success(callBack, this)
            )
        }

        /**
         * 剪切板复制粘贴
         */
        webView.registerHandler("copyToPaste") { data, callBack ->
            Log.d(TAG, "copyToPaste = $data")
            // A missing text key copies an empty string. The reply is sent before the toast.
            if (data == null) return@registerHandler
            try {
                val json = JSONObject(data)
                val text = json.optString("text")

                context.copyToClipboard(text)
                callBack?.onResult(buildResponse(""))
                (context as FragmentActivity).resources.getString(R.string.copy_already).showToast()
            } catch (e: java.lang.Exception) {
                callBack?.onResult(buildResponse(null, msg = e.message ?: "", code = 0))
                Log.d(TAG, "copyToPaste ERROE = ${e.message}")
            }
        }
        webView.registerHandler("updateTrackProperties", TrackPropertiesHandler())

        // informationId stays null when the payload is null, is not JSON, or holds the key as JSON
        // null. A null or empty id ends the call without a reply.
        webView.registerHandler("addInformationComment") { data, callBack ->
            Logger2.logDebug(msg = "addInformationComment  json: $data")
            var informationId: String? = null
            data?.let {
                informationId = kotlin.runCatching {
                    JSONObject(data)
                }.getOrNull()?.let {
                    if (it.isNull("informationId")) null
                    else it
                }?.optString("informationId")
            }
            Logger2.logDebug(msg = "addInformationComment  informationId: $informationId")
            if (informationId.isNullOrEmpty()) return@registerHandler
            (context as CommonWebViewActivity).showCommentSheet(informationId!!, callBack)
        }

        // Uses the same informationId extraction as addInformationComment, then shows the share
        // comment sheet.
        webView.registerHandler("informationCommentList") { data, callBack ->
            Logger2.logDebug(msg = "informationCommentList  json: $data")
            var id: String? = null
            data?.let {
                id = kotlin.runCatching {
                    JSONObject(data)
                }.getOrNull()?.let {
                    if (it.isNull("informationId")) null
                    else it
                }?.optString("informationId")
            }
            Logger2.logDebug(msg = "show informationCommentList  informationId: $id")
            if (id.isNullOrEmpty()) return@registerHandler
            (context as CommonWebViewActivity).showShareCommentSheet(id!!, callBack)
        }

        // The score is shown only when taskAwardFlag is true and pointAmount is above 0. A null
        // amount counts as 0, so the !! below only runs on a non-null value.
        webView.registerHandler("addUserbehavior") { data, _ ->
            Logger2.logDebug(msg = "addUserbehavior  json: $data")
            if (data == null) return@registerHandler
            try {
                val response = Gson().fromJson(data, TraceBehaviorResp::class.java)
                if (response.taskAwardFlag && (response.pointAmount ?: 0L) > 0L) {
                    (context as CommonWebViewActivity).showTaskScore(response.taskName, response.pointAmount!!)
                }
            } catch (e: java.lang.Exception) {
                Logger2.logException(e)
            }
        }

        webView.registerHandler("getAppVersion") { data, callBack ->
            Logger2.logDebug(msg = "getAppVersion  json: $data")
            callBack?.onResult(buildResponse(HashMap<String, Any>().putVersion(), code = 200))
        }

        // playingArticleId and foreground are read when this call is made and passed along with
        // the shared player and two callbacks built on this bridge.
        webView.registerHandler("audioPlay") { data, _ ->
            data ?: return@registerHandler
            Logger2.logDebug(msg = "audioPlay  json: $data")
            mAudioPlay.play(context, data, playingArticleId, foreground, mMediaPlayer, JSBridgeAudioArticleCallback(this), JSBridgeAudioPlayingCallback(this))
        }

        webView.registerHandler("getAudioPlayStatus") { data, callBack ->
            Logger2.logDebug(msg = "getAudioPlayStatus  json: $data")

            // True only when the id is the current or morning article, versionCode is 1 or 2,
            // retryCount is not 3, and deviceId is empty or equal to the id. For example, id A
            // with currentArticleId A, versionCode 2, retryCount 1 and an empty deviceId gives
            // true.
            fun isCurrentAudio(articleId: String): Boolean {
                if (articleId == AppSessionState.currentArticleId || articleId == AppSessionState.morningArticleId) {
                    if ((AppSessionState.versionCode == 1 || AppSessionState.versionCode == 2) && AppSessionState.retryCount != 3
                        && (AppSessionState.deviceId == articleId || TextUtils.isEmpty(AppSessionState.deviceId))
                    ) {
                        return true
                    }
                }
                return false
            }

            data ?: return@registerHandler
            val json = JSONObject(data)
            val articleId = json.optString("articleId")
            val audioUrl = json.optString("audioUrl")
            // Calls without an audioUrl end here with no reply.
            if (TextUtils.isEmpty(audioUrl)) return@registerHandler

            // A match records the id as playing and replies with the default play status.
            // playingArticleId then equals articleId, so the check below takes its else branch and
            // replies once more.
            if (isCurrentAudio(articleId)) {
                AppSessionState.morningArticleId = articleId
                playingArticleId = articleId
                callBack?.onResult(buildResponse(HashMap<String, Any>().putPlayStatus(), code = 200))
            }

            // For a new article, a logged-in user with retryCount not 3 and a deviceId other than
            // this id gets play status 2, and everyone else gets the default. The id is then
            // recorded as playing.
            if (playingArticleId != articleId) {
                if (AppSessionState.loggedIn && AppSessionState.retryCount != 3 && AppSessionState.deviceId != articleId) {
                    callBack?.onResult(buildResponse(HashMap<String, Any>().putPlayStatus(2), code = 200))
                } else {
                    callBack?.onResult(buildResponse(HashMap<String, Any>().putPlayStatus(), code = 200))
                }
                playingArticleId = articleId

                // Playback starts only when the article is not the one in deviceId. Logged-in
                // users with retryCount not 3 play through the shared player; otherwise an action
                // runs after 10000 ms and the presenter plays without the shared player.
                if (articleId != AppSessionState.deviceId) {
                    if (AppSessionState.loggedIn && AppSessionState.retryCount != 3) {
                        (context as CommonWebViewActivity).showLoadingView()
                        HomeMorningVoicePresenter.playAudioForWeb(audioUrl, false, mMediaPlayer, JSBridge57Handler1(this), JSBridge57Handler2(this))
                    } else {
                        playingArticleId = articleId
                        (context as CommonWebViewActivity).showLoadingView()
                        (context as FragmentActivity).delayExecuteActivityEx(10000L, block = JSBridge57Handler3(this))
                        HomeMorningVoicePresenter.playAudioForWeb(audioUrl, false, block = JSBridge57Handler4(this), notify = JSBridge57Handler5(this))
                    }
                }
            } else {
                callBack?.onResult(buildResponse(HashMap<String, Any>().putPlayStatus(), code = 200))
            }
        }

        // The parsed buoy is kept in buoyData so the voice-window observer can show it again.
        // initY runs before showBuoy.
        webView.registerHandler("showBuoy") { data, _ ->
            Log.d(TAG, "showBuoy = $data")
            if (data == null) return@registerHandler
            try {
                buoyData = Gson().fromJson(data, BuoyData::class.java)
                if (context is CommonWebViewActivity) {
                    context.mAppBuoyView.initY()
                    context.mAppBuoyView.showBuoy(buoyData)
                }
            } catch (e: java.lang.Exception) {
                Logger2.logException(e)
            }

        }

        //微信支付
        webView.registerHandler("startWechatPayment") { data, callBack ->
            Log.d(TAG, "startWechatPayment = $data")
            if (data == null) return@registerHandler
            try {
                val json = JSONObject(data)
                val partnerId = json.optString("partnerId")
                val prepayId = json.optString("prepayId")
                val nonceStr = json.optString("nonceStr")
                val timeStamp = json.optString("timeStamp")
                val sign = json.optString("sign")
                val packageValue = json.optString("package")
                // All six fields go through as strings straight from the payload, and missing ones
                // become empty strings. The result reaches the page through
                // JSBridgeWechatPayCallback.
                WechatUtils.payWithWechat(partnerId, prepayId, nonceStr, timeStamp, sign, packageValue, JSBridgeWechatPayCallback(callBack, this))
            } catch (e: java.lang.Exception) {
                Log.d(TAG, "startWechatPayment = ${e.message}")
            }
        }

        //微信免密支付
        webView.registerHandler("startWechatTrustPayment") { data, callBack ->
            Log.d(TAG, "startWechatTrustPayment = $data")
            if (data == null) return@registerHandler
            try {
                val json = JSONObject(data)
                val trustId = json.optString("trustId")
                WechatUtils.openEntrustWebview(trustId, DefaultResultCallback(this, callBack))
            } catch (e: java.lang.Exception) {
                Log.d(TAG, "startWechatTrustPayment = ${e.message}")
            }
        }

        // Values are keyed by the page host, the third-party app id and key. A missing webView.url
        // makes URL throw, which is caught, and a false result from putString sends no reply.
        webView.registerHandler("setStorage") { data, callBack ->
            Log.d(TAG, "setStorage = $data")
            if (data == null) return@registerHandler
            try {
                val json = JSONObject(data)
                val domain = URL(webView.url).host   //提取url域名部分
                val thirdPartyAppId = webView.getThirdPartyAppId()
                val key = json.optString("key")
                val value = json.optString("value")

                val isSuccess = DomainPreferences.putString(domain, thirdPartyAppId, key, value)
                if (isSuccess && callBack != null) {
                    callBack.onResult(buildResponse(null))
                }
            } catch (e: java.lang.Exception) {
                Log.d(TAG, "setStorage = ${e.message}")
            }
        }

        webView.registerHandler("removeStorage") { data, callBack ->
            Log.d(TAG, "removeStorage = $data")
            if (data == null) return@registerHandler
            try {
                val json = JSONObject(data)
                val domain = URL(webView.url).host   //提取url域名部分
                val thirdPartyAppId = webView.getThirdPartyAppId()
                val key = json.optString("key")

                val isSuccess = DomainPreferences.removeValue(domain, thirdPartyAppId, key)
                if (isSuccess && callBack != null) {
                    callBack.onResult(buildResponse(null))
                }
            } catch (e: java.lang.Exception) {
                Log.d(TAG, "removeStorage = ${e.message}")
            }
        }

        // Answers with {key: value}, where the value can be null when nothing was stored.
        webView.registerHandler("getStorage") { params, callBack ->
            Log.d(TAG, "getStorage = $params")
            if (params == null) return@registerHandler
            try {
                val json = JSONObject(params)
                val map = HashMap<String, Any?>()
                val domain = URL(webView.url).host   //提取url域名部分
                val thirdPartyAppId = webView.getThirdPartyAppId()
                val key = json.optString("key")
                val data = DomainPreferences.getString2(domain, thirdPartyAppId, key)

                map[key] = data
                callBack?.onResult(buildResponse(map))
            } catch (e: java.lang.Exception) {
                Log.d(TAG, "getStorage = ${e.message}")
            }
        }

        // Lists every stored key for this host and app id under keys.
        webView.registerHandler("getStorageInfo") { data, callBack ->
            Log.d(TAG, "getStorage = $data")
            try {
                val map = HashMap<String, Any>()
                val keys = ArrayList<String>()
                val domain = URL(webView.url).host   //提取url域名部分
                keys.addAll(DomainPreferences.getAllKeys(domain, webView.getThirdPartyAppId()))
                map["keys"] = keys
                callBack?.onResult(buildResponse(map))
            } catch (e: java.lang.Exception) {
                Log.d(TAG, "getStorage = ${e.message}")
            }
        }

        //第三方页面登录
        webView.registerHandler("thirdPartyPageLogin") { data, callBack ->
            Log.d(TAG, "thirdPartyPageLogin = $data")
            // Unlike login, an existing session is not logged out first. The payload travels with
            // the callback object that later receives the login result.
            loginResultCallback = LocationPermissionCallback(callBack, this, data)
            val intent = Intent(context, LoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)

        }

        /**
         * 判断用户是否授权相关权限
         */
        webView.registerHandler("getAuthorizationStatus") { data, callBack ->
            Log.d(TAG, "getAuthorizationStatus = $data")
            if (data == null) return@registerHandler
            try {
                val json = JSONObject(data)
                // authSetting is 1 when every listed permission is granted and 2 otherwise; the
                // location scope also needs READ_PHONE_STATE. Unknown scopes reply with code 0.
                when (json.optString("scope")) {
                    "location" -> {
                        val allGranted = PermissionUtils.filterDeniedPermissions(
                            context, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE
                        ).isEmpty()
                        val map = HashMap<String, Any>()
                        map["authSetting"] = if (allGranted) 1 else 2
                        callBack?.onResult(buildResponse(map))
                    }
                    "camera" -> {
                        val allGranted = PermissionUtils.filterDeniedPermissions(context, *(PermissionUtils.cameraPermissions)).isEmpty()
                        val map = HashMap<String, Any>()
                        map["authSetting"] = if (allGranted) 1 else 2
                        callBack?.onResult(buildResponse(map))
                    }
                    else -> {
                        callBack?.onResult(buildResponse(null, msg = "not in range , unable to match", code = 0))
                    }
                }
            } catch (e: java.lang.Exception) {
                callBack?.onResult(buildResponse(null, msg = e.message ?: "", code = 0))
            }
        }

        /**
         * H5页面通过js选择照片或视频并上传
         */
        webView.registerHandler("chooseMedia") { data, callBack ->
            Logger2.logDebug(msg = "chooseMedia  params: $data")
            chooseMedia(data, callBack)
        }

        webView.registerHandler("openAppSettings") { data, _ ->
            Log.d(TAG, "openAppSettings = $data")
            AppSettingsHelper.openAppSettings(context)
        }

        // A null or non-JSON payload throws in JSONObject and leaves returnControl unchanged.
        webView.registerHandler("allowReturnControl") { data, _ ->
            Log.d(TAG, "allowReturnControl = $data")
            try {
                val json = JSONObject(data)
                returnControl = json.optBoolean("control", false)
            } catch (e: java.lang.Exception) {
                Logger2.logException(e)
            }
        }

    }

    /**
     * 持续定位中时，回传最后一次定位结果
     *
     * @param d
     */
    private fun sendLastLocation(d: CallBackFunction?) {
        // Replies with the newest log entry and the last city. When not tracking, or before the
        // first result arrives, the caller gets no reply.
        if (continuousLocating && locationLogs.size > 0) {
            d?.onResult(buildResponse(HashMap<String, Any>().putLocation(locationLogs[locationLogs.size - 1].latitude, locationLogs[locationLogs.size - 1].longitude, city)))
        }
    }

    /**
     * 正常定位
     * @param callBackFunction CallBackFunction?
     */
    private fun startOnceAMapLocation(callBackFunction: CallBackFunction?) {
        // The callback stops the manager on its first result, so only one location is reported.
        // errorCode 0 with a location is success, and anything else replies gpsRejectMsg with code
        // 0; location() sets the manager before calling this.
        aMapLocationManager!!.setCallback { location1: TencentLocation?, errorCode: Int, errorMsg: String? ->
            Log.d(TAG, "code = $errorCode")
            //定位只获取一次，获取后立即释放
            aMapLocationManager!!.stopLocating()
            if (location1 != null && errorCode == 0) {
                callBackFunction?.onResult(buildResponse(HashMap<String, Any>().putLocation(location1.latitude, location1.longitude, location1.city ?: "")))
            } else {
                callBackFunction?.onResult(buildResponse(null, msg = gpsRejectMsg, code = 0))
            }
        }.requestLocation()
    }

    /**
     * 注册Web更多事件回调消息监听。
     *
     * @param d [CallBackFunction]
     */
    private fun webMoreCallback(d: CallBackFunction?) {
        (context as CommonWebViewActivity).mCommonWebMorePresenter.setItemClickListener(JSBridgeWebMoreCallback(d, this))
    }

    /**
     * Maps share type 1 to friend, 2 to moment and any other value to imageShare.
     */
    internal fun shareTypeName(shareType: Int) = when (shareType) {
        1 -> "friend"
        2 -> "moment"
        else -> "imageShare"
    }

    /**
     * 没有安装微信
     *
     * @param d
     */
    private fun showWechatNotInstalled(d: CallBackFunction?) {
        // Shows the localized toast, then answers the page with code 0.
        val errorMsg = context.getString(R.string.not_installed_wechat)
        errorMsg.showToast()
        d?.onResult(buildResponse(null, msg = "shareV2 wechat not Installed", code = 0))
    }

    /**
     * 选择照片或视频并上传
     * @param params {@link PickerConfigBean}
     * @param d CallBackFunction?
     */
    private fun chooseMedia(params: String?, d: CallBackFunction?) {
        // A missing upload url replies code 0 at once. Otherwise the activity checks the upload
        // URL's domain, WhitelistCheckCallback continues on success and WhitelistFailCallback
        // answers on failure; outside a CommonWebViewActivity nothing happens and no reply is
        // sent.
        val bean = PickerConfigBean.parseWebParams(params)
        val uploadUrl = bean.uploadParams?.url
        if (uploadUrl.isNullOrEmpty()) {
            d?.onResult(buildResponse(null, msg = "upload.url is null or empty", code = 0))
            return
        }
        (context as? CommonWebViewActivity)?.checkDomain(
            uploadUrl,
            true,
            WhitelistCheckCallback(d, this, bean),
            WhitelistFailCallback(this, d),
        )
    }

    @VisibleForTesting
    fun shareColumn(
        title: String, description: String, thumbImage: String, columnImage: String, linkUrl: String, cmsItemData: List<CmsItemShareData>, callBackFunction: CallBackFunction?,
    ) {

        // At most three items are shared, and only two when all of them are videos. For example,
        // video, video, video, text gives two videos, while video, text, video keeps three; an
        // empty list passes all and stays empty.
        var filter = cmsItemData.take(3)
        if (filter.all { it.isVideo }) filter = filter.take(2)
        val shareData = CMSShareData(title, description, columnImage, linkUrl, filter)
        (context as CommonWebViewActivity).showLoadingView()
        // The loading view is dismissed when the thumbnail arrives. A null bitmap replies code 0;
        // otherwise the share dialog opens with the column data in a Bundle under cmsData.
        context.preloadBitmap(thumbImage) { bitmap: Bitmap? ->
            (context as CommonWebViewActivity).dismissLoadingView()
            if (bitmap == null) {
                callBackFunction?.onResult(buildResponse(null, msg = bitmapNullMsg, code = 0))
                Log.d(TAG, "share ERROE = $bitmapNullMsg")
            } else {
                val supportFragmentManager = (context as CommonWebViewActivity).supportFragmentManager
                val bundle = Bundle()
                bundle.putParcelable("cmsData", shareData)
                WechatUtils.showSnsShareDialog(
                    supportFragmentManager,
                    "parent_type_web_and_long_graph",
                    "column_web",
                    bundle,
                    JSBridgeShareColumnChannel(this, callBackFunction),
                    JSBridgeShareColumnClose(callBackFunction, this),
                    JSBridgeShareColumnInfo(bitmap, shareData)
                )
            }
        }

    }

    /**
     * 1、定位
     * 2、持续定位
     *
     * @param d    CallBackFunction
     * @param flag 一次定位 or 持续定位
     */
    @VisibleForTesting
    fun location(d: CallBackFunction?, flag: Boolean) {
        // flag true asks for one location and false starts continuous tracking. The manager is
        // taken from BackgroundAMapLocationManager on first use.
        aMapLocationManager ?: kotlin.run {
            aMapLocationManager = BackgroundAMapLocationManager.mAMapManager
        }
        if (flag) {
            // If the manager is already tracking continuously, the last logged location is sent
            // instead of starting a new request.
            if (aMapLocationManager!!.isContinuous()) {
                sendLastLocation(d)
            } else {
                startOnceAMapLocation(d)
            }
        } else {
            // Refused with code -1 only when both the manager and this bridge are tracking. If
            // only the manager is tracking, its callback is replaced and tracking restarts here.
            if (aMapLocationManager!!.isContinuous() && continuousLocating) {
                d?.onResult(buildResponse(null, msg = "Location cannot be turned on repeatedly", code = -1))
                return
            }
            continuousLocating = true
            locationLogs.clear() //先清空已获取的数据
            aMapLocationManager!!.setCallback { aMapLocation: TencentLocation?, errorCode: Int, errorMsg: String? ->
                Log.d(TAG, "code = $errorCode")
                // Every result is appended, and the whole log rather than only the new point is
                // sent to onLocationChange as {"logs":[...]}. The payload grows with each update
                // until the next start clears it.
                if (aMapLocation != null && errorCode == 0) {
                    locationLogs.add(
                        Location(
                            AppVersionUtil.getTimestamp(), aMapLocation.latitude, aMapLocation.longitude, aMapLocation.accuracy, aMapLocation.speed
                        )
                    )
                    city = aMapLocation.city ?: ""
                    val map = HashMap<String, Any>()
                    map["logs"] = locationLogs
                    val json = Gson().toJson(map)
                    Log.d(TAG, "成功持续定位 = $json")
                    webView.callHandler("onLocationChange", json, null)
                } else {
                    Log.d(TAG, "持续定位失败code = $errorCode")
                    // Failures reach the page as a code-0 envelope, and tracking carries on.
                    webView.callHandler("onLocationChange", buildResponse(null, msg = gpsRejectMsg, code = 0), null)
                }
            }.requestLocation(5)
            // Also schedules the LocationService alarm, which startLocationService sets only while
            // alarmIntent is null.
            startLocationService()
        }
    }

    /**
     * Sends an onBackPressed event with an empty-string data field, and any answer goes to
     * resultCallback.
     */
    fun onBackPressed() {
        webView.callHandler("onBackPressed", buildResponse(""), resultCallback)
    }

    /**
     * Stops continuous tracking, cancels the LocationService PendingIntent and clears it so a
     * later startLocationService can schedule again, then unregisters the receiver.
     */
    fun release() {
        continuousLocating = false
        aMapLocationManager?.stopLocating()
        alarmIntent?.cancel()
        alarmIntent = null

        LocalBroadcastManager.getInstance(context).unregisterReceiver(mReceiver)
    }

    /**
     * 字母进行递增排序，并将签名参数加入
     * @return TreeMap<String, String>
     */
    @VisibleForTesting
    fun signParams(dataJsonObject: JSONObject): TreeMap<String, String> {
        // Returns a sorted map of the page's values plus version, userId, timestamp, nonce and
        // sign, which safeRequest passes to collectPoints.
        val dataParams = TreeMap<String, String>()
        // A destroyed activity gets an empty map with no sign field.
        if (context is Activity && context.isDestroyed) {
            return dataParams
        }
        // Only non-empty values are kept, and the TreeMap returns keys in ascending order, with
        // uppercase before lowercase.
        dataJsonObject.keys().asSequence().map { it as String }.forEach { key -> dataJsonObject.optString(key).takeIf { it.isNotEmpty() }?.let { dataParams[key] = it } }
        val uid = UserSession.getUserInfo(context).userId
        val timestamp = AppVersionUtil.getTimestamp()
        val nonce: String = RandomCodeGenerator.randomAlphanumeric(16)
        // These four fields are added after the page data, so they overwrite page keys with the
        // same names.
        dataParams["version"] = "1.0"
        dataParams["userId"] = uid?.toString() ?: ""
        dataParams["timestamp"] = timestamp.toString()
        dataParams["nonce"] = nonce

        // Builds key=value pairs joined with & in key order. For example, {b:2,a:1} with uid 7
        // gives a=1&b=2&nonce=…&timestamp=…&userId=7&version=1.0, and an empty userId is left out.
        var toBeSign = ""
        var index = 0
        for (key in dataParams.keys) {
            if (!dataParams[key].isNullOrEmpty()) {
                toBeSign = when (index) {
                    0 -> "$key=" + dataParams[key]
                    else -> "$toBeSign&$key=" + dataParams[key]
                }
            }
            index++
        }

        Log.d(TAG, "toBeSign = $toBeSign")

        // The SHA-256 of that string is encrypted with an RSA public key chosen by build
        // environment; if hashing returns null, sign is empty.
        val sha256Value: String? = SignUtils.sha256(toBeSign)
        Log.d(TAG, "sha256 = $sha256Value")

        val sign: String? = sha256Value?.let {
            //服务端生成的公钥
            val rsaPublicKey = if (AppUtils.getBuildEnv() == Flavor.PROD.value) "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDI4QzAHlp/T6mmYMFSRM/M7SNbs5PvjpyYNqlp3i7CF6dnYndA2zekm8yBccYHEWEEcgqJDjRm+/GGuPrfHLdgdHH3tx+XHTxouZk+MeCdxW+M6sxKXGfDs2y3gvmrsNdnKMywRjqO9QaRBw6fgenl73fYyS+S+5y+CbrcyULyYQIDAQAB" else "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCp+paUFe4RNqnyDhQuHxn1dK0MAe3cRgkM252DomJ26ZCPkw16haE7yhfASs6qykMMoEPPymfyU+izN5nR/+x2DW86ERkxdnDmOys7+t2EjtlPaOCWn8vGWiic0PjsFDILG39swrDzWoLngTzfgHzBCeDs48GVM5NOW5wEZNLX3wIDAQAB"
            RsaCipher.encrypt(it, rsaPublicKey)
        }
        Log.d(TAG, "sign = $sign")
        // sign is added after signing, so it is not part of the signed string.
        dataParams["sign"] = sign ?: ""
        return dataParams
    }

    /**
     * 开启服务类，闹钟机制定时上报定位信息
     */
    @VisibleForTesting
    fun startLocationService() {
        // Returns at once while an alarm is recorded, so repeated continuous starts do not
        // reschedule it.
        if (alarmIntent != null) return

        try {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // Request code 0 and an Intent for LocationService identify the pending service,
            // created with FLAG_MUTABLE.
            val service = PendingIntent.getService(context, 0, Intent(context, LocationService::class.java), PendingIntent.FLAG_MUTABLE)
            alarmIntent = service
            if (service != null) {
                //取消正在执行的
                alarmManager.cancel(service)
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, AppVersionUtil.getTimestamp(), 60 * 1000L, service)
            }
        } catch (e: Exception) {
            Logger2.logException(e)
        }
    }

    /**
     * 组成回传数据
     * @param map Any?
     * @param exist Boolean
     * @param msg String
     * @param code Int
     * @return String
     */
    fun buildResponse(map: Any?, exist: Boolean = false, msg: String = "", code: Int = 200): String {
        // Every reply is a BaseWebRequest serialized by Gson with code, msg, data and exist. The
        // defaults give code 200, an empty msg and exist false, and handlers use code 0 for
        // failures.
        val request = BaseWebRequest<Any>()
        request.code = code
        request.msg = msg
        request.data = map
        request.exist = exist
        return Gson().toJson(request)
    }

    /** [buildResponse] under the names the handlers use; [isSuccess] is its `exist` flag. */
    fun buildResult(data: Any?, isSuccess: Boolean = false, message: String = "", code: Int = 200): String =
        buildResponse(data, isSuccess, message, code)

    /**
     * Same as buildResponse with exist always false.
     */
    fun createResult(data: Any?, message: String = "", code: Int = 200): String =
        buildResponse(data, false, message, code)

    /** The page's context (the web screen) for the extracted handlers. */
    fun webContext(): Context = context

    /** True when the page asked (allowReturnControl) to handle the back key itself. */
    fun interceptsBack(): Boolean = returnControl

    /** Hands the back key to the page. */
    fun handleBack() = onBackPressed()

}
