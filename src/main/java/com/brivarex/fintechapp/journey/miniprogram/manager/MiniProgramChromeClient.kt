/*
 * Chrome client for the mini-program web page. It grants geolocation to the requesting origin,
 * forwards page load progress to one optional listener, and answers the page's file inputs through
 * the image document picker. The pending file callback is held in a field until the picker reports
 * back, then cleared, so each chooser request gets one reply.
 */
package com.brivarex.fintechapp.journey.miniprogram.manager

import android.net.Uri
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.brivarex.fintechapp.journey.common.utils.androidutils.DocumentPicker
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRequester
import com.brivarex.fintechapp.journey.miniprogram.activity.MiniProgramWebActivity

open class MiniProgramChromeClient(
    private val activity: MiniProgramWebActivity,
    private val permissionsRequest: PermissionRequester?,
    private val photoRequest: DocumentPicker
) : WebChromeClient() {
    private val tag = MiniProgramChromeClient::class.java.simpleName

    /**
     * Only one listener is kept, and a later setProgressListener call replaces the earlier one.
     */
    private var progressListener: ((progress: Int) -> Unit)? = null
    private var fileCallback: ValueCallback<Array<Uri>>? = null

    fun setProgressListener(progressListener: (progress: Int) -> Unit) {
        this.progressListener = progressListener
    }

    override fun onGeolocationPermissionsShowPrompt(
        origin: String?,
        callback: GeolocationPermissions.Callback?
    ) {
        // Arguments are origin, allow=true and retain=false, so permission is granted for this
        // request only and is not remembered.
        callback?.invoke(origin, true, false)
        super.onGeolocationPermissionsShowPrompt(origin, callback)
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        progressListener?.invoke(newProgress)
        super.onProgressChanged(view, newProgress)
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // This is stored so the picker callback registered below can answer it. If the page opens
        // another chooser before a reply, the new callback replaces the old one.
        fileCallback = filePathCallback

        photoRequest.setOnPicked { uri: Uri? ->
            if (uri == null) {
                // Replying with null lets the page's file input finish as cancelled.
                fileCallback?.onReceiveValue(null)
            } else {
                fileCallback?.onReceiveValue(arrayOf(uri))
            }
            fileCallback = null
        }
        photoRequest.launchPicker(arrayOf("image/*"))
        // Returning true tells the WebView that this client will deliver the result through
        // filePathCallback.
        return true
    }
}
