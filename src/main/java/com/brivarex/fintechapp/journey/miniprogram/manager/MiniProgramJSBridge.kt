/*
 * Exposes native features to a mini-program page in a BridgeWebView by registering named handlers
 * once, when the bridge is constructed. Each handler takes the string the page sends, usually
 * JSON, and acts on the hosting MiniProgramWebActivity: picking or taking photos, sharing, saving
 * images, navigating, reading location or user ids, changing the title and updating a score. Some
 * handlers answer through the page's CallBackFunction with JSON from buildResponse; others only
 * act, and only log their errors. Permission-gated handlers set a callback on the shared
 * PermissionRequester before asking for permissions, and camera and picker results also go through
 * callbacks set before launch. Several handlers observe LiveEventBus channels with the activity as
 * lifecycle owner, clearing earlier observers first.
 */
package com.brivarex.fintechapp.journey.miniprogram.manager

import android.Manifest
import android.graphics.BitmapFactory
import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.base.BaseWebRequest
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.encryptWithDefaultKey
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.manager.AMapLocationManager
import com.brivarex.fintechapp.journey.common.manager.putDeviceInfo
import com.brivarex.fintechapp.journey.common.manager.putImage
import com.brivarex.fintechapp.journey.common.manager.putLocation
import com.brivarex.fintechapp.journey.common.manager.putOpenIds
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveEventBus
import com.brivarex.fintechapp.journey.common.utils.ImageSaver
import com.brivarex.fintechapp.journey.common.utils.ImageUtils
import com.brivarex.fintechapp.journey.common.utils.PermissionUtils
import com.brivarex.fintechapp.journey.common.utils.UrlOpener
import com.brivarex.fintechapp.journey.common.utils.WechatUtils
import com.brivarex.fintechapp.journey.common.utils.androidutils.DocumentPicker
import com.brivarex.fintechapp.journey.common.utils.androidutils.FileDownloadTask
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRationaleDialog
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRequester
import com.brivarex.fintechapp.journey.common.utils.androidutils.TakePhotoHelper
import com.brivarex.fintechapp.journey.jsbridge.BridgeHandler
import com.brivarex.fintechapp.journey.jsbridge.BridgeWebView
import com.brivarex.fintechapp.journey.jsbridge.CallBackFunction
import com.brivarex.fintechapp.journey.miniprogram.activity.MiniProgramWebActivity
import org.json.JSONObject

/**
 * The constructor parameters are not stored as properties; they are captured by the handler
 * lambdas in init. When permissionsRequest is null, every `?.` call on it is skipped, so the
 * camera-capture, pre-R save and getLocation paths do nothing and send no reply.
 */
