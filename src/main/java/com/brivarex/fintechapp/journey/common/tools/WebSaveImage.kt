/*
 * Lets the user save an image from a web page to the device after long-pressing it in a
 * BridgeWebView. The long-click listener only asks for storage permission, and the permission
 * callback then reads the WebView's current hit test again and saves the image. Inline base64
 * images are decoded and saved right away. http(s) images are downloaded asynchronously while the
 * hosting activity shows a loading view. setupListeners must run before any long press, or the
 * granted permission leads nowhere.
 */
package com.brivarex.fintechapp.journey.common.tools

import android.Manifest
import android.view.View
import android.webkit.WebView.HitTestResult
import androidx.appcompat.app.AppCompatActivity
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.preloadBitmap
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.utils.ImageUtils
import com.brivarex.fintechapp.journey.common.utils.ImageSaver
import com.brivarex.fintechapp.journey.common.utils.OnActionCallback
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRequester
import com.brivarex.fintechapp.journey.jsbridge.BridgeWebView
import com.brivarex.fintechapp.journey.miniprogram.activity.MiniProgramWebActivity

/**
 * Holds the WebView, the activity used for resources, toasts and loading views, and the permission
 * requester whose callback this class takes over.
 */
internal class WebSaveImage(
    private val webView: BridgeWebView,
    private val activity: AppCompatActivity,
    private val permissionsRequest: PermissionRequester
) {

    private val tag = WebSaveImage::class.java.simpleName

    /**
     * Replaces any callback already set on permissionsRequest, so after this call a grant from
     * that requester always triggers saveImage.
     */
    fun setupListeners() {
        permissionsRequest.setCallback(object : OnActionCallback() {
            override fun onGranted() {
                saveImage()
            }
        })
        webView.setOnLongClickListener { onLongClick(it) }
    }

    private fun saveImage() {
        webView.hitTestResult.let {
            if (it.type == HitTestResult.IMAGE_TYPE || it.type == HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                val data = it.extra
                data?.also {
                    // A bitmap that cannot be decoded from the data URI is dropped with no toast,
                    // unlike the download branch.
                    if (it.startsWith("data:image")) {
                        ImageUtils.base64ToBitmap(it)?.let {
                            ImageSaver.saveBitmap(activity, it, true, {
                                activity.resources.getString(R.string.save_photo).showToast()
                            }, {
                                activity.resources.getString(R.string.img_save_fail).showToast()
                            })
                        }
                    } else if (it.startsWith("http://") || it.startsWith("https://")) {
                        // The loading view appears only in the two activity types handled by
                        // showSavingIndicator; other activities show nothing while the download
                        // runs.
                        showSavingIndicator()
                        activity.preloadBitmap(data) { bitmap ->
                            dismissLoadingView2()
                            // A null bitmap means the download or decode failed, so the failure
                            // toast is shown and nothing is saved.
                            if (bitmap == null) {
                                activity.resources.getString(R.string.img_save_fail).showToast()
                            } else {
                                ImageSaver.saveBitmap(
                                    activity,
                                    bitmap,
                                    true,
                                    {
                                        activity.resources.getString(R.string.save_photo).showToast()
                                    },
                                    {
                                        activity.resources.getString(R.string.img_save_fail).showToast()
                                    }
                                )
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Every path returns false, so the long click is never consumed and the WebView's own
     * long-press handling still runs.
     */
    private fun onLongClick(view: View): Boolean {
        // Image saving is not offered on pinnacle pages
        if (webView.url?.contains("wechat2/pinnacle") == true) {
            return false
        }
        webView.hitTestResult.let {
            if (it.type == HitTestResult.IMAGE_TYPE || it.type == HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                // Nothing is saved here; the save happens in the callback registered by
                // setupListeners once this permission is granted.
                permissionsRequest.requestPermissions(arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE))
            }
        }
        return false
    }

    /**
     * Smart casts on the activity type make showLoading callable, and the same string is shown in
     * both branches.
     */
    private fun showSavingIndicator() {
        if (this.activity is CommonWebViewActivity) {
            val savingFailInfo = activity.resources.getString(R.string.save_failure_ing)
            activity.showLoading(savingFailInfo)
        } else if (this.activity is MiniProgramWebActivity) {
            val savingFailInfo = activity.resources.getString(R.string.save_failure_ing)
            activity.showLoading(savingFailInfo)
        }
    }

    /**
     * Mirrors showSavingIndicator, so a loading view shown for one activity type is dismissed for
     * the same type.
     */
    private fun dismissLoadingView2() {
        if (this.activity is CommonWebViewActivity) {
            activity.dismissLoadingView()
        } else if (this.activity is MiniProgramWebActivity) {
            activity.dismissLoadingView()
        }
    }
}
