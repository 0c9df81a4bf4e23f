/*
 * Turns a MediaStore change notification into a toast warning that a screenshot or screen
 * recording is under way, choosing which from the observed URI's path; onChange runs on the
 * handler's thread.
 */
package com.brivarex.fintechapp.journey.security.screenrestriction.screencapture

import android.app.Activity
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import com.brivarex.fintechapp.journey.common.applications.MainApplication
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MediaContentObserver(
    private val contentUri: Uri,
    handler: Handler?,
    private val activity: Activity?,
    private val startListenTime: Long
) : ContentObserver(handler) {

    override fun onChange(selfChange: Boolean) {
        super.onChange(selfChange)
        // If no activity was supplied nothing is shown; the two path checks are independent, so a
        // path containing both words would show two toasts.
        activity?.let {
            // 只处理来自相应内容 URI 的更改
            if (contentUri.path?.contains("image") == true) {
                // 处理媒体库图片发生变化的逻辑
                handleScreenShot(true)
            }
            if (contentUri.path?.contains("video") == true) {
                // 处理媒体库视频发生变化的逻辑
                handleScreenShot(false)
            }
        }
    }

    private fun handleScreenShot(isImg: Boolean) {
        // Each call starts a new main-thread scope, since the toast must be shown on the main
        // thread; nothing cancels it.
        CoroutineScope(Dispatchers.Main).launch {
            val opType = if (isImg) "截屏" else "录屏"
            ToastUtils.showRepeatableToast(
                MainApplication.getInstance().applicationContext,
                "您当前正在进行" + opType + "操作，请注意安全，勿分享给他人"
            )
        }
    }
}
