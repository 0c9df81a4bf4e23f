/*
 * Connects a bridge-enabled web view to native features of its hosting activity. Each named
 * handler is registered in init, parses the page's JSON argument, and calls into image pickers,
 * permission prompts, sharing, navigation or title changes. The context is cast to
 * ComponentActivity, and in several handlers to MiniProgramWebActivity, so the bridge must be
 * built with such an activity. Images flow from the two result launchers through onCameraBitmap or
 * onPhotoUri into one stored listener, which the "camera" handler replaces on each grant. Replies
 * to the page are serialized through buildResponse into one envelope.
 */
package com.brivarex.fintechapp.journey.common.tools

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.gson.Gson
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.activities.LoginRegistrationActivity
import com.brivarex.fintechapp.journey.base.BaseWebRequest
import com.brivarex.fintechapp.journey.core.ext.ClickUtils
import com.brivarex.fintechapp.journey.core.ext.EventUrlBuilder
import com.brivarex.fintechapp.journey.core.ext.ItemCellBuilder
import com.brivarex.fintechapp.journey.core.params.ParamUtils
import com.brivarex.fintechapp.journey.common.activity.MiniProgramWebActivity
import com.brivarex.fintechapp.journey.common.utils.BrowserLauncher
import com.brivarex.fintechapp.journey.common.utils.FileUri
import com.brivarex.fintechapp.journey.common.utils.ImageUtil
import com.brivarex.fintechapp.journey.common.utils.PermissionCallback
import com.brivarex.fintechapp.journey.common.utils.PermissionManager
import com.brivarex.fintechapp.journey.common.utils.WechatUtils
import com.brivarex.fintechapp.journey.jsbridge.BridgeWebView
import com.brivarex.fintechapp.journey.jsbridge.CallBackFunction
import com.brivarex.fintechapp.journey.jsbridge.JsBridgeHandler
import org.json.JSONObject
import pj.StringTable
import java.io.File

/**
 * Construct this while the activity can still register result launchers, because init calls
 * registerForActivityResult through the two register helpers.
 */
