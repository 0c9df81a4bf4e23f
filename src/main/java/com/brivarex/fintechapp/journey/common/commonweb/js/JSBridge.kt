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

    companion object {
        internal val TAG = JSBridge::class.java.simpleName
    }

    internal val bitmapNullMsg = "bitmap is null"
    internal val gpsRejectMsg = "reject in system GPS authority request"

    var loginResultCallback: ((Boolean) -> Unit)? = null
    var refreshCallback: (() -> Unit)? = null

    var loginSuccessCallback: (() -> Unit)? = null
    var loginCancelCallback: (() -> Unit)? = null
    var returnControl: Boolean = false
    var locating = false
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
        private set
    internal var buoyData: BuoyData? = null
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

    private val mMediaPlayer: MediaPlayer by lazy { MediaPlayer() }

    /**
     * 语音播放控制类
     */
    private val mAudioPlay: ArticleAudioHandler by lazy { ArticleAudioHandler() }
    internal val mCameraRequest: TakePhotoHelper by lazy {
        TakePhotoHelper()
    }
    private val mPhotoRequest: DocumentPicker by lazy { DocumentPicker() }
    internal val mPicker: Picker by lazy(PickerFactory)
    private val mReceiver: AppStateReceiver by lazy { AppStateReceiver(this) }
    internal val resultCallback: CallBackFunction = JSBridgeEmptyCallBack()

    init {
        if (context is CommonWebViewActivity) {
            val intentFilter = IntentFilter()
            intentFilter.addAction("app_foreground_background_status")
            LocalBroadcastManager.getInstance(context).registerReceiver(mReceiver, intentFilter)
            HomeLiveData.voiceWindowVisibility.observe(context as LifecycleOwner) {
                if (it) {
                    context.mAppBuoyView.dismissPopup()
                } else {
                    context.mAppBuoyView.showBuoy(buoyData)
                }
            }

            LiveDataBus.instance.getOrCreateLiveData("key_finish_login", Boolean::class.java).observe(context) {
                loginResultCallback?.invoke(false)
                refreshCallback?.invoke()
                loginCancelCallback?.invoke()
            }
            LiveDataBus.instance.getOrCreateLiveData("key_logined", Boolean::class.java).observe(context) {
                if (it) {
                    loginResultCallback?.invoke(true)
                    refreshCallback?.invoke()
                    loginSuccessCallback?.invoke()
                }
            }

            mCameraRequest.registerForActivity(context as ComponentActivity)
            mPhotoRequest.registerPicker(context as ComponentActivity)
            mPicker.registerWithActivity(context as FragmentActivity)
        }

        HomeLiveData.voiceData.observe(context as FragmentActivity) {
            //当前播放id与正在播放id不同，跳出（同一个文章会有多个播放地方）
            if (!TextUtils.isEmpty(playingArticleId) && playingArticleId != AppSessionState.deviceId) {
                return@observe
            }
            if (it == 5 || it == 8) {
                AppSessionState.retryCount = 1
            } else if (it == 6 || it == 9) {
                AppSessionState.retryCount = 2
            } else if (it == 2) {
                AppSessionState.retryCount = 3
                HomeMorningVoicePresenter.voiceModelSetPlayTo0()
            }
            val map = HashMap<String, Any?>()
            map["playStatus"] = AppSessionState.retryCount.toString()
            map["articleId"] = AppSessionState.deviceId
            val json = Gson().toJson(map)
            webView.callHandler("synchronizeAudioPlayStatus", json, resultCallback)
        }

        webView.registerHandler("getToken") { s1, d ->
            Log.d(TAG, "getToken = $s1")
            val host = webView.url?.let { Uri.parse(it).host }
            if (host != null && (host == "journey-app.example" || host.endsWith(".journey-app.example"))) {
                d?.onResult(buildResponse(HashMap<String, Any>().putToken()))
            } else {
                d?.onResult(buildResponse(null, msg = "域名不匹配", code = 0))
            }
        }
        webView.registerHandler("refreshToken") { s1, d ->
            Log.d(TAG, "refreshToken = $s1")
            val host = webView.url?.let { Uri.parse(it).host }
            if (host != null && (host == "journey-app.example" || host.endsWith(".journey-app.example"))) {
                RefreshToken.refreshToken(
                    context, JSBridgeRefreshTokenSuccessCallback(d, this@JSBridge), TokenCallbackLambda(this@JSBridge, d), LoginFinishCallback(this@JSBridge, d)
                )
            } else {
                d?.onResult(buildResponse(null, msg = "域名不匹配", code = 0))
            }
        }
        webView.registerHandler("addChildren") { s, d ->
            Log.d(TAG, "addChildren = $s")
            Internals.launchActivity(context, AddChildActivity::class.java, needClearTop = true)
        }
        webView.registerHandler("appointPlanner") { s1, d ->
            Log.d(TAG, "appointPlanner = $s1")
            if (s1 == null) return@registerHandler
            try {
                val jsonObj = JSONObject(s1)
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
        webView.registerHandler("native") { s1, d ->
            Log.d(TAG, "native = $s1")
            d?.onResult(buildResponse(null))
            if (s1 == null) return@registerHandler
            try {
                val json = JSONObject(s1)
                var path = json.optString("path")
                var needClearTop = true
                if (TextUtils.isEmpty(path)) {
                    path = json.optString("pathV2")
                    val decryptedPath = path.encryptWithDefaultKey()
                    if (!TextUtils.isEmpty(decryptedPath)) {
                        path = decryptedPath ?: ""
                    }
                    needClearTop = false
                }

                if (TextUtils.isEmpty(path)) {
                    path = UrlCodec.decode2(json.optString("pathV3"))
                    needClearTop = false
                }

                webView.url!!
                Log.d(TAG, "path = $path")
                Log.d(TAG, "path decrypt = ${path.aesEncrypt()}")
                var title: String? = null
                var appointmentScenes: String? = null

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
        webView.registerHandler("getDeviceInfo") { s1, d ->
            Log.d(TAG, "getDeviceInfo = $s1")
            d?.onResult(buildResponse(HashMap<String, Any>().putDeviceInfo()))
        }
        webView.registerHandler("showCamera") { s1, d ->
            Log.d(TAG, "showCamera = $s1")
            if (s1 == null) return@registerHandler

            try {
                val json = JSONObject(s1)
                val type = json.optInt("type")
                val version = json.optString("version")
                //获取压缩比，不做处理
                json.optDouble("compressionRatio", 1.0)
                when (type) {
                    1 -> {
                        //相册
                        ShowCamera.openPhotoPicker(context, mPhotoRequest, version, JSBridgePhotoPickerCallback(this@JSBridge, d))
                    }
                    2 -> {
                        //照相机
                        permissionsRequest?.setCallback(JSBridgeCameraHandler(d, this@JSBridge, version))
                        val permissions = PermissionUtils.cameraPermissions
                        permissionsRequest?.requestPermissions(permissions)
                    }
                }
            } catch (e: java.lang.Exception) {
                Log.d(TAG, "showCamera ERROR= ${e.message}")
                d?.onResult(buildResponse(null, msg = e.message ?: "", code = 0))
            }
        }

        // 保存图片到本地
        val res = Ref.LongRef()
        webView.registerHandler(
            "toSavedPhotosAlbum",
            ToSavedPhotosHandler(
                res, this
            )
        )

        webView.registerHandler("openNotificationSettings") { s1, d ->
            Log.d(TAG, "openNotificationSettings = $s1")
            val intent = Intent()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.data = Uri.fromParts("package", (context as FragmentActivity).packageName, null)
            context.startActivity(intent)
        }
        webView.registerHandler("share") { s1, d ->
            Log.d(TAG, "share = $s1")
            try {
                if (!WechatUtils.checkWxAppInstalled()) {
                    showWechatNotInstalled(d)
                    return@registerHandler
                }

                if (s1 == null) return@registerHandler

                val json = JSONObject(s1)
                val linkUrl = json.optString("linkUrl")
                val title = json.optString("title")
                val description = json.optString("description")
                val thumbImage = json.optString("thumbImage")

                if (linkUrl.isEmpty() || thumbImage.isEmpty()) {
                    d?.onResult(buildResponse(null, msg = "linkUrl or thumbImage is null", code = 0))
                    return@registerHandler
                }

                var cmsItemData: List<CmsItemShareData>? = null
                try {
                    val cmsItemDataJsonArray = json.optString("cmsItemData")
                    Logger2.logDebug(TAG, "cmsItemDataJsonArray: $cmsItemDataJsonArray")
                    cmsItemData = Gson().fromJson(cmsItemDataJsonArray, object : TypeToken<List<CmsItemShareData>>() {}.type)
                    Logger2.logDebug(TAG, "cmsItemData: $cmsItemData")
                } catch (e: Exception) {
                    Logger2.logException(e)
                }

                if (cmsItemData.isNullOrEmpty()) {
                    (context as CommonWebViewActivity).showLoadingView()
                    context.preloadBitmap(thumbImage, ShareBitmapCallback(this@JSBridge, d, description, title, linkUrl))
                } else {
                    val columnImage = json.optString("columnImg")
                    shareColumn(title, description, thumbImage, columnImage, linkUrl, cmsItemData, d)
                }
            } catch (e: Exception) {
                Log.d(TAG, "share ERROR= ${e.message}")
            }
        }
        webView.registerHandler("changeTitle") { s1, d ->
            Log.d(TAG, "changeTitle = $s1")
            if (s1 == null) return@registerHandler
            try {
                val json = JSONObject(s1)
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
        webView.registerHandler("setNavigationStyle") @RequiresApi(26) { s1, d ->
            Log.d(TAG, "setNavigationStyle = $s1")
            if (s1 == null) return@registerHandler
            try {
                val json = JSONObject(s1)
                val titleColor = json.optInt("titleColor")
                val tintColor = json.optInt("tintColor")
                val bgColor = json.optInt("bgColor")
                val statusBar = json.optInt("statusBar")

                ColorChannelUtils.rgbFloats(titleColor, TitleColorHandler(this))
                ColorChannelUtils.rgbFloats(bgColor, BackgroundColorHandler(this))
                ColorChannelUtils.rgbFloats(tintColor, ThemeColorHandler(this))
                val darkTitle = statusBar != 1
                (context as CommonWebViewActivity).setStatusBarDark(darkTitle)
            } catch (e: java.lang.Exception) {
                Log.d(TAG, "setNavigationStyle ERROE = ${e.message}")
            }

        }
        webView.registerHandler("navigationPop") { s1, d ->
            Log.d(TAG, "navigationPop = $s1")
            (context as CommonWebViewActivity).finish()
        }
        webView.registerHandler("login") { s1, d ->
            Log.d(TAG, "login = $s1")
            loginResultCallback = JSBridgeLoginResultCallback(this, d)
            if (LoginGuard.isLoggedIn()) {
                val token = UserSession.getToken(context)
                context.getAppCompatActivity().lifecycleScope.launch { exitAppInScope(token) }
                LogoutHelper.logout(MainApplication.requireInstance())
            }
            val intent = Intent(context, LoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }

        webView.registerHandler("personalInfoSetting") { s1, d ->
            Log.d(TAG, "personalInfoSetting = $s1")
            Internals.launchActivity(context, MinePerfectInfoActivity::class.java, needClearTop = true)
        }
        webView.registerHandler("sleepAnalysis", SleepAnalysisHandler())

        webView.registerHandler("getUInfo") { s1, d ->
            Log.d(TAG, "getUInfo = $s1")
            d?.onResult(buildResponse(HashMap<String, Any>().putPhoneAndUserId()))
        }
        webView.registerHandler("addNavShareButton", NavShareButtonHandler())

        webView.registerHandler("loginOut") { s1, d ->
            Log.d(TAG, "loginOut = $s1")
            LogoutHelper.logout(context)
            MainRouter.openPage(context, "homepage")
            d?.onResult(buildResponse(""))
        }

        webView.registerHandler("nativeDataReload") { s1, d ->
            Log.d(TAG, "nativeDataReload = $s1")
            LiveDataBus.instance.channel("web_event_activity").postValue("")
            LiveDataBus.instance.channel("KEY_WEB_NATIVE_DATA_RELOAD").postValue(s1 ?: "")
            LiveDataBus.instance.channel("h5_click_like").postValue("")
            d?.onResult(buildResponse(""))
        }

        webView.registerHandler("addNavigationRightItem") { s1, d ->
            Log.d(TAG, "addNavigationRightItem = $s1")
            if (s1 == null) return@registerHandler
            try {
                val json = JSONObject(s1)
                if (json.optInt("show") == 1) {
                    (context as CommonWebViewActivity).setWebRightItem(true, JSBridgeRightItemClickCallback(d, this))
                } else {
                    (context as CommonWebViewActivity).setWebRightItem(false, JSBridgeRightItemNoOpCallback)
                }
            } catch (e: java.lang.Exception) {
                Log.d(TAG, "addNavigationRightItem ERROE = ${e.message}")
            }
        }

        webView.registerHandler("setNeedRefreshWhenAppear") { s1, d ->
            Log.d(TAG, "setNeedRefreshWhenAppear = $s1")
            refreshCallback = JSBridgeRefreshWhenAppearCallback(this, d)
            if (context is CommonWebViewActivity) {
                (context as CommonWebViewActivity).setPendingCallback(d)
            }
        }

        webView.registerHandler("openWXMiniProgram", WXMiniProgramHandler())

        webView.registerHandler("openExternalBrowser") { s1, d ->
            Log.d(TAG, "openExternalBrowser = $s1")
            if (s1 == null) return@registerHandler
            try {
                val json = JSONObject(s1)
                val url = json.optString("url")
                UrlOpener.openUrl(context, url)
                d?.onResult(buildResponse(""))
            } catch (e: java.lang.Exception) {
                Log.d(TAG, "openExternalBrowser ERROE = ${e.message}")
                d?.onResult(buildResponse(null, msg = "openExternalBrowser ERROE = ${e.message}", code = 0))
            }
        }

        webView.registerHandler("openNativeMiniProgram") { s1, d ->
            Log.d(TAG, "openNativeMiniProgram = $s1")
            d?.onResult(buildResponse(null))
            if (s1 == null) return@registerHandler
            try {
                val json = JSONObject(s1)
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

        webView.registerHandler("getPushAuthority") { s1, d ->
            Log.d(TAG, "getPushAuthority = $s1")
            val notificationManager = NotificationManagerCompat.from(context)
            val enable: Boolean = notificationManager.areNotificationsEnabled()

            d?.onResult(buildResponse(HashMap<String, Any>().putOpen(enable)))
        }
        webView.registerHandler("networkCondition") { s1, d ->
            Log.d(TAG, "networkCondition = $s1")
            d?.onResult(buildResponse(HashMap<String, Any>().putWifi()))
        }

        webView.registerHandler("getScreenInfo") { s1, d ->
            Log.d(TAG, "getScreenInfo = $s1")
            d?.onResult(buildResponse(HashMap<String, Any>().putScreenSize()))
        }


        webView.registerHandler("screenshotShare") { s1, d ->
            Log.d(TAG, "screenshotShare = $s1")
            try {
                if (!WechatUtils.checkWxAppInstalled()) {
                    showWechatNotInstalled(d)
                    return@registerHandler
                }

                if (s1 == null) return@registerHandler
                val json = JSONObject(s1)
                val brandLogo = json.optString("brandIconImage")
                val brandName = json.optString("brandName")
                val screenshotImage = json.optString("screenshotImage")
                val type = json.optInt("type")
                val scenes = json.optInt("scenes", 1)
                val isCompletePicture = json.optBoolean("isCompletePicture", false)

                ImageUtils.base64ToBitmap(screenshotImage)?.let { bitmap ->
                    WechatUtils.shareLargeImage(
                        context,
                        bitmap,
                        brandLogo,
                        brandName,
                        type,
                        scenes,
                        isCompletePicture,
                        { JSBridgeScreenshotSharePreAction(d, this)() },
                        { JSBridgeScreenshotShareClose(d, this)() },
                        { JSBridgeScreenshotShareChannel(this, d)(it) }
                    )
                }
            } catch (e: java.lang.Exception) {
                Log.d(TAG, "screenshotShare ERROE = ${e.message}")
            }
        }

        webView.registerHandler("closeCurrentNavigationView") { s1, d ->
            Log.d(TAG, "closeCurrentNavigationView = $s1")
            (context as CommonWebViewActivity).finish()
        }
        webView.registerHandler("getLocation") { s1, d ->
            Log.d(TAG, "getLocation = $s1")
            try {
                if (locating) {
                    return@registerHandler
                }
                val json: JSONObject? = kotlin.runCatching { JSONObject(s1) }.getOrNull()
                val nativeSetting = json?.optBoolean("isNativeSetting", true) ?: true
                permissionsRequest?.setCallback(AuthSettingCallback(this, d, nativeSetting))
                permissionsRequest?.requestPermissions(PermissionUtils.locationPermissions)
            } catch (e: java.lang.Exception) {
                d?.onResult(buildResponse(null, msg = e.message ?: "", code = 0))
            }
        }

        webView.registerHandler("startLocationUpdate") { s1, d ->
            Log.d(TAG, "startLocationUpdate = $s1")
            if (locating) {
                return@registerHandler
            }
            locating = true
            permissionsRequest?.setCallback(JSBridgePermissionRationaleDialog(this, d))
            permissionsRequest?.requestPermissions(PermissionUtils.locationPermissions)
        }
        webView.registerHandler("endLocationUpdate") { s1, d ->
            Log.d(TAG, "endLocationUpdate = $s1")
            continuousLocating = false
            aMapLocationManager?.stopLocating()
            d?.onResult(buildResponse(null, true, "结束持续定位成功"))
        }

        webView.registerHandler("receivePoints") { s1, d ->
            Log.d(TAG, "receivePoints = $s1")
            if (s1 == null) return@registerHandler
            try {
                val json = JSONObject(s1)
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

        webView.registerHandler("safeRequest") { s1, d ->
            Log.d(TAG, "safeRequest = $s1")
            if (s1 == null) return@registerHandler
            try {
                val json = JSONObject(s1)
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
                    JSBridgeSafeRequestSuccess(d, this),
                    JSBridgeSafeRequestFail(d, this)
                )
            } catch (e: java.lang.Exception) {
                d?.onResult(buildResponse(null, msg = e.message ?: "", code = 0))
                Log.d(TAG, "safeRequest ERROE = ${e.message}")
            }
        }

        webView.registerHandler("hideInputSoft") { s1, d ->
            Log.d(TAG, "hideInputSoft = $s1")
            (context as CommonWebViewActivity).window.decorView.hideSoftKeyboard()
        }

        webView.registerHandler("closeActivity") { s1, d ->
            Log.d(TAG, "closeActivity = $s1")
            (context as CommonWebViewActivity).finish()
        }

        //预览PDF
        webView.registerHandler("previewPdf") { s1, _ ->
            Log.d(TAG, "previewPdf = $s1")
            if (!TextUtils.isEmpty(s1)) {
                PDFActivity.start(context, s1!!)
            }
        }

        /**
         * 修改页面标题
         */
        webView.registerHandler("setTitle") { s1, p2 ->
            Log.d(TAG, "setTitle = $s1")
            if (s1 != null) {
                (context as CommonWebViewActivity).setWebTitle((context as CommonWebViewActivity).mCommonWebTitleManager.updateTitle(50, s1))
            }
        }
        /**
         * 第三方页面：关闭页面
         */
        webView.registerHandler("closeThirdTransferPage", JSBridgeCloseThirdTransferPageHandler())

        webView.registerHandler("moreInit") { s1, d ->
            Log.d(TAG, "moreInit = $s1")
            try {
                (context as CommonWebViewActivity).mCommonWebMorePresenter.updateFromJson(s1)
                webMoreCallback(d)
            } catch (e: java.lang.Exception) {
                d?.onResult(buildResponse(null, msg = e.message ?: "", code = 0))
                Log.d(TAG, "moreInit ERROE = ${e.message}")
            }
        }

        /**
         * 展示分享弹窗
         */
        webView.registerHandler("showMore") { s1, d ->
            Log.d(TAG, "showMore = $s1")
            try {
                (context as CommonWebViewActivity).mCommonWebMorePresenter.showMenuFromJson(s1)
                webMoreCallback(d)
            } catch (e: java.lang.Exception) {
                d?.onResult(buildResponse(null, msg = e.message ?: "", code = 0))
                Log.d(TAG, "showMore ERROE = ${e.message}")
            }
        }

        /**
         * 第三方页面：加密
         */
        webView.registerHandler("safeEncrypt") { s1, d ->
            Log.d(TAG, "safeEncrypt = $s1")
            if (s1 == null) return@registerHandler
            try {
                val json = JSONObject(s1)
                val path = json.optString("path")

                val des = path.decryptWithDefaultKey()
                if (des == null) {
                    d?.onResult(buildResponse(null, code = 0))
                } else {
                    d?.onResult(buildResponse(HashMap<String, Any>().putPath(des)))
                }
            } catch (e: java.lang.Exception) {
                Log.d(TAG, "safeEncrypt ERROE = ${e.message}")
                d?.onResult(buildResponse(null, msg = e.message ?: "", code = 0))
            }
        }
        /**
         * 播放语音
         */
        webView.registerHandler("playLocalAudio", PlayLocalAudioHandler())

        webView.registerHandler("shareV2") { jsonObject, d ->
            Log.d(TAG, "shareV2 = $jsonObject")
            ShareV2.shareFromJson(
                context, jsonObject, JSBridgeShareV2Error(d, this), JSBridgeShareV2Success(d, this)
            )
        }

        /**
         * 剪切板复制粘贴
         */
        webView.registerHandler("copyToPaste") { s1, d ->
            Log.d(TAG, "copyToPaste = $s1")
            if (s1 == null) return@registerHandler
            try {
                val json = JSONObject(s1)
                val text = json.optString("text")

                context.copyToClipboard(text)
                d?.onResult(buildResponse(""))
                (context as FragmentActivity).resources.getString(R.string.copy_already).showToast()
            } catch (e: java.lang.Exception) {
                d?.onResult(buildResponse(null, msg = e.message ?: "", code = 0))
                Log.d(TAG, "copyToPaste ERROE = ${e.message}")
            }
        }
        webView.registerHandler("updateTrackProperties", TrackPropertiesHandler())

        webView.registerHandler("addInformationComment") { s1, d ->
            Logger2.logDebug(msg = "addInformationComment  json: $s1")
            var informationId: String? = null
            s1?.let {
                informationId = kotlin.runCatching {
                    JSONObject(s1)
                }.getOrNull()?.let {
                    if (it.isNull("informationId")) null
                    else it
                }?.optString("informationId")
            }
            Logger2.logDebug(msg = "addInformationComment  informationId: $informationId")
            if (informationId.isNullOrEmpty()) return@registerHandler
            (context as CommonWebViewActivity).showCommentSheet(informationId!!, d)
        }

        webView.registerHandler("informationCommentList") { s1, d ->
            Logger2.logDebug(msg = "informationCommentList  json: $s1")
            var id: String? = null
            s1?.let {
                id = kotlin.runCatching {
                    JSONObject(s1)
                }.getOrNull()?.let {
                    if (it.isNull("informationId")) null
                    else it
                }?.optString("informationId")
            }
            Logger2.logDebug(msg = "show informationCommentList  informationId: $id")
            if (id.isNullOrEmpty()) return@registerHandler
            (context as CommonWebViewActivity).showShareCommentSheet(id!!, d)
        }

        webView.registerHandler("addUserbehavior") { s1, d ->
            Logger2.logDebug(msg = "addUserbehavior  json: $s1")
            if (s1 == null) return@registerHandler
            try {
                val response = Gson().fromJson(s1, TraceBehaviorResp::class.java)
                if (response.taskAwardFlag && (response.pointAmount ?: 0L) > 0L) {
                    (context as CommonWebViewActivity).showTaskScore(response.taskName, response.pointAmount!!)
                }
            } catch (e: java.lang.Exception) {
                Logger2.logException(e)
            }
        }

        webView.registerHandler("getAppVersion") { s1, d ->
            Logger2.logDebug(msg = "getAppVersion  json: $s1")
            d?.onResult(buildResponse(HashMap<String, Any>().putVersion(), code = 200))
        }

        webView.registerHandler("audioPlay") { s1, d ->
            s1 ?: return@registerHandler
            Logger2.logDebug(msg = "audioPlay  json: $s1")
            mAudioPlay.play(context, s1, playingArticleId, foreground, mMediaPlayer, JSBridgeAudioArticleCallback(this), JSBridgeAudioPlayingCallback(this))
        }

        webView.registerHandler("getAudioPlayStatus") { s1, d ->
            Logger2.logDebug(msg = "getAudioPlayStatus  json: $s1")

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

            s1 ?: return@registerHandler
            val json = JSONObject(s1)
            val articleId = json.optString("articleId")
            val audioUrl = json.optString("audioUrl")
            if (TextUtils.isEmpty(audioUrl)) return@registerHandler

            if (isCurrentAudio(articleId)) {
                AppSessionState.morningArticleId = articleId
                playingArticleId = articleId
                d?.onResult(buildResponse(HashMap<String, Any>().putPlayStatus(), code = 200))
            }

            if (playingArticleId != articleId) {
                if (AppSessionState.loggedIn && AppSessionState.retryCount != 3 && AppSessionState.deviceId != articleId) {
                    d?.onResult(buildResponse(HashMap<String, Any>().putPlayStatus(2), code = 200))
                } else {
                    d?.onResult(buildResponse(HashMap<String, Any>().putPlayStatus(), code = 200))
                }
                playingArticleId = articleId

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
                d?.onResult(buildResponse(HashMap<String, Any>().putPlayStatus(), code = 200))
            }
        }

        webView.registerHandler("showBuoy") { s1, d ->
            Log.d(TAG, "showBuoy = $s1")
            if (s1 == null) return@registerHandler
            try {
                buoyData = Gson().fromJson(s1, BuoyData::class.java)
                if (context is CommonWebViewActivity) {
                    context.mAppBuoyView.initY()
                    context.mAppBuoyView.showBuoy(buoyData)
                }
            } catch (e: java.lang.Exception) {
                Logger2.logException(e)
            }

        }

        //微信支付
        webView.registerHandler("startWechatPayment") { s1, d ->
            Log.d(TAG, "startWechatPayment = $s1")
            if (s1 == null) return@registerHandler
            try {
                val json = JSONObject(s1)
                val partnerId = json.optString("partnerId")
                val prepayId = json.optString("prepayId")
                val nonceStr = json.optString("nonceStr")
                val timeStamp = json.optString("timeStamp")
                val sign = json.optString("sign")
                val packageValue = json.optString("package")
                WechatUtils.payWithWechat(partnerId, prepayId, nonceStr, timeStamp, sign, packageValue, JSBridgeWechatPayCallback(d, this))
            } catch (e: java.lang.Exception) {
                Log.d(TAG, "startWechatPayment = ${e.message}")
            }
        }

        //微信免密支付
        webView.registerHandler("startWechatTrustPayment") { s1, d ->
            Log.d(TAG, "startWechatTrustPayment = $s1")
            if (s1 == null) return@registerHandler
            try {
                val json = JSONObject(s1)
                val trustId = json.optString("trustId")
                WechatUtils.openEntrustWebview(trustId, DefaultResultCallback(this, d))
            } catch (e: java.lang.Exception) {
                Log.d(TAG, "startWechatTrustPayment = ${e.message}")
            }
        }

        webView.registerHandler("setStorage") { s1, d ->
            Log.d(TAG, "setStorage = $s1")
            if (s1 == null) return@registerHandler
            try {
                val json = JSONObject(s1)
                val domain = URL(webView.url).host   //提取url域名部分
                val thirdPartyAppId = webView.getThirdPartyAppId()
                val key = json.optString("key")
                val value = json.optString("value")

                val isSuccess = DomainPreferences.putString(domain, thirdPartyAppId, key, value)
                if (isSuccess && d != null) {
                    d.onResult(buildResponse(null))
                }
            } catch (e: java.lang.Exception) {
                Log.d(TAG, "setStorage = ${e.message}")
            }
        }

        webView.registerHandler("removeStorage") { s1, d ->
            Log.d(TAG, "removeStorage = $s1")
            if (s1 == null) return@registerHandler
            try {
                val json = JSONObject(s1)
                val domain = URL(webView.url).host   //提取url域名部分
                val thirdPartyAppId = webView.getThirdPartyAppId()
                val key = json.optString("key")

                val isSuccess = DomainPreferences.removeValue(domain, thirdPartyAppId, key)
                if (isSuccess && d != null) {
                    d.onResult(buildResponse(null))
                }
            } catch (e: java.lang.Exception) {
                Log.d(TAG, "removeStorage = ${e.message}")
            }
        }

        webView.registerHandler("getStorage") { s1, d ->
            Log.d(TAG, "getStorage = $s1")
            if (s1 == null) return@registerHandler
            try {
                val json = JSONObject(s1)
                val map = HashMap<String, Any?>()
                val domain = URL(webView.url).host   //提取url域名部分
                val thirdPartyAppId = webView.getThirdPartyAppId()
                val key = json.optString("key")
                val data = DomainPreferences.getString2(domain, thirdPartyAppId, key)

                map[key] = data
                d?.onResult(buildResponse(map))
            } catch (e: java.lang.Exception) {
                Log.d(TAG, "getStorage = ${e.message}")
            }
        }

        webView.registerHandler("getStorageInfo") { s1, d ->
            Log.d(TAG, "getStorage = $s1")
            try {
                val map = HashMap<String, Any>()
                val keys = ArrayList<String>()
                val domain = URL(webView.url).host   //提取url域名部分
                keys.addAll(DomainPreferences.getAllKeys(domain, webView.getThirdPartyAppId()))
                map["keys"] = keys
                d?.onResult(buildResponse(map))
            } catch (e: java.lang.Exception) {
                Log.d(TAG, "getStorage = ${e.message}")
            }
        }

        //第三方页面登录
        webView.registerHandler("thirdPartyPageLogin") { s1, d ->
            Log.d(TAG, "thirdPartyPageLogin = $s1")
            loginResultCallback = LocationPermissionCallback(d, this, s1)
            val intent = Intent(context, LoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)

        }

        /**
         * 判断用户是否授权相关权限
         */
        webView.registerHandler("getAuthorizationStatus") { s1, d ->
            Log.d(TAG, "getAuthorizationStatus = $s1")
            if (s1 == null) return@registerHandler
            try {
                val json = JSONObject(s1)
                when (json.optString("scope")) {
                    "location" -> {
                        val allGranted = PermissionUtils.filterDeniedPermissions(
                            context, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE
                        ).isEmpty()
                        val map = HashMap<String, Any>()
                        map["authSetting"] = if (allGranted) 1 else 2
                        d?.onResult(buildResponse(map))
                    }
                    "camera" -> {
                        val allGranted = PermissionUtils.filterDeniedPermissions(context, *(PermissionUtils.cameraPermissions)).isEmpty()
                        val map = HashMap<String, Any>()
                        map["authSetting"] = if (allGranted) 1 else 2
                        d?.onResult(buildResponse(map))
                    }
                    else -> {
                        d?.onResult(buildResponse(null, msg = "not in range , unable to match", code = 0))
                    }
                }
            } catch (e: java.lang.Exception) {
                d?.onResult(buildResponse(null, msg = e.message ?: "", code = 0))
            }
        }

        /**
         * H5页面通过js选择照片或视频并上传
         */
        webView.registerHandler("chooseMedia") { s, d ->
            Logger2.logDebug(msg = "chooseMedia  params: $s")
            chooseMedia(s, d)
        }

        webView.registerHandler("openAppSettings") { s1, d ->
            Log.d(TAG, "openAppSettings = $s1")
            AppSettingsHelper.openAppSettings(context)
        }

        webView.registerHandler("allowReturnControl") { s1, d ->
            Log.d(TAG, "allowReturnControl = $s1")
            try {
                val json = JSONObject(s1)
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
        if (continuousLocating && locationLogs.size > 0) {
            d?.onResult(buildResponse(HashMap<String, Any>().putLocation(locationLogs[locationLogs.size - 1].latitude, locationLogs[locationLogs.size - 1].longitude, city)))
        }
    }

    /**
     * 正常定位
     * @param callBackFunction CallBackFunction?
     */
    private fun startOnceAMapLocation(callBackFunction: CallBackFunction?) {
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

        var filter = cmsItemData.take(3)
        if (filter.all { it.isVideo }) filter = filter.take(2)
        val shareData = CMSShareData(title, description, columnImage, linkUrl, filter)
        (context as CommonWebViewActivity).showLoadingView()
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
        aMapLocationManager ?: kotlin.run {
            aMapLocationManager = BackgroundAMapLocationManager.mAMapManager
        }
        if (flag) {
            if (aMapLocationManager!!.isContinuous()) {
                sendLastLocation(d)
            } else {
                startOnceAMapLocation(d)
            }
        } else {
            if (aMapLocationManager!!.isContinuous() && continuousLocating) {
                d?.onResult(buildResponse(null, msg = "Location cannot be turned on repeatedly", code = -1))
                return
            }
            continuousLocating = true
            locationLogs.clear() //先清空已获取的数据
            aMapLocationManager!!.setCallback { aMapLocation: TencentLocation?, errorCode: Int, errorMsg: String? ->
                Log.d(TAG, "code = $errorCode")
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
                    webView.callHandler("onLocationChange", buildResponse(null, msg = gpsRejectMsg, code = 0), null)
                }
            }.requestLocation(5)
            startLocationService()
        }
    }

    fun onBackPressed() {
        webView.callHandler("onBackPressed", buildResponse(""), resultCallback)
    }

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
        val dataParams = TreeMap<String, String>()
        if (context is Activity && context.isDestroyed) {
            return dataParams
        }
        dataJsonObject.keys().asSequence().map { it as String }.forEach { key -> dataJsonObject.optString(key).takeIf { it.isNotEmpty() }?.let { dataParams[key] = it } }
        val uid = UserSession.getUserInfo(context).userId
        val timestamp = AppVersionUtil.getTimestamp()
        val nonce: String = RandomCodeGenerator.randomAlphanumeric(16)
        dataParams["version"] = "1.0"
        dataParams["userId"] = uid?.toString() ?: ""
        dataParams["timestamp"] = timestamp.toString()
        dataParams["nonce"] = nonce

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

        val sha256Value: String? = SignUtils.sha256(toBeSign)
        Log.d(TAG, "sha256 = $sha256Value")

        val sign: String? = sha256Value?.let {
            //服务端生成的公钥
            val rsaPublicKey = if (AppUtils.getBuildEnv() == Flavor.PROD.value) "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDI4QzAHlp/T6mmYMFSRM/M7SNbs5PvjpyYNqlp3i7CF6dnYndA2zekm8yBccYHEWEEcgqJDjRm+/GGuPrfHLdgdHH3tx+XHTxouZk+MeCdxW+M6sxKXGfDs2y3gvmrsNdnKMywRjqO9QaRBw6fgenl73fYyS+S+5y+CbrcyULyYQIDAQAB" else "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCp+paUFe4RNqnyDhQuHxn1dK0MAe3cRgkM252DomJ26ZCPkw16haE7yhfASs6qykMMoEPPymfyU+izN5nR/+x2DW86ERkxdnDmOys7+t2EjtlPaOCWn8vGWiic0PjsFDILG39swrDzWoLngTzfgHzBCeDs48GVM5NOW5wEZNLX3wIDAQAB"
            RsaCipher.encrypt(it, rsaPublicKey)
        }
        Log.d(TAG, "sign = $sign")
        dataParams["sign"] = sign ?: ""
        return dataParams
    }

    /**
     * 开启服务类，闹钟机制定时上报定位信息
     */
    @VisibleForTesting
    fun startLocationService() {
        if (alarmIntent != null) return

        try {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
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

    fun createResult(data: Any?, message: String = "", code: Int = 200): String =
        buildResponse(data, false, message, code)

    /** The page's context (the web screen) for the extracted handlers. */
    fun webContext(): Context = context

    /** True when the page asked (allowReturnControl) to handle the back key itself. */
    fun interceptsBack(): Boolean = returnControl

    /** Hands the back key to the page. */
    fun handleBack() = onBackPressed()

}
