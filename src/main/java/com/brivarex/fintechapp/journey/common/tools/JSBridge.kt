/*
 * Registers every named call that pages in a BridgeWebView can make into the app, and answers them
 * in one JSON envelope made by buildJson. The constructor does all the wiring: simple calls are
 * inline lambdas, and calls that need permissions, pickers or shared state are separate
 * BridgeHandler classes that receive this bridge so they can reach buildJson and context. Most
 * lambdas cast context to CommonWebViewActivity, so they assume that host. The callback field
 * carries a login reply from the login call until an EventBus login event answers it. safeRequest
 * runs its parameters through signParams before handing the request to the activity.
 */
package com.brivarex.fintechapp.journey.common.tools

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.brivarex.fintechapp.journey.account.activities.LoginRegistrationActivity
import com.brivarex.fintechapp.journey.account.activities.MinePerfectInfoActivity
import com.brivarex.fintechapp.journey.base.BaseWebRequest
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.applications.MainApplication
import com.brivarex.fintechapp.journey.common.enum_.Flavor
import com.brivarex.fintechapp.journey.common.extension.decryptPath
import com.brivarex.fintechapp.journey.common.extension.decryptPathV2
import com.brivarex.fintechapp.journey.common.extension.encryptPath
import com.brivarex.fintechapp.journey.common.extension.getStoredValue
import com.brivarex.fintechapp.journey.common.extension.hideSoftInput
import com.brivarex.fintechapp.journey.common.extension.isLoggedIn
import com.brivarex.fintechapp.journey.common.extension.loadBitmap
import com.brivarex.fintechapp.journey.common.utils.BrowserLauncher
import com.brivarex.fintechapp.journey.common.utils.ExitAppUtils
import com.brivarex.fintechapp.journey.common.utils.WechatUtils
import com.brivarex.fintechapp.journey.common.utils.RsaSigner
import com.brivarex.fintechapp.journey.common.utils.ImageLoader
import com.brivarex.fintechapp.journey.common.utils.PhotoPicker
import com.brivarex.fintechapp.journey.common.utils.UserInfoHelper
import com.brivarex.fintechapp.journey.common.utils.NavStyleHelper
import com.brivarex.fintechapp.journey.common.utils.PermissionRequester
import com.brivarex.fintechapp.journey.common.utils.NonceGenerator
import com.brivarex.fintechapp.journey.common.utils.EncryptUtils
import com.brivarex.fintechapp.journey.e.h.ThirdTransferHelper
import com.brivarex.fintechapp.journey.e.h.WebDataFiller
import com.brivarex.fintechapp.journey.find.activities.AddChildActivity
import com.brivarex.fintechapp.journey.find.activities.PWPActivity
import com.brivarex.fintechapp.journey.find.activities.PWPAuthorizeActivity
import com.brivarex.fintechapp.journey.jsbridge.BridgeCallback
import com.brivarex.fintechapp.journey.jsbridge.BridgeWebView
import com.brivarex.fintechapp.journey.miniprogram.activity.MiniProgramWebActivity
import java.util.HashMap
import java.util.TreeMap
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class JSBridge {
	val context: Context
	private val webView: BridgeWebView

	/**
	 * Pending reply of the latest login call. The login handler sets it, and onLoginFinish or
	 * onLogined answers it and sets it back to null. A second login call before either event
	 * replaces it, so the earlier page is never answered.
	 */
	private var callback: BridgeCallback? = null

	/**
	 * permissionRequester and photoPicker may be null. They only reach the handler classes, which
	 * call them with safe calls and so do nothing when they are null.
	 */
	constructor(context: Context, webView: BridgeWebView, permissionRequester: PermissionRequester?,
				photoPicker: PhotoPicker?) {
		this.context = context
		this.webView = webView

		// 登录完成后，刷新登录态，给JS提供信息
		if (context is CommonWebViewActivity) {
			// Both login channels are observed with the activity as LifecycleOwner. For any other
			// context no login event is observed here, so a stored login callback is never
			// answered.
			EventBus.instance.getChannel("key_finish_login", Boolean::class.java).observe(context as LifecycleOwner) { onLoginFinish(it) }

			// 登录完成后，刷新登录态，给JS提供信息
			EventBus.instance.getChannel("key_logined", Boolean::class.java).observe(context as LifecycleOwner) { onLogined(it) }
        }

		// getToken获取Token
		webView.registerHandler("getToken") { data, callback ->
			Log.d(TAG, "getToken = $data")
			// Replies only when the page sent a callback. The data is whatever
			// WebDataFiller.addCommon puts in the map, with buildJson's defaults exist=false and
			// code 200. onLogined sends the same content after a login.
			if (callback != null) {
				val map = HashMap<String, Any>()
				WebDataFiller.addCommon(map)
				callback.respond(buildJson(map))
			}
		}

		// 用户进入添加孩子界面
		webView.registerHandler("addChildren") { data, callback ->
			Log.d(TAG, "addChildren = $data")
			// Ignores data and never replies; it only opens the add-child screen.
			Internals.launchActivity(this.context, AddChildActivity::class.java)
		}

		// 跳转到理财规划师
		webView.registerHandler("appointPlanner") { data, callback ->
			Log.d(TAG, "appointPlanner = $data")
			// appointmentScenes defaults to 4 when absent. authorizationScene 101 opens the
			// authorization page, and any other value, including 0 when absent, opens the planner
			// page; both get the same scenes extra. Malformed JSON is only logged and the page
			// gets no reply.
			try {
				val jsonObject = JSONObject(data)
				val scenes = jsonObject.optInt("appointmentScenes", 4)
				val authorizationScene = jsonObject.optInt("authorizationScene")
				if (authorizationScene == 101) {
					// 跳转授权页
					Internals.launchActivity(context, PWPAuthorizeActivity::class.java,
						"key_appointment_scenes" to scenes
					)
				} else {
					Internals.launchActivity(context, PWPActivity::class.java,
						"key_appointment_scenes" to scenes
					)
				}
			} catch (e: Exception) {
				Log.d(TAG, "appointPlanner ERROR= " + e.message)
			}
		}

		// 跳转到指定界面
		webView.registerHandler("native") { data, callback ->
			Log.d(TAG, "native = $data")
			// The page is answered with empty success before any parsing, so it gets code 200 even
			// when the parsing below throws or no page opens.
			if (callback != null) {
				callback.respond(buildJson(null))
			}
			try {
				val jsonObject = JSONObject(data)
				var encryptedPath = jsonObject.optString("path")
				// When path is empty, pathV2 is decrypted with the fixed value given as both
				// arguments and then re-encrypted into path form. If decryption returns null, the
				// path becomes an empty string.
				if (TextUtils.isEmpty(encryptedPath)) { // Path兼容
					val pathv2 = jsonObject.optString("pathV2")
					val org = "FTINTECHRIVERAPP"
					encryptedPath = pathv2.decryptPathV2(org, org)?.encryptPath() ?: ""
				}
				Log.d(TAG, "path = $encryptedPath")
				Log.d(TAG, "path decrypt = ${encryptedPath.decryptPath()}")

				var title: String? = null
				var currentPlanId: Int? = null
				var scenes: String? = null
				// parameters is a JSON string nested inside data, so it is parsed a second time.
				// title and appointmentScenes default to null so their absence can be told apart
				// below, while planType defaults to 0.
				val parameters = jsonObject.optString("paramters")
				if (!TextUtils.isEmpty(parameters)) { // Parameters兼容
					val paramsJson = JSONObject(parameters)
					title = paramsJson.optString("title", null)
					currentPlanId = paramsJson.optInt("planType")
					scenes = paramsJson.optString("appointmentScenes", null)
				}

				if (currentPlanId != null && currentPlanId > 0) { // currentPlanId兼容
					Internals.launchActivity(context, CommonWebViewActivity::class.java,
						"key_web_url" to encryptedPath
					)
				} else if (scenes != null) { // scenes兼容
					Internals.launchActivity(context, CommonWebViewActivity::class.java,
						"key_web_url" to "app://user/pwp?appointmentScenes=$scenes".encryptPath() // 转换成deeplink，进入native界面
					)
				} else if (title != null) {
					Internals.launchActivity(context, CommonWebViewActivity::class.java,
						"key_web_url" to encryptedPath,
						"key_web_title_new" to title
					)
				} else {
					Internals.launchActivity(context, CommonWebViewActivity::class.java,
						"key_web_url" to encryptedPath
					)
				}
			} catch (e: Exception) {
				Log.d(TAG, "native ERROR= " + e.message)
			}
		}

		// 获取设备信息
		webView.registerHandler("getDeviceInfo") { data, callback ->
			Log.d(TAG, "getDeviceInfo = $data")
			// Answered only when a callback exists; the data is whatever addDeviceInfo fills in.
			if (callback != null) {
				val map = HashMap<String, Any>()
				WebDataFiller.addDeviceInfo(map)
				callback.respond(buildJson(map))
			}
		}

		// 展示照相机
		webView.registerHandler("showCamera", ShowCameraHandler(permissionRequester, photoPicker, this))

		// 保存图片
		val lastSaveTime = Ref.LongRef()
		// The LongRef is created once per bridge and handed to SaveImageHandler, so the time of
		// the last accepted save lasts between calls. It starts at 0, so the first save is never
		// throttled.
		webView.registerHandler("toSavedPhotosAlbum", SaveImageHandler(lastSaveTime, this, permissionRequester))

		// 用户点击打开通知设置界面
		webView.registerHandler("openNotificationSettings") { data, callback ->
			Log.d(TAG, "openNotificationSettings = $data")
			// Opens the system app-details screen for this package. FLAG_ACTIVITY_NEW_TASK lets
			// startActivity work when context is not an Activity. No reply is sent.
			val localIntent = Intent()
			localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			localIntent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
			localIntent.data = Uri.fromParts("package", context.packageName, null)
			context.startActivity(localIntent)
		}

		// 分享
		webView.registerHandler("share") { data, callback ->
			Log.d(TAG, "share = $data")
			// The loading view is shown before the asynchronous image load and hidden in the
			// listener. If the bitmap is null, the page is never answered. The replies are 100 on
			// success, 201 on cancel and 200 on completion, all with exist=true; the completion
			// value 1 is reported as friend and any other value as moment.
			try {
				val jsonObject = JSONObject(data)

				// 通用参数
				val linkUrl = jsonObject.optString("linkUrl")
				val title = jsonObject.optString("title")
				val description = jsonObject.optString("description")
				val img = jsonObject.optString("thumbImage")

				// 显示Loading
				(context as CommonWebViewActivity).showLoadingView()

				// 获取图片
				val listener: (Bitmap?) -> Unit = {
					// 隐藏Loading
					(context as CommonWebViewActivity).dismissLoadingView()

					// 获取图片完成
					val bitmap = it
					if (bitmap != null) {
						// The literal 1 is passed to shareWebpage as it stands; the callback
						// lambdas below are the only way the page hears the outcome.
						WechatUtils.shareWebpage(context, 1, bitmap, description, title, linkUrl,
						{
							// onSuccess()
							callback?.respond(buildJson(null, true,100))
						},
						{
							// onCancel()
							callback?.respond(buildJson(null, true,201))
						}, {
							// onComplete()
							val map = HashMap<String, Any?>()
							if (it == 1) {
								map["type"] = "friend"
							} else {
								map["type"] = "moment"
							}
							callback?.respond(buildJson(map, true,200))
						})
					}
				}
				context.loadBitmap(img, listener)

			} catch (e: Exception) {
				Log.d(TAG, "share ERROR= " + e.message)
			}
		}

		// 修改标题
		webView.registerHandler("changeTitle") { data, callback ->
			Log.d(TAG, "changeTitle = $data")
			// getString throws when title is missing, so that case is only logged. Otherwise the
			// title goes through the activity's formatter with 50 before it is shown.
			try {
				val jsonObject = JSONObject(data)
				val title = jsonObject.getString("title")
				if(title!=null){
					(context as CommonWebViewActivity).setTitleText((context as CommonWebViewActivity).getTitleFormatter().format(50, title))
				}
			} catch (e: Exception) {
				Log.d(TAG, "changeTitle ERROE = " + e.message)
			}
		}

		// 修改导航数据
		webView.registerHandler("setNavigationStyle") { data, callback ->
			Log.d(TAG, "setNavigationStyle = $data")
			// Each color arrives as an int that NavStyleHelper.bindColor splits into r, g and b.
			// On API 26 and up the float overload of Color.rgb is used; below that the components
			// are cut to int with toInt. Missing keys read as 0 and are still passed to bindColor.
			// statusBar 1 hides the status bar and every other value shows it. The page gets no
			// reply.
			try {
				val jsonObject = JSONObject(data)
				val titleColor = jsonObject.optInt("titleColor") // 标题字体颜色
				val tintColor = jsonObject.optInt("tintColor")  // 导航按钮颜色
				val bgColor = jsonObject.optInt("bgColor")    // 导航背景色
				val statusBar = jsonObject.optInt("statusBar") // 状态栏显示（0：默认；1：关闭状态栏）

				// 标题字体颜色
				NavStyleHelper.bindColor(titleColor) { r, g, b ->
					val color = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
						Color.rgb(r,g,b) // 精度高的代码
					}else{
						Color.rgb(r.toInt(), g.toInt(), b.toInt()) // 8.0以下的机器
					}
					(context as CommonWebViewActivity).setNavTitleColor(color)
				}

				// 导航背景颜色
				NavStyleHelper.bindColor(bgColor) { r, g, b ->
					val color = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
						Color.rgb(r,g,b) // 精度高的代码
					}else{
						Color.rgb(r.toInt(), g.toInt(), b.toInt()) // 8.0以下的机器
					}
					(context as CommonWebViewActivity).setBarColor(color)
				}

				// 导航按钮颜色
				NavStyleHelper.bindColor(tintColor) { r, g, b ->
					val color = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
						Color.rgb(r,g,b) // 精度高的代码
					}else{
						Color.rgb(r.toInt(), g.toInt(), b.toInt()) // 8.0以下的机器
					}
					(context as CommonWebViewActivity).setTintColor(color) // 顶部图标
					(context as CommonWebViewActivity).setIconColor(color) // 返回图标
				}

				// 状态栏
				if(statusBar == 1 ){
					// 关灯，隐藏状态栏
					(context as CommonWebViewActivity).setStatusBar(false)
				}else{
					// 开灯，显示状态栏
					(context as CommonWebViewActivity).setStatusBar(true)
				}

			} catch (e: Exception) {
				Log.d(TAG, "setNavigationStyle ERROE = " + e.message)
			}
		}

		// 关闭当前页面
		webView.registerHandler("navigationPop") { data, callback ->
			Log.d(TAG, "navigationPop = $data")
			(context as CommonWebViewActivity).finish()
		}

		// 登录
		webView.registerHandler("login") { data, callback ->
			Log.d(TAG, "login = $data")
			// The reply is deferred: the callback is kept in the field until onLoginFinish or
			// onLogined answers it.
			this.callback = callback

			// 如果已登录，就要关闭全部Activity
			if (isLoggedIn()) {
				ExitAppUtils.exitApp(MainApplication.appContext) // 关闭全部Activity
			}

			// 跳转登录注册页
			Internals.launchActivity(context, LoginRegistrationActivity::class.java)
		}

		// 个人信息设置
		webView.registerHandler("personalInfoSetting") { data, callback ->
			Log.d(TAG, "personalInfoSetting = $data")
			Internals.launchActivity(context, MinePerfectInfoActivity::class.java)
		}

		// 睡眠分析
		webView.registerHandler("sleepAnalysis", SleepAnalysisHandler())

		// 获取用户信息
		webView.registerHandler("getUInfo") { data, callback ->
			Log.d(TAG, "getUInfo = $data")
			if (callback != null) {
				val map = HashMap<String, Any>()
				WebDataFiller.addUserInfo(map)
				callback.respond(buildJson(map))
			}
		}

		// 启用右上角分享按钮
		webView.registerHandler("addNavShareButton", AddNavShareButtonHandler())

		// 通知app界面刷新
		webView.registerHandler("nativeDataReload") { data, callback ->
			Log.d(TAG, "nativeDataReload = $data")
			// Posts an empty string on the web_event_activity channel for its observers elsewhere,
			// then answers with empty-string data and exist=false.
			EventBus.instance.getMutable("web_event_activity").postValue("")

			if (callback != null) {
				callback.respond(buildJson("", false))
			}
		}

		// APP在WebView的导航栏右侧添加按钮
		webView.registerHandler("addNavigationRightItem") { data, callback ->
			Log.d(TAG, "addNavigationRightItem = $data")
			try {
				val jsonObject = JSONObject(data)
				// show 1 shows the right item, and its click listener answers this call's callback
				// with exist=true. Any other value, including 0 when absent, hides the item with a
				// listener that does nothing.
				val show = jsonObject.optInt("show")
				if(show ==1){
					(context as CommonWebViewActivity).setRightNavItem(true) {
						// 回调
						callback?.respond(buildJson(null, true))
					}
				}else{
					(context as CommonWebViewActivity).setRightNavItem(false) {

					}
				}
			} catch (e: Exception) {
				Log.d(TAG, "addNavigationRightItem ERROE = " + e.message)
			}
		}

		// 当页面出现时刷新此界面的H5数据
		webView.registerHandler("setNeedRefreshWhenAppear") { data, callback ->
			Log.d(TAG, "setNeedRefreshWhenAppear = $data")
			// Unlike most handlers here, this one checks the context type before casting, so other
			// hosts ignore the call. The activity keeps the callback and decides when to answer
			// it.
			if (context is CommonWebViewActivity) {
				(context as CommonWebViewActivity).setRefreshCallback(callback)
			}
		}

		// 打开微信小程序
		webView.registerHandler("openWXMiniProgram", OpenWxMiniProgramHandler())

		// 打开系统浏览器
		webView.registerHandler("openExternalBrowser") { data, callback ->
			Log.d(TAG, "openExternalBrowser = $data")
			try {
				// 接口数据
				val jsonObject = JSONObject(data)
				val url = jsonObject.optString("url")
				// url is an empty string when the key is absent, and it is handed to
				// BrowserLauncher unchanged. No reply is sent.
				BrowserLauncher.open(context, url)
			}catch (e : Exception) {
				Log.d(TAG, "openExternalBrowser ERROE = " + e.message)
			}
		}

		// h5调用App的小程序
		webView.registerHandler("openNativeMiniProgram") { data, callback ->
			Log.d(TAG, "openNativeMiniProgram = $data")
			// The page is answered with success before parsing, so it gets code 200 even if
			// opening the mini program fails. The stored token goes to the new page together with
			// the app id, environment type and path.
			try {
				// 回复JS
				if (callback != null) {
					callback.respond(buildJson(null))
				}

				// 接口数据
				val jsonObject = JSONObject(data)
				val path = jsonObject.optString("path")
				val appId = jsonObject.optString("appId")
				val miniProgramType = jsonObject.optString("miniProgramType")
				Log.d(TAG, "openNativeMiniProgram path = $path")
				Internals.launchActivity(context, MiniProgramWebActivity::class.java,
					"key_mini_program_app_id" to appId,
					"key_mini_program_env" to miniProgramType,
					"key_mini_program_path" to path,
					"key_mini_program_token" to getStoredValue("token")
				)
			} catch (e: Exception) {
				Log.d(TAG, "openNativeMiniProgram ERROE = " + e.message)
			}
		}

		// 获取推送授权状态
		webView.registerHandler("getPushAuthority") { data, callback ->
			Log.d(TAG, "getPushAuthority = $data")

			// Android 获取App推送通知权限
			val notificationManagerCompat = NotificationManagerCompat.from(context)
			// Reads the app-wide notification switch through NotificationManagerCompat. The reply
			// is built only when a callback exists.
			val isOpened = notificationManagerCompat.areNotificationsEnabled()

			// 回调JS
			if (callback != null) {
				val map = HashMap<String, Any>()
				WebDataFiller.addNotificationStatus(map, isOpened)
				callback.respond(buildJson(map))
			}
		}

		// 网络状态
		webView.registerHandler("networkCondition") { data, callback ->
			Log.d(TAG, "networkCondition = $data")
			// Same pattern as the other info calls: the map is filled by WebDataFiller and sent
			// only when a callback exists.
			if (callback != null) {
				val map = HashMap<String, Any>()
				WebDataFiller.addNetworkInfo(map)
				callback.respond(buildJson(map))
			}
		}

		// 屏幕信息
		webView.registerHandler("getScreenInfo") { data, callback ->
			Log.d(TAG, "getScreenInfo = $data")
			if (callback != null) {
				val map = HashMap<String, Any>()
				WebDataFiller.addScreenInfo(map)
				callback.respond(buildJson(map))
			}
		}

		// 截图分享
		webView.registerHandler("screenshotShare") { data, callback ->
			Log.d(TAG, "screenshotShare = $data")
			// screenshotImage is decoded from base64 here. If decoding gives null, the page is
			// never answered. scenes defaults to 1 and type to 0. The reply codes match share: 100
			// on success, 201 on cancel, and 200 on completion with friend or moment.
			try {
				// 接口数据
				val jsonObject = JSONObject(data)

				// 通用参数
				val brandIconImage = jsonObject.optString("brandIconImage")
				val brandName = jsonObject.optString("brandName")
				val screenshotImage = jsonObject.optString("screenshotImage")
				val type = jsonObject.optInt("type")
				val scenes = jsonObject.optInt("scenes", 1)

				// 创建图片
				val bitmap = ImageLoader.decodeBase64(screenshotImage)
				if (bitmap != null) {
					WechatUtils.shareScreenshot(context, bitmap, brandIconImage, brandName, type, scenes,
						{
							// onSuccess()
							callback?.respond(buildJson(null, true, 100))
						},
						{
							// onCancel()
							callback?.respond(buildJson(null, true, 201))
						}, {
							// onComplete()
							val map = HashMap<String, Any?>()
							if (it == 1) {
								map["type"] = "friend"
							} else {
								map["type"] = "moment"
							}
							callback?.respond(buildJson(map, true, 200))
						})
				}

			} catch (e: Exception) {
				Log.d(TAG, "screenshotShare ERROE = " + e.message)
			}
		}

		// 关闭当前页面
		webView.registerHandler("closeCurrentNavigationView") { data, callback ->
			Log.d(TAG, "closeCurrentNavigationView = $data")
			(context as CommonWebViewActivity).finish()
		}

		// 获取GPS
		webView.registerHandler("getLocation", GetLocationHandler(permissionRequester, this))

		// 展示积分
		webView.registerHandler("receivePoints") { data, callback ->
			Log.d(TAG, "receivePoints = $data")
			// Shows the score and link strings in the activity. Missing keys become empty strings,
			// and no reply is sent.
			try {
				// 接口数据
				val jsonObject = JSONObject(data)
				val score = jsonObject.optString("score")
				val link = jsonObject.optString("link")
				(context as CommonWebViewActivity).showPoints(score,link)
			} catch (e: Exception) {
				Log.d(TAG, "screenshotShare ERROE = " + e.message)
			}
		}

		// 有签名的请求
		webView.registerHandler("safeRequest") { data, callback ->
			Log.d(TAG, "safeRequest = $data")
			// The data key must hold a JSON string, which is parsed a second time and then signed.
			// A success result becomes the data of a code 200 reply. A request error, or any
			// exception such as bad JSON, answers with the message text, exist=false and code 0.
			try {
				// 整理数据
				val jsonObject = JSONObject(data)
				val base = jsonObject.optString("base")
				val url = jsonObject.optString("url")
				val params = jsonObject.optString("data")
				val method = jsonObject.optString("method")
				val dataObj = JSONObject(params)

				// 网络请求
				val treeMap = signParams(dataObj)
				(context as CommonWebViewActivity).request(method, treeMap, url, base, {
					// 回复JS
					callback?.respond(buildJson(it))
				}, { code, msg ->
					// 回复JS
					callback?.respond(buildJson(msg, false, 0))
				})

			} catch (e: Exception) {
				callback?.respond(buildJson(e.message, false, 0))
				Log.d(TAG, "safeRequest ERROE = " + e.message)
			}
		}

		// 隐藏输入法键盘
		webView.registerHandler("hideInputSoft") { data, callback ->
			Log.d(TAG, "hideInputSoft = $data")
			val decorView = (context as CommonWebViewActivity).window.decorView
			decorView.hideSoftInput()
		}

		// 关闭页面
		webView.registerHandler("closeActivity") { data, callback ->
			Log.d(TAG, "closeActivity = $data")
			(context as CommonWebViewActivity).finish()
		}

		// 预览PDF页面
		webView.registerHandler("previewPdf") { data, callback ->
			Log.d(TAG, "previewPdf = $data")
			// The raw data string itself is used as the URL, not JSON. Null or empty data is
			// ignored, and no reply is sent.
			if (!TextUtils.isEmpty(data)) {
				Internals.launchActivity(context, CommonWebViewActivity::class.java,
					"key_web_url" to data
				)
			}
		}

		// 修改标题
		webView.registerHandler("setTitle") { data, callback ->
			Log.d(TAG, "setTitle = $data")
			// Unlike changeTitle, the raw data is the title itself, not a JSON object.
			if (data != null) {
				(context as CommonWebViewActivity).setTitleText((context as CommonWebViewActivity).getTitleFormatter().format(50, data))
			}
		}

		// 关闭第三方转账h5页面
		webView.registerHandler("closeThirdTransferPage") { data, callback ->
			Log.d(TAG, "closeThirdTransferPage = $data")
			ThirdTransferHelper.close(context as CommonWebViewActivity, true)
		}
    }

    /**
     * Build json string as response to H5.
	 * 构建JSON响应结构，支持有Data和无Data的状态。
     */
    fun buildJson(data: Any?, exist: Boolean = false, code: Int = 200): String {
        // Every reply has this shape: code, an empty msg, data and exist. With the defaults,
        // buildJson(map) serializes to code 200, msg "", exist false and the map as data.
        // buildJson(null, code = 201) marks failure in several handlers, and a null data field is
        // left out of the output by Gson's default settings.
        val req = BaseWebRequest<Any?>()
        req.code = code
        req.msg = ""
        req.data = data
        req.exist = exist
        var json = Gson().toJson(req)
        Log.d(TAG, "json = $json")
        return (json)
    }

    /**
	 * 对请求参数签名
     */
    private fun signParams(jsonObject: JSONObject): TreeMap<String, String> {
        // TreeMap keeps keys in natural String order, so the joined string below has a fixed order
        // whatever order the page's keys came in.
        val treeMap = TreeMap<String, String>()

        // 1.原始数据
        val iterator: Iterator<*> = jsonObject.keys()
        while (iterator.hasNext()) {
            val key = iterator.next().toString()
            val value = jsonObject.optString(key)
            // Empty values are dropped. Nested objects and arrays are kept as their JSON text,
            // because optString returns the value's string form.
            if (value.isNotEmpty()) {
                treeMap[key] = value
            }
        }

        // 2.固定数据
        val userId = UserInfoHelper.load(context).userId
        val timestamp = System.currentTimeMillis()
        val nonce = NonceGenerator.generate(16) // nonce的长度等于16就好
        // The fixed fields are written after the page's data, so they replace any page keys with
        // the same names.
        treeMap["version"] = "1.0"
        treeMap["userId"] = userId.toString()
        treeMap["timestamp"] = timestamp.toString()
        treeMap["nonce"] = nonce

        // 3.验签拼接字符串
        var toBeSign = ""
        // Example: data {"b":"2","a":"1"} joins as
        // a=1&b=2&nonce=…&timestamp=…&userId=…&version=1.0, in TreeMap order with & only between
        // pairs.
        for ((counter, key) in treeMap.keys.withIndex()) {
            // Ignore the fields with a null value
            if (treeMap[key] == null || treeMap[key].toString().isEmpty()) {
                continue
            }

            // Join them
            if (counter == 0) {
                toBeSign = key + "=" + treeMap[key]
            } else {
                toBeSign = "$toBeSign&$key=${treeMap[key]}"
            }
        }
        Log.d(TAG, "toBeSign = $toBeSign")

        // 4.验签sha256
        val sha256 = EncryptUtils.sha256(toBeSign)
        Log.d(TAG, "sha256 = $sha256")

		// 5.验签RSA
        val prodPublickey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDI4QzAHlp/" +
                "T6mmYMFSRM/M7SNbs5PvjpyYNqlp3i7CF6dnYndA2zekm8yBccYHEWEEcgqJDjRm+/GGuPrfHL" +
                "dgdHH3tx+XHTxouZk+MeCdxW+M6sxKXGfDs2y3gvmrsNdnKMywRjqO9QaRBw6fgenl73fYyS+S" +
                "+5y+CbrcyULyYQIDAQAB"
        val uatPublicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCp+paUFe4R" +
                "NqnyDhQuHxn1dK0MAe3cRgkM252DomJ26ZCPkw16haE7yhfASs6qykMMoEPPymfyU+izN5nR/+" +
                "x2DW86ERkxdnDmOys7+t2EjtlPaOCWn8vGWiic0PjsFDILG39swrDzWoLngTzfgHzBCeDs48GV" +
                "M5NOW5wEZNLX3wIDAQAB"
        // prodPublickey is used when Flavor.PROD.value equals "prod"; otherwise uatPublicKey is
        // used.
        val publicKey = if ("prod" == Flavor.PROD.value) {
            prodPublickey
        } else {
            uatPublicKey
        }
        val sign = if (sha256 == null) null else RsaSigner.sign(sha256, publicKey)
        Log.d(TAG, "sign = $sign")

        // 6.添加验签
		treeMap["sign"] = sign ?: ""

        return (treeMap)
    }

    /**
     * TAG is internal so the handler classes in this module log under the same tag.
     */
    companion object {
        internal const val TAG = "JSBridge"

        /**
         * Declared as an extension in the companion so the constructor's observers can reach the
         * private callback with this bridge as receiver. It answers any pending login call with
         * code 201 and clears the field so a later event cannot answer it twice. loginSuccess is
         * not read.
         */
        private fun JSBridge.onLoginFinish(loginSuccess: Boolean?) {
            callback?.respond(buildJson(null, code = 201))
            callback = null
        }

        /**
         * Answers a pending login call with the same common fields getToken returns, then always
         * clears the field. loginSuccess is not read.
         */
        private fun JSBridge.onLogined(loginSuccess: Boolean?) { // 登录成功
            if (callback != null) {
                val map = HashMap<String, Any>()
                WebDataFiller.addCommon(map)
                callback?.respond(buildJson(map))
            }
            callback = null
        }
    }
}