class MiniProgramJSBridge(
    context: MiniProgramWebActivity,
    webView: BridgeWebView,
    permissionsRequest: PermissionRequester?,
    cameraRequest: TakePhotoHelper,
    photoRequest: DocumentPicker
) {

    companion object {
        /**
         * Log tag shared by all handlers and by buildResponse.
         */
        val TAG: String = MiniProgramJSBridge::class.java.simpleName
    }

    /**
     * Handlers are registered under the string names the page calls. Registration happens once per
     * bridge instance, so any state a handler needs is captured from the constructor arguments.
     */
    init {
        /**********************获取照相**********************/
        webView.registerHandler("camera", object : BridgeHandler {
            // Selects the source by "type": 1 is the document picker and 2 is the camera, and any
            // other value sends no reply. "version" is passed unchanged to bitmapToBase64 for both
            // sources.
            override fun handler(data: String?, function: CallBackFunction?) {
                Log.d(TAG, "camera = $data")
                try {
                    // JSONObject throws on null or malformed data; the catch below then replies
                    // with code 0 and the exception message.
                    val jsonObj = JSONObject(data)
                    // optInt yields 0 when the key is missing, which falls into the else branch,
                    // so the page gets no reply.
                    val type = jsonObj.optInt("type")
                    val version = jsonObj.optString("version")

                    when (type) {
                        1 -> {
                            Log.d(TAG, "type 1")
                            // The pick callback must be set before launchPicker, because the
                            // picker delivers its result only through this callback.
                            photoRequest.setOnPicked { photoUri ->

                                if (null == photoUri) {
                                    context.resources.getString(R.string.img_selected_error).showToast()
                                    return@setOnPicked
                                }
                                // Stays null if decoding or encoding fails, in which case the let
                                // block below is skipped and no reply is sent.
                                var photoFilePathBase64 : String?
                                val input = try {
                                    context.contentResolver.openInputStream(photoUri)
                                } catch (e: Exception) {
                                    context.resources.getString(R.string.img_selected_error).showToast()
                                    return@setOnPicked
                                }
                                // use closes the stream even if decoding throws. decodeStream
                                // returns null for data that is not an image.
                                val bitmap = input.use { BitmapFactory.decodeStream(it) }
                                photoFilePathBase64 = ImageUtils.bitmapToBase64(bitmap, version)
                                Log.d(TAG, "openPhoto bitmap = $photoFilePathBase64")
                                photoFilePathBase64?.let {
                                    Log.d(TAG, "camera = base64 = $it")
                                    val json = buildResponse(HashMap<String, Any>().putImage(it))
                                    Log.d(TAG, "camera = json = $json")
                                    function?.onCallBack(json)
                                }

                            }
                            photoRequest.launchPicker(arrayOf("image/*"))
                        }
                        // Capture needs camera permission first, so the permission callback is set
                        // before the request on the last line of this branch. The camera result
                        // callback is set only after the grant, just before launchCamera.
                        2 -> {
                            permissionsRequest?.setCallback(object : PermissionRationaleDialog() {
                                override fun onActivityReady(activity: FragmentActivity) {
                                    super.onActivityReady(activity)
                                }

                                override fun onPass() {
                                    Log.d(TAG, "onGranted")
                                    cameraRequest.setResultCallback { _, file ->
                                        file?.let {
                                            val takenBmp = BitmapFactory.decodeFile(it.path)
                                            val takenBmpBase64 = ImageUtils.bitmapToBase64(takenBmp,version)
                                            Log.d(TAG, "camera bitmap = $takenBmpBase64")

                                            takenBmpBase64?.let { base64 ->
                                                val json = buildResponse(HashMap<String, Any>().putImage(base64))
                                                Log.d(TAG, "camera = json = $json")
                                                function?.onCallBack(json)
                                            }
                                        }
                                    }
                                    cameraRequest.launchCamera()
                                }
                            })
                            permissionsRequest?.requestPermissions(PermissionUtils.cameraPermissions)
                        }
                        else -> {}
                    }
                } catch (e: Exception) {
                    Log.d(TAG, "camera error = ${e.message}")
                    function?.onCallBack(buildResponse("camera error = ${e.message}", code = 0))
                }
            }
        })
        /**********************获取照相**********************/

        /**********************分享**********************/
        webView.registerHandler("share", object : BridgeHandler {
            // Downloads thumbImage, decodes it and hands it with the text fields to WechatUtils.
            // This handler never calls back to the page, whether it succeeds or fails.
            override fun handler(data: String?, function: CallBackFunction?) {
                Log.d(TAG, "share = $data")
                try {
                    val jsonObj = JSONObject(data)
                    val linkUrl = jsonObj.optString("linkUrl")
                    val title = jsonObj.optString("title")
                    val description = jsonObj.optString("description")
                    val thumbImage = jsonObj.optString("thumbImage")

                    // The loading view stays up until one of the two LiveEventBus observers below
                    // dismisses it.
                    context.showLoadingView()

                    val processLiveEvent = LiveEventBus
                        .instance
                        .getOrCreateLiveData("home_downloader_task_process", Int::class.java)
                    // Earlier observers are cleared first so repeated share calls do not stack
                    // dismiss handlers on the activity.
                    processLiveEvent.removeObservers(context)
                    processLiveEvent.observe(context){ process ->
                        if (process >= 100) {
                            context.dismissLoadingView()
                        }
                    }
                    // A download failure also dismisses the loading view, so it does not stay on
                    // screen forever; the share callback then never runs.
                    val failedLiveEvent = LiveEventBus.instance.getLiveData("home_downloader_failed")
                    failedLiveEvent.removeObservers(context)
                    failedLiveEvent .observe(context) {
                        context.dismissLoadingView()
                    }

                    // The lambda runs with the downloaded file's path. decodeFile may give null if
                    // that file is not an image.
                    val downLoader = FileDownloadTask({ path, fileName ->
                        Log.d(TAG, "path=$path")
                        Log.d(TAG, "fileName=$fileName")
                        val bitmap = BitmapFactory.decodeFile(path)
                        WechatUtils.shareWithWechat(context, 1, bitmap, description, title,linkUrl)
                    })
                    // The download is asynchronous, so the handler returns right away and the
                    // share happens later.
                    downLoader.execute(thumbImage)
                } catch (e: Exception) {
                    Log.d(TAG, "share ERROR = ${e.message}")
                }
            }
        })
        /**********************分享**********************/

        /**********************保存图片**********************/
        webView.registerHandler("toSavedPhotosAlbum", object : BridgeHandler {
            // Here data is the raw base64 image itself, not JSON.
            override fun handler(data: String?, function: CallBackFunction?) {
                Log.d(TAG, "toSavedPhotosAlbum = $data")
                // Null or empty input only shows the failure toast.
                if (data.isNullOrEmpty()){
                    Log.d(TAG, "toSavedPhotosAlbum is empty")
                    context.resources.getString(R.string.img_save_fail).showToast()
                } else {
                    // From Android 11 (R) on, the image is saved without asking for
                    // WRITE_EXTERNAL_STORAGE; older versions must be granted it first.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // If the base64 cannot be decoded to a bitmap, nothing is saved and no
                        // toast appears.
                        ImageUtils.base64ToBitmap(data)?.let {
                            ImageSaver.saveBitmapToPictures(context, it, addToGallery = true,
                                onSuccess = {
                                    context.resources.getString(R.string.save_photo).showToast()
                                },
                                onFailure = {
                                    context.resources.getString(R.string.img_save_fail).showToast()
                                }
                            )
                        }

                    } else {
                        // Below R the same save runs only after the grant, inside onPass.
                        permissionsRequest?.setCallback(object : PermissionRationaleDialog() {
                            override fun onActivityReady(activity: FragmentActivity) {
                                super.onActivityReady(activity)
                            }
                            override fun onPass() {
                                ImageUtils.base64ToBitmap(data)?.let { bitmap ->
                                    ImageSaver.saveBitmapToPictures(context, bitmap, addToGallery = true,
                                        onSuccess = {
                                            context.resources.getString(R.string.save_photo).showToast()
                                        },
                                        onFailure = {
                                            context.resources.getString(R.string.img_save_fail).showToast()
                                        }
                                    )
                                }
                            }
                        })
                        permissionsRequest?.requestPermissions(
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    }
                }

            }
        })
        /**********************保存图片**********************/

        /**********************跳转到本地页面**********************/
        webView.registerHandler("goNative", object : BridgeHandler {
            // Builds a URL from "path" and opens it in CommonWebViewActivity under key_web_url. No
            // reply is sent.
            override fun handler(data: String?, function: CallBackFunction?) {
                Log.d(TAG, "goNative = $data")
                try {
                    val jsonObj = JSONObject(data)
                    val path = jsonObj.optString("path")
                    val type = jsonObj.optInt("type")
                    val treatmentPath = when(type) {
                        2 -> path
                        else -> "app://$path"
                    }
                    Log.d(TAG, "goNative treatmentPath = $treatmentPath")

                    Internals.startActivity(context, CommonWebViewActivity::class.java, arrayOf("key_web_url" to treatmentPath), true)
                } catch (e: Exception) {
                    Log.d(TAG, "goNative ERROR = ${e.message}")
                }
            }
        })
        /**********************跳转到本地页面**********************/

        /**********************获取手机设备信息**********************/
        webView.registerHandler("getDeviceInfo", object : BridgeHandler {
            // The input is ignored; the reply is a map filled by putDeviceInfo with code 200.
            override fun handler(data: String?, function: CallBackFunction?) {
                Log.d(TAG, "getDeviceInfo = $data")
                val json = buildResponse(HashMap<String, Any>().putDeviceInfo())
                // Unlike the other handlers this call is outside any try block and uses `!!`.
                function!!.onCallBack(json)
            }
        })
        /**********************获取手机设备信息**********************/

        /**********************获取用户信息**********************/
        webView.registerHandler("getOpenId", object : BridgeHandler {
            // Replies with openId and unionId from getPinfUserInfo. When no user identifier is
            // known yet, login is launched first and the reply waits for the "mini_program_login"
            // event.
            override fun handler(data: String?, function: CallBackFunction?) {
                Log.d(TAG, "getOpenId = $data")
                if (TextUtils.isEmpty(context.mViewModel.userIdentifier)) {
                    // The observer is attached before launchLogin so the login result event can
                    // still reach it.
                    val miniProgramLiveEvent = LiveEventBus
                        .instance
                        .getOrCreateLiveData("mini_program_login", String::class.java)

                    // Only the most recent getOpenId call keeps an observer, so an earlier pending
                    // call is dropped and gets no reply.
                    miniProgramLiveEvent.removeObservers(context)
                    miniProgramLiveEvent.observe(context) {
                        Log.d(TAG, "mini_program_login = $it")
                        // Each event on the channel triggers a fresh user-info fetch and a reply,
                        // not only the first one.
                        context.getPinfUserInfo { resp ->
                            function?.onCallBack(buildResponse(HashMap<String, Any>().putOpenIds(resp.pinfOpenId, resp.pinfUnionId)))
                        }
                    }

                    LoginGuard.launchLogin(context, "key_login_type" to 100)
                } else {
                    // With a known identifier the fetch runs at once; the reply still arrives
                    // asynchronously.
                    context.getPinfUserInfo { resp ->
                        function?.onCallBack(buildResponse(HashMap<String, Any>().putOpenIds(resp.pinfOpenId, resp.pinfUnionId)))
                    }
                }
            }
        })
        /**********************获取用户信息**********************/

        /**********************openWXMiniProgram**********************/
        webView.registerHandler("openWXMiniProgram", object : BridgeHandler {
            // Passes "id" and "path" to WechatUtils.launchMiniProgram; failures are only logged
            // and no reply is sent.
            override fun handler(data: String?, function: CallBackFunction?) {
                Log.d(TAG, "openWXMiniProgram = $data")
                try {
                    val jsonObj = JSONObject(data)
                    val miniUrl = jsonObj.optString("id")
                    val path = jsonObj.optString("path")
                    WechatUtils.launchMiniProgram(miniUrl, path)
                } catch (e: Exception) {
                    Log.d(TAG, "openWXMiniProgram ERROR = ${e.message}")
                }
            }
        })
        /**********************openWXMiniProgram**********************/

        /**********************openExternalBrowser**********************/
        webView.registerHandler("openExternalBrowser", object : BridgeHandler {
            // Replies with empty data and code 200 once openUrl returns. Failures reply with code
            // 0 and the exception message.
            override fun handler(data: String?, function: CallBackFunction?) {
                Log.d(TAG, "openExternalBrowser = $data")
                try {
                    val jsonObj = JSONObject(data)
                    val url = jsonObj.optString("url")
                    UrlOpener.openUrl(context, url)
                    function?.onCallBack(buildResponse(""))
                } catch (e: Exception) {
                    Log.d(TAG, "openExternalBrowser ERROR = ${e.message}")
                    function?.onCallBack(buildResponse("openExternalBrowser ERROE = ${e.message}", code = 0))
                }
            }
        })
        /**********************openExternalBrowser**********************/

        /**********************closeNativeMiniProgram**********************/
        webView.registerHandler("closeNativeMiniProgram", object : BridgeHandler {
            // finishAndRemoveTask finishes the activity and removes its task from recents; the
            // page gets no reply.
            override fun handler(data: String?, function: CallBackFunction?) {
                Log.d(TAG, "closeNativeMiniProgram = $data")
                context.finishAndRemoveTask()
            }
        })
        /**********************closeNativeMiniProgram**********************/

        /**********************changeTitle**********************/
        webView.registerHandler("changeTitle", object : BridgeHandler {
            // Sets the activity's web title from "title"; a missing key gives an empty title
            // because optString returns "".
            override fun handler(data: String?, function: CallBackFunction?) {
                Log.d(TAG, "changeTitle = $data")
                try {
                    val jsonObj = JSONObject(data)
                    val title = jsonObj.optString("title")
                    context.setWebTitle(title)
                } catch (e: Exception) {
                    Log.d(TAG, "changeTitle ERROR = ${e.message}")
                }
            }
        })
        /**********************changeTitle**********************/

        /**********************getLocation**********************/
        webView.registerHandler("getLocation", object : BridgeHandler {
            // The permission callback is set before the request at the end of this handler. On
            // grant, the location is then checked against the server-side authorization before
            // coordinates are returned.
            override fun handler(data: String?, function: CallBackFunction?) {
                Log.d(TAG, "getLocation = $data")
                permissionsRequest?.setCallback(object : PermissionRationaleDialog() {
                    override fun onActivityReady(activity: FragmentActivity) {
                        super.onActivityReady(activity)
                        // 未授予权限
                        function?.onCallBack(buildResponse("reject in system GPS authority request", code = 0))
                    }
                    override fun onPass() {
                        // A fresh location manager is made on each grant, with its callback set
                        // before requestLocation below.
                        val amapLocationManager = AMapLocationManager().setCallback { location, code, msg ->
                            Log.d(TAG, "code = $code")
                            // A null location or any nonzero code is treated as a refusal and
                            // answered with code 0.
                            if (null == location || code != 0) {
                                // FAILED: 用户拒绝
                                function?.onCallBack(buildResponse("reject in system GPS authority request", code = 0))
                                return@setCallback
                            } else {
                                // If authCheckFlag is true, the coordinates go back at once. If
                                // not, createLocationAuthorize registers it and coordinates are
                                // sent only when authRegistFlag is true. A null city is sent as
                                // "".
                                context.checkLocationAuthorize({ resp ->
                                    // 上报鉴权成功过，直接返回
                                    if (resp.authCheckFlag) {
                                        function?.onCallBack(buildResponse(
                                            HashMap<String, Any>().putLocation(location.latitude, location.longitude, location.city?: "")
                                        ))
                                    } else {
                                        // 注册授权
                                        context.createLocationAuthorize({ resp ->
                                            if (resp.authRegistFlag) {
                                                function?.onCallBack(buildResponse(
                                                    HashMap<String, Any>().putLocation(location.latitude, location.longitude, location.city?: "")
                                                ))
                                            } else {
                                                function?.onCallBack(buildResponse("reject in system GPS authority request", code = 0))
                                            }
                                        }, { _, msg -> function?.onCallBack(buildResponse(msg, code = 0)) })
                                    }
                                }, { _, msg ->
                                    msg.showToast()
                                    function?.onCallBack(buildResponse(msg, code = 0))
                                })
                            }
                        }
                        amapLocationManager.requestLocation()
                    }
                })
                permissionsRequest?.requestPermissions(
                    PermissionUtils.locationPermissions
                )
            }
        })
        /**********************getLocation**********************/

        /**********************receivePoints**********************/
        webView.registerHandler("receivePoints", object : BridgeHandler {
            // Picks one link and hands it with score to context.updateScore. Failures are only
            // logged.
            override fun handler(data: String?, function: CallBackFunction?) {
                Log.d(TAG, "receivePoints = $data")
                try {
                    val jsonObj = JSONObject(data)
                    val score = jsonObj.optString("score")
                    val linkV3 = jsonObj.optString("linkV3")
                    val linkV2 = jsonObj.optString("linkV2")
                    val link = jsonObj.optString("link")
                    // Priority is linkV3, then linkV2 encrypted with the default key, then link,
                    // then "". optString gives "" for missing keys, so these are in effect empty
                    // checks. For example, linkV3 "" and linkV2 "abc" gives the encrypted "abc",
                    // or "" if encryption returns null.
                    val realLinkV3 = if (linkV3.isNullOrEmpty()) {
                        if (linkV2.isNullOrEmpty()) {
                            if (link.isNullOrEmpty()) ""
                            else link
                        } else {
                            linkV2.encryptWithDefaultKey()?: ""
                        }
                    } else {
                        linkV3
                    }
                    // score is passed through as a string, with no numeric check.
                    context.updateScore(score, realLinkV3)
                } catch (e: Exception) {
                    Log.d(TAG, "receivePoints ERROE = ${e.message}")
                }
            }
        })
        /**********************receivePoints**********************/
    }

    /**
     * Wraps any payload in a BaseWebRequest and serializes it with Gson; the page always receives
     * the whole wrapper with msg empty. Success uses the default code 200. Failures pass code 0
     * and put the error text in data rather than msg. No handler sets exist, so it is always
     * false.
     */
    private fun buildResponse(data: Any?, exist: Boolean = false, code: Int = 200): String {
        val baseMiniProgramWebRequest = BaseWebRequest<Any>().apply {
            this.code = code
            this.msg = ""
            this.data = data
            this.exist = exist
        }

        // A new Gson is made on each call. A String payload is serialized as a JSON string, so
        // buildResponse("") yields data "" with code 200.
        val json = Gson().toJson(baseMiniProgramWebRequest)
        Log.d(TAG, "json = $json")
        return json
    }
}
