/*
 * Drives a CommonWebViewActivity's page chrome: it feeds load progress to a progress bar, copies
 * usable page titles into the activity, shows HTML video fullscreen in a black overlay on the
 * window's decor view, and serves file inputs with an image picker. A file request first stores
 * the WebView's callback, then asks for storage read permission. The permission result either
 * opens the document picker or answers the callback with null, and the picker result answers it
 * with a processed URI. Both result launchers are registered in the constructor, so the client has
 * to be created while the activity can still register them.
 */
package com.brivarex.fintechapp.journey.common.tools

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.DimensionUtils.dp
import com.brivarex.fintechapp.journey.common.utils.ImageCompressUtils
import com.brivarex.fintechapp.journey.common.widget.CommonDialogFragment
import com.brivarex.fintechapp.journey.databinding.ActivityCommonWebviewBinding
import com.jaeger.library.StatusBarUtil

open class AMWebChromeClient(
    val activity: CommonWebViewActivity,
    private val progression: ProgressBar
) : WebChromeClient() {

    /**
     * Pending WebView file-chooser callback, set by onShowFileChooser and answered later by
     * onPermissionsResult or onFileChosen.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>

    private lateinit var fileLauncher: ActivityResultLauncher<Array<String>>

    /**
     * Non-null while a fullscreen video view is shown; enterFullscreen and exitFullscreen use it
     * as the shown/hidden flag.
     */
    private var customView: View? = null
    private var fullscreenContainer: FrameLayout? = null
    private var customViewCallback: CustomViewCallback? = null

    private val coverScreenParams by lazy { FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) }
    /**
     * Shared params for the 34dp back button; its margins are reassigned on each enterFullscreen
     * call.
     */
    private val backParams by lazy { FrameLayout.LayoutParams(dp(34), dp(34)) }

    private val className = AMWebChromeClient::class.java.simpleName


    /**
     * Wraps the page's video view in a black FullscreenHolder with a back button at the top left,
     * attaches it over the whole decor view, hides the system bars and forces landscape. If a view
     * is already shown, the new one is declined at once through its own callback, so only one
     * overlay exists.
     */
    private fun enterFullscreen(contentView: View, callback: CustomViewCallback) {
        if (customView != null) {
            callback.onCustomViewHidden()
            return
        }

        val decorView = activity.window.decorView as FrameLayout
        fullscreenContainer = FullscreenHolder(activity)

        val backView = ImageView(activity)
        backView.setPadding(dp(8), dp(8), dp(8), dp(8))
        backView.setImageResource(R.drawable.icon_white_back)
        backView.setBackgroundResource(R.drawable.shape_white_origin_video_back)
        backView.setOnClickListener(backClickListener)

        fullscreenContainer?.addView(contentView, coverScreenParams)

        backParams.topMargin = dp(10)
        backParams.leftMargin = dp(10)

        fullscreenContainer?.addView(backView, backParams)

        decorView.addView(fullscreenContainer, coverScreenParams)

        customView = contentView

        // 沉浸式全屏：隐藏状态栏和导航栏
        decorView.setSystemUiVisibility(4102)

        // Kept so exitFullscreen can tell the WebView the custom view was hidden.
        customViewCallback = callback

        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    /**
     * Back button handler; it goes through the companion onBackClick, which only calls
     * exitFullscreen.
     */
    val backClickListener by lazy { View.OnClickListener { onBackClick(this) } }

    /**
     * Reverses enterFullscreen: it detaches the overlay, clears the shown flag, notifies the
     * WebView via the stored callback, shows the title bar again, and restores portrait and
     * visible system UI. It does nothing when no view is shown, so both the back button and
     * onHideCustomView can reach it.
     */
    private fun exitFullscreen() {
        if (customView == null) {
            return
        }

        val decorView = activity.window.decorView as FrameLayout
        decorView.removeView(fullscreenContainer)
        fullscreenContainer = null
        customView = null
        customViewCallback?.onCustomViewHidden()
        (activity.getMViewBinding() as ActivityCommonWebviewBinding).titleBar.visibility =
            View.VISIBLE
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE)
        StatusBarUtil.i(activity)
    }

    /**
     * Returns an empty full-size layout, so nothing visible is drawn while a video loads.
     */
    override fun getVideoLoadingProgressView(): View {
        val frameLayout = FrameLayout(activity)
        frameLayout.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return frameLayout
    }

    override fun onHideCustomView() {
        exitFullscreen()
        super.onHideCustomView()
    }

    /**
     * At 100 the bar is hidden and the activity's loading view is dismissed; lower values only
     * move the bar.
     */
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        progression.progress = newProgress
        if (newProgress == 100) {
            progression.visibility = View.GONE
            activity.dismissLoadingView()
        }
        super.onProgressChanged(view, newProgress)
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        // Skip empty titles and titles that are just URLs
        if (!title.isNullOrEmpty() && !TextUtils.isEmpty(title) && !title.startsWith("http://") && !title.startsWith(
                "https://"
            )
        ) {
            activity.setPageTitle(activity.getTitleFormatter().format(50, title))
        }
    }

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        super.onShowCustomView(view, callback)
        enterFullscreen(view!!, callback!!)
    }

    /**
     * Returning true tells the WebView this client will answer filePathCallback. The answer
     * arrives asynchronously from the permission and picker results, and fileChooserParams are not
     * consulted.
     */
    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        this.filePathCallback = filePathCallback
        permissionLauncher.launch(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE))
        return true
    }

    /**
     * Black full-screen backing for the video; onTouchEvent returns true so touches reaching it
     * are consumed instead of passing to the page underneath.
     */
    class FullscreenHolder(context: Context) : FrameLayout(context) {
        init {
            setBackgroundColor(ContextCompat.getColor(context, android.R.color.black))
        }

        override fun onTouchEvent(evt: MotionEvent): Boolean {
            return true
        }
    }

    // 注册权限申请和文件选择的回调
    init {
        // Both launchers are lateinit, so they are registered here at construction, before any
        // file request can launch them.
        registerPermissionLauncher()
        registerFileLauncher()
    }

    /**
     * OpenDocument yields a single Uri, or null when the picker is dismissed.
     */
    private fun registerFileLauncher() {
        fileLauncher = activity.registerForActivityResult(
            ActivityResultContracts.OpenDocument(),
            object : ActivityResultCallback<Uri?> {
                override fun onActivityResult(fileUri: Uri?) {
                    onFileChosen(this@AMWebChromeClient, fileUri)
                }
            })
    }

    private fun registerPermissionLauncher() {
        permissionLauncher = activity.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            object : ActivityResultCallback<Map<String, Boolean>> {
                override fun onActivityResult(permissions: Map<String, Boolean>) {
                    onPermissionsResult(this@AMWebChromeClient, permissions)
                }
            })
    }

    /**
     * Offers to open this app's system settings page. Confirming starts the app details screen for
     * the package in a new task, and either button dismisses the dialog.
     */
    private fun showPermissionDialog() {
        val dialog = CommonDialogFragment()
        dialog.setFragmentManager(activity.supportFragmentManager)
        dialog.setTitleText(activity.resources.getString(R.string.permission_apply_for))
        dialog.setContentText(activity.resources.getString(R.string.open_permission))
        dialog.setConfirmText(activity.resources.getString(R.string.to_setting))
        dialog.setOnDialogClickListener(object : CommonDialogFragment.OnDialogClickListener {
            override fun onCancelClick(dialogFragment: CommonDialogFragment, view: View?) {
                dialogFragment.dismiss()
            }

            override fun onConfirmClick(dialogFragment: CommonDialogFragment, view: View?) {
                activity.startActivity(Intent(
                    "android.settings.APPLICATION_DETAILS_SETTINGS"
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).setData(
                    Uri.fromParts(
                        "package",
                        activity.packageName, null
                    )
                ))
                dialogFragment.dismiss()
            }
        })
        dialog.showDialog()
    }

    companion object {

        @JvmStatic
        fun onBackClick(client: AMWebChromeClient) {
            client.exitFullscreen()
        }

        @JvmStatic
        private fun onFileChosen(client: AMWebChromeClient, fileUri: Uri?) {
            if (fileUri == null) {
                client.filePathCallback?.onReceiveValue(null)
            } else {
                val processUri = ImageCompressUtils.reducePicture(client.activity, fileUri)
                client.filePathCallback?.onReceiveValue(arrayOf(processUri))
            }
        }

        /**
         * 权限申请的回调
         *
         * @param permissions 权限执行的结果
         */
        @JvmStatic
        private fun onPermissionsResult(
            client: AMWebChromeClient,
            permissions: Map<String, Boolean>
        ) {
            //表示是否全部申请成功了, 申请成功了才吊起文件选择
            var allGranted = false
            // An empty result map still answers the WebView with null so the chooser is not left
            // pending.
            if (permissions.isEmpty()) {
                client.filePathCallback?.onReceiveValue(null)
                return
            }
            for (entry in permissions) {
                // 已授予的权限
                val grantedMap = permissions
                    .filter { it.value }
                val grantedList = grantedMap.keys.toList()
                allGranted = grantedList.size == permissions.size

                val deniedList = (permissions - grantedList).keys.toList()
                val rationaleDeniedList = deniedList.filter {
                    ActivityCompat.shouldShowRequestPermissionRationale(
                        client.activity, it
                    )
                }
                // A denied permission for which shouldShowRequestPermissionRationale returns false
                // is treated as permanently denied.
                val isPermanentDenied =
                    (deniedList - rationaleDeniedList).isNotEmpty()

                if (isPermanentDenied) {
                    // 有被永久拒绝的权限，引导去设置页开启
                    client.showPermissionDialog()
                    client.filePathCallback?.onReceiveValue(null)
                    return
                } else {
                    if (allGranted) {
                        // The picker result flows to onFileChosen, which answers the pending
                        // callback.
                        client.fileLauncher.launch(arrayOf("image/*"))
                        continue
                    }
                }

                // 其它情况，权限取消
                client.filePathCallback?.onReceiveValue(null)
            }
        }
    }
}
