/*
 * Saves an image the user long-presses in a bridge web view into the device's pictures, either by
 * decoding an inline data URI or by downloading an http(s) URL through Glide. bindLongClick
 * installs the listener; below Android R it requests storage permissions first and saves from the
 * rationale dialog's onCancelled callback, otherwise it saves at once. saveImage reads the
 * hit-test result again itself. For two known activity types, showSavingLoading and
 * dismissLoadingView2 show a loading view during the download and hide it afterwards.
 */
package com.brivarex.fintechapp.journey.common.commonweb

import android.graphics.Bitmap
import android.os.Build
import android.view.View
import android.webkit.WebView
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.KGlideExt
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.utils.ImageSaver
import com.brivarex.fintechapp.journey.common.utils.ImageUtils
import com.brivarex.fintechapp.journey.common.utils.PermissionUtils
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRationaleDialog
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRequester
import com.brivarex.fintechapp.journey.jsbridge.BridgeWebView
import com.brivarex.fintechapp.journey.miniprogram.activity.MiniProgramWebActivity

class WebSaveImage(private val webView: BridgeWebView,
                   private val activity: AppCompatActivity,
                   private val permissionsRequest: PermissionRequester) {
    private val tag: String = WebSaveImage::class.java.simpleName

    fun bindLongClick() {
        webView.setOnLongClickListener(View.OnLongClickListener {
            // Pages whose URL contains this path keep the web view's default long-press handling,
            // because returning false leaves the event unconsumed.
            if (webView.url?.contains("wechat2/pinnacle") == true) return@OnLongClickListener false

            val result: WebView.HitTestResult = webView.hitTestResult
            val type = result.type
            if (type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                // On API 30 and above no storage permission is requested before saving.
                if (PermissionUtils.sdkVersion >= Build.VERSION_CODES.R) {
                    saveImage()
                } else {
                    // The callback is set before requestPermissions is called. Saving on this path
                    // happens only through onCancelled; the onActivityReady override just calls
                    // super.
                    permissionsRequest.callback =
                            object : PermissionRationaleDialog() {
                                override fun onActivityReady(activity: FragmentActivity) {
                                    super.onActivityReady(activity)
                                }

                                override fun onCancelled() {
                                    saveImage()
                                }
                            }
                    permissionsRequest.requestPermissions(PermissionUtils.storagePermissions)
                }
            }

            // False is returned for every long press, so the web view still receives the event
            // after the save is started.
            return@OnLongClickListener false
        })
    }

    @VisibleForTesting
    fun saveImage() {
        // The hit test is read again here rather than passed in, so on the permission path it
        // reflects whatever the web view reports when the callback runs.
        val result: WebView.HitTestResult = webView.hitTestResult
        val type = result.type
        if (type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            val resultUrl = result.extra

            // With no URL for the image there is nothing to save, so the method ends without a
            // toast.
            if (resultUrl == null) return

            // Any extra containing "data:image" is decoded as base64. If decoding gives null,
            // nothing is saved and no message is shown.
            if (resultUrl.contains("data:image")) {
                val base64ToBitmap = ImageUtils.base64ToBitmap(resultUrl)
                base64ToBitmap?.also {
                    ImageSaver.saveBitmapToPictures(activity, it, true, {
                        activity.getString(R.string.save_photo).showToast()
                    }, {
                        activity.getString(R.string.img_save_fail).showToast()
                    })
                }
            } else if (resultUrl.contains("http://") || resultUrl.contains("https://")) {
                showSavingLoading()
                KGlideExt.preloadBitmap(activity, resultUrl) { bitmap: Bitmap? ->
                    dismissLoadingView2()
                    if (bitmap == null) {
                        activity.getString(R.string.img_save_fail).showToast()
                    } else {
                        ImageSaver.saveBitmapToPictures(activity, bitmap, true, {
                            activity.getString(R.string.save_photo).showToast()
                        }, {
                            activity.getString(R.string.img_save_fail).showToast()
                        })
                    }
                }
            }
        }
    }


    @VisibleForTesting
    fun dismissLoadingView2() {
        // For any other activity type, this method and showSavingLoading do nothing.
        when (val act = activity) {
            is MiniProgramWebActivity -> {
                act.dismissLoadingView()
            }
            is CommonWebViewActivity -> {
                act.dismissLoadingView()
            }
        }
    }

    @VisibleForTesting
    fun showSavingLoading() {
        when (val act = activity) {
            is MiniProgramWebActivity -> {
                act.showLoadingView()
            }
            is CommonWebViewActivity -> {
                act.showLoadingView()
            }
        }
    }
}