class MiniProgramJSBridge(
    private val context: Context,
    webView: BridgeWebView,
    map: HashMap<*, *>? = null
) {
    /**
     * Holds one listener shared by both image paths. It stays null until the first granted
     * "camera" request, and each later request overwrites it, so only the latest caller receives
     * the next image.
     */
    private var mOnBitmapListener: OnBitmapListener? = null
    /**
     * Assigned in init before any handler is registered, so the handlers never see it
     * uninitialized.
     */
    private lateinit var mCameraLauncher: ActivityResultLauncher<Void?>
    private lateinit var mPhotoLauncher: ActivityResultLauncher<Array<String>>

    /**
     * Receives the picked or captured image already encoded as a base64 string.
     */
    interface OnBitmapListener {
        fun onBitmap(bitmap: String)
    }

    init {
        PermissionManager.register(context as ComponentActivity)
        registerCameraLauncher()
        registerPhotoLauncher()

        /**
         * 上传照片（camera的封装的api）
         */
        webView.registerHandler("camera", object : JsBridgeHandler {
            override fun handle(data: String?, callBack: CallBackFunction?) {
                //{"type":1}
                Log.d(TAG, StringTable.get(2138) + data)
                // A type of 1 opens the document picker and 2 opens the camera preview. Any other
                // value launches nothing but still installs the listener. The data must be a JSON
                // object string.
                val type = JSONObject(data).optInt("type")
                // The callback is set before request is called so that the grant result has
                // somewhere to go.
                PermissionManager.setCallback(object : PermissionCallback {
                    override fun onGranted() {
                        when (type) {
                            1 -> {
                                mPhotoLauncher.launch(arrayOf(StringTable.get(350)))
                            }
                            2 -> {
                                mCameraLauncher.launch(null)
                            }
                        }
                        // Installing the listener after launch still works because launcher
                        // results arrive asynchronously, after this method returns.
                        setOnBitmapListener(object : OnBitmapListener {
                            override fun onBitmap(bitmap: String) {
                                Log.d(TAG, "camera = base64 = $bitmap")
                                val map = HashMap<String, Any>()
                                ParamUtils.putImage(map, bitmap)
                                val json = buildResponse(map)
                                Log.d(TAG, "camera = json = $json")
                                // If the page passed no callback, the encoded image is built and
                                // then dropped.
                                if (callBack != null) callBack.onCallBack(json)
                            }
                        })
                    }
                })
                PermissionManager.request(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    )
                )
            }
        })

        /**
         * 微信拉起分享
         */
        webView.registerHandler("share", object : JsBridgeHandler {
            override fun handle(data: String?, callBack: CallBackFunction?) {
                //{"linkUrl":"string","title":"string","description":"string","thumbImage":"string"}
                Log.d(TAG, StringTable.get(1356) + data)
                // optString returns an empty string for any missing key, so absent fields reach
                // the loader and sharer as "".
                val jsonObject = JSONObject(data)
                val linkUrl = jsonObject.optString("linkUrl")
                val title = jsonObject.optString("title")
                val description = jsonObject.optString("description")
                val thumbImage = jsonObject.optString("thumbImage")
                (context as MiniProgramWebActivity).showLoadingView()
                ClickUtils.loadBitmap(context, thumbImage) {
                    (context as MiniProgramWebActivity).dismissLoadingView()
                    if (it != null) {
                        WechatUtils.shareWebPage(context, 1, it, description, title, linkUrl)
                    }
                }
            }
        })

        /**
         * 保存图片到系统相册
         */
        webView.registerHandler("toSavedPhotosAlbum", object : JsBridgeHandler {
            override fun handle(data: String?, callBack: CallBackFunction?) {
                Log.d(TAG, StringTable.get(2151) + data)
                // An empty payload shows the failure toast and returns before any permission is
                // requested.
                if (data.isNullOrEmpty()) {
                    val tips = context.resources.getString(R.string.img_save_fail)
                    EventUrlBuilder.showToast(tips)
                    return
                }
                PermissionManager.setCallback(object : PermissionCallback {
                    override fun onGranted() {
                        // The payload is treated as a base64 image, decoded to a bitmap and
                        // inserted into the media store with the same string as title and
                        // description.
                        MediaStore.Images.Media.insertImage(
                            context.contentResolver,
                            ImageUtil.base64ToBitmap(data),
                            StringTable.get(767),
                            StringTable.get(767)
                        )
                        // The success toast follows the insert call inside onGranted.
                        val tip = context.resources.getString(R.string.save_photo)
                        EventUrlBuilder.showToast(tip)
                    }
                })
                PermissionManager.request(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                )
            }
        })

        /**
         * 去原生开户(登录页面)
         */
        webView.registerHandler("goNative", object : JsBridgeHandler {
            override fun handle(data: String?, callBack: CallBackFunction?) {
                //{"path":"string"}
                Log.d(TAG, StringTable.get(2150) + data)
                val jsonObject = JSONObject(data)
                // Only the path "login" opens the login screen. Any other path is ignored and
                // nothing is sent back.
                if (TextUtils.equals(jsonObject.optString("path"), "login")) {
                    Internals.startActivity(context, LoginRegistrationActivity::class.java)
                }
            }
        })

        /**
         * 获取设备信息
         */
        webView.registerHandler("getDeviceInfo", object : JsBridgeHandler {
            override fun handle(data: String?, callBack: CallBackFunction?) {
                Log.d(TAG, StringTable.get(2156) + data)
                val map = HashMap<String, Any>()
                ParamUtils.putDeviceInfo(map)
                // Requires a non-null callback. The reply carries the map that putDeviceInfo
                // filled, wrapped in the default envelope.
                callBack!!.onCallBack(buildResponse(map))
            }
        })

        /**
         * 获取 openId
         */
        webView.registerHandler("getOpenId", object : JsBridgeHandler {
            override fun handle(data: String?, callBack: CallBackFunction?) {
                Log.d(TAG, StringTable.get(1382) + data)
                // fetchOpenId runs inside the block handed to withActivity, and the reply is sent
                // from its callback, so it can arrive after handle returns.
                ItemCellBuilder.withActivity(context) {
                    (context as MiniProgramWebActivity).fetchOpenId {
                        val map = HashMap<String, Any>()
                        ParamUtils.putOpenId(map, it)
                        callBack!!.onCallBack(buildResponse(map))
                    }
                }
            }
        })

        /**
         * 跳转其他小程序，参数：id-原小程序id、path-拉起小程序页面的可带参路径
         */
        webView.registerHandler("openWXMiniProgram", object : JsBridgeHandler {
            override fun handle(data: String?, callBack: CallBackFunction?) {
                Log.d(TAG, StringTable.get(2161) + data)
                val jsonObject = JSONObject(data)
                val id = jsonObject.optString("id")
                val path = jsonObject.optString("path")
                // Missing id or path are passed on as empty strings.
                WechatUtils.openMiniProgram(id, path)
            }
        })

        /**
         * 在外部浏览器中打开链接
         */
        webView.registerHandler("openExternalBrowser", object : JsBridgeHandler {
            override fun handle(data: String?, callBack: CallBackFunction?) {
                Log.d(TAG, StringTable.get(2168) + data)
                val jsonObject = JSONObject(data)
                val url = jsonObject.optString("url")
                // The url is passed as read, or as "" when the key is absent.
                BrowserLauncher.open(context, url)
            }
        })

        /**
         * 关闭当前小程序
         */
        webView.registerHandler("closeNativeMiniProgram", object : JsBridgeHandler {
            override fun handle(data: String?, callBack: CallBackFunction?) {
                Log.d(TAG, StringTable.get(2177) + data)
                (context as ComponentActivity).finish()
            }
        })

        /**
         * 切换标题
         */
        webView.registerHandler("changeTitle", object : JsBridgeHandler {
            override fun handle(data: String?, callBack: CallBackFunction?) {
                Log.d(TAG, StringTable.get(2144) + data)
                // A missing title key yields an empty title.
                val title = JSONObject(data).optString("title")
                (context as MiniProgramWebActivity).updateTitle(title)
            }
        })
    }

    /**
     * Wraps a result map in the page's reply envelope: code (default 200), an empty msg, the map
     * as data and the exist flag (default false). For example, a camera reply holds 200, "", the
     * image map and false, serialized by Gson.
     */
    private fun buildResponse(
        map: HashMap<String, Any>,
        code: Int = 200,
        boolean: Boolean = false
    ): String {
        val response = BaseWebRequest<HashMap<String, Any>>()
        response.code = code
        response.msg = ""
        response.data = map
        response.exist = boolean
        val json = Gson().toJson(response)
        Log.d(TAG, "json = $json")
        return json
    }

    /**
     * TakePicturePreview delivers an in-memory bitmap without saving a file, and the launcher is
     * started with a null input.
     */
    private fun registerCameraLauncher() {
        mCameraLauncher = (context as ComponentActivity).registerForActivityResult(
            ActivityResultContracts.TakePicturePreview()
        ) { bitmap ->
            onCameraBitmap(bitmap)
        }
    }

    /**
     * A null bitmap, such as from a cancelled capture, forwards nothing, so the page's camera
     * callback is never called.
     */
    private fun onCameraBitmap(bitmap: Bitmap?) {
        if (bitmap != null) {
            val imgStr = ImageUtil.bitmapToBase64(bitmap)
            Log.d(TAG, "openCamera bitmap = $imgStr")
            if (imgStr != null) {
                mOnBitmapListener?.onBitmap(imgStr)
            }
        }
    }

    /**
     * OpenDocument is launched with the MIME type array passed by the "camera" handler and returns
     * the chosen document's Uri or null.
     */
    private fun registerPhotoLauncher() {
        mPhotoLauncher = (context as ComponentActivity).registerForActivityResult(
            ActivityResultContracts.OpenDocument()
        ) { uri: Uri? ->
            onPhotoUri(uri)
        }
    }

    /**
     * A null uri means the picker was dismissed, and nothing is sent back.
     */
    private fun onPhotoUri(uri: Uri?) {
        if (uri != null) {
            // When the uri cannot be mapped to a file path, the user gets an error toast and the
            // size check below is skipped.
            val path = FileUri.getFilePathByUri(context, uri)
            if (path == null) {
                val tip = context.resources.getString(R.string.img_selected_error)
                EventUrlBuilder.showToast(tip)
                return
            }
            // File size in MiB. For example, 3,145,728 bytes / 1,048,576 gives 3.0, which exceeds
            // 2 and is rejected. A file of exactly 2 MiB passes because the test is strictly
            // greater than.
            val mb = File(path).length().toFloat().div(1024 * 1024)
            Log.d(TAG, "mb = $mb")
            if (mb > 2) {
                val tip = context.resources.getString(R.string.img_exceed_big)
                EventUrlBuilder.showToast(tip)
                return
            }
            // use closes the input stream once the bitmap is decoded.
            val bitmap = context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
            val imgStr = ImageUtil.bitmapToBase64(bitmap)
            Log.d(TAG, "openPhoto bitmap = $imgStr")
            // Only a non-null encoding reaches the listener. A failed encoding ends the request
            // silently.
            if (imgStr != null) {
                mOnBitmapListener?.onBitmap(imgStr)
            }
        }
    }

    /**
     * Replaces, rather than adds to, the single listener that both launcher callbacks notify.
     */
    private fun setOnBitmapListener(listener: OnBitmapListener?) {
        mOnBitmapListener = listener
    }

    companion object {
        /**
         * Log tag shared by every handler and callback in this class.
         */
        private const val TAG = "MiniProgramJSBridge"
    }
}
