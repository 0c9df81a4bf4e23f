/*
 * Hosts a mini program in a bridged WebView. The launch intent fills the view model with app id,
 * environment, path and token. The view model fetches the homepage and then the app base info, and
 * the homepage loads only if its host passes the domain whitelist. A broadcast receiver keeps the
 * user identifier in step with login and logout events and can close the task. The home button
 * tears the WebView down and rebuilds it with new clients and listeners, while the public methods
 * serve callers that need location authorization, user info, whitelist checks, score display and
 * navigation refresh.
 */
package com.brivarex.fintechapp.journey.miniprogram.activity

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.request.TraceBehaviorReq
import com.brivarex.fintechapp.journey.accountbook.viewmodels.BonusViewModel
import com.brivarex.fintechapp.journey.base.BaseWebActivity
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.activity.MiniProgramWebHandler
import com.brivarex.fintechapp.journey.common.bean.response.MiniProgramAppBaseInfoResp
import com.brivarex.fintechapp.journey.common.bean.response.MiniProgramUserInfoResp
import com.brivarex.fintechapp.journey.common.bean.response.MiniProgramWhiteListResp
import com.brivarex.fintechapp.journey.common.commonweb.WebSaveImage
import com.brivarex.fintechapp.journey.common.extension.KGlideExt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.LogUtils
import com.brivarex.fintechapp.journey.common.utils.UrlCodec
import com.brivarex.fintechapp.journey.common.utils.UrlUtils
import com.brivarex.fintechapp.journey.common.utils.WechatUtils
import com.brivarex.fintechapp.journey.common.utils.androidutils.DocumentPicker
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRequester
import com.brivarex.fintechapp.journey.common.utils.androidutils.TakePhotoHelper
import com.brivarex.fintechapp.journey.common.widget.MiniProgramMoreDialogFragment
import com.brivarex.fintechapp.journey.common.widget.TableScanView
import com.brivarex.fintechapp.journey.databinding.ActivityMiniProgramWebBinding
import com.brivarex.fintechapp.journey.jsbridge.BridgeWebView
import com.brivarex.fintechapp.journey.miniprogram.beans.response.CheckLocationAuthResp
import com.brivarex.fintechapp.journey.miniprogram.beans.response.CreateLocationAuthResp
import com.brivarex.fintechapp.journey.miniprogram.manager.MiniProgramChromeClient
import com.brivarex.fintechapp.journey.miniprogram.manager.MiniProgramClient
import com.brivarex.fintechapp.journey.miniprogram.manager.MiniProgramJSBridge
import com.brivarex.fintechapp.journey.miniprogram.viewmodel.MiniProgramViewModel
import app.audio.UrlConfig
import app.config.hosts.HostWhitelist

class MiniProgramWebActivity :
    BaseWebActivity<MiniProgramViewModel, ActivityMiniProgramWebBinding>() {
    /**
     * Nullable because destroyWebView clears it and the home button builds a replacement; every
     * use goes through a null-safe call.
     */
    private var webView: BridgeWebView? = null
    private var tableScanView: TableScanView? = null

    /**
     * Set each time setupWebView runs, so initListener must run after setupWebView to attach
     * listeners to the current clients.
     */
    private var client: MiniProgramClient? = null
    private var chromeClient: MiniProgramChromeClient? = null
    private var launcher: MiniProgramWebHandler? = null
    /**
     * One LayoutParams instance is shared by every WebView that createWebView adds to the root.
     */
    private val mWebViewPara by lazy {
        LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * Written by the homePage observer and read by the appBaseInfo observer. While it is still
     * empty, Uri.parse gives no host, so the whitelist check fails and nothing loads.
     */
    private var homepage = ""
    /**
     * The helpers below are built lazily, but initView attaches them in initHelpers before
     * setupWebView hands them to the chrome client, image saver and JS bridge.
     */
    private val mPermissionsRequest: PermissionRequester by lazy { PermissionRequester() }
    private val bonusViewModel: BonusViewModel by viewModels()
    private val mCameraRequest: TakePhotoHelper by lazy { TakePhotoHelper() }
    private val mPhotoRequest: DocumentPicker by lazy { DocumentPicker() }

    private fun traceViewPage() {
        // Records a page view only for this one fixed innerAppId and only once a user identifier
        // exists. It runs from initData and again after a login broadcast delivers a token.
        if (mViewModel.innerAppId == "73dbd401" && !TextUtils.isEmpty(mViewModel.userIdentifier)) {
            bonusViewModel.addTrace(
                TraceBehaviorReq(
                    "VIEW_PAGE",
                    "APP_IN_APP", "1", null, mViewModel.innerAppId
                ),
                false
            )
        }
    }

    private fun createWebView(): BridgeWebView {
        // Each call adds another view to the root, so any earlier WebView must be removed first,
        // as the home button does through destroyWebView.
        return BridgeWebView(this).also {
            mViewBinding.root.addView(it, mWebViewPara)
        }
    }

    private val mMiniProgramBroadcast = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent or any other action is ignored.
            when (intent?.action) {
                "mini_program_login" -> {
                    // A missing extra turns into the text "null", because toString is called on a
                    // nullable String.
                    val mToken = intent.getStringExtra("key_mini_program_token").toString()
                    LogUtils.logInfo(TAG, "onReceive MINI_PROGRAM_LOGIN")
                    mViewModel.updateUserIdentifier(mToken)
                    // Republishes the token under the same key so other LiveDataBus observers get
                    // the login.
                    LiveDataBus.getInstance()
                        .getOrCreateLiveData("mini_program_login",
                            String::class.java).value =
                        mToken
                    traceViewPage()
                }

                "mini_program_finish_login" -> {
                    // Closes the task only if the login flow ended without producing an
                    // identifier.
                    if (mViewModel.userIdentifier.isNullOrEmpty()) {
                        finishAndRemoveTask()
                    }
                }

                "mini_program_out_login" -> {
                    mViewModel.updateUserIdentifier("")
                    finishAndRemoveTask()
                }
            }
        }
    }

    private fun registerLoginReceiver() {
        val intentFilter = IntentFilter().apply {
            addAction("mini_program_login")
            addAction("mini_program_out_login")
            addAction("mini_program_finish_login")
        }
        // Not exported, so only broadcasts from inside this app arrive; onDestroy unregisters it.
        ContextCompat.registerReceiver(
            this,
            mMiniProgramBroadcast,
            intentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    private fun handleIntent(intent: Intent?) {
        intent?.extras?.apply {
            // A missing start type counts as default_type. Only that type fills the fields below
            // and creates the launcher; other types leave them untouched.
            mViewModel.behaviorType = getString(
                "key_mini_program_start_type",
                "default_type"
            ).toString()
            if (mViewModel.behaviorType == "default_type") {
                mViewModel.innerAppId = getString("key_mini_program_app_id", "")
                    .toString()
                // The environment falls back to "2" when the extra is absent.
                mViewModel.appEnv =
                    getString("key_mini_program_env", "2").toString()
                mViewModel.extra =
                    getString("key_mini_program_path", "").toString()
                mViewModel.updateUserIdentifier(getString("key_mini_program_token", "").toString())
                LogUtils.logInfo(TAG, "mAppId = ${mViewModel.innerAppId}")
                LogUtils.logInfo(TAG, "mEnv = ${mViewModel.appEnv}")
                LogUtils.logInfo(TAG, "mPath = ${mViewModel.extra}")
                // Created only on the default path. initView calls onStart on it and onPause calls
                // onStop.
                launcher = MiniProgramWebHandler.create(
                    mViewModel.innerAppId,
                    intent,
                    this@MiniProgramWebActivity,
                    mViewBinding,
                    mViewModel
                )
            }
        }
    }

    private fun initListener() {
        // The client's flag decides whether the home button is enabled after each page load.
        client?.setOnPageLoadListener { isShowHomePage -> mViewBinding.ivHome.isEnabled = isShowHomePage }
        // The bar is shown on every progress update; at 100 it is reset to 0 and hidden, ready for
        // the next load.
        chromeClient?.setProgressListener { newProgress ->
            mViewBinding.pbProgress.setVisible()
            mViewBinding.pbProgress.progress = newProgress
            if (newProgress == 100) {
                mViewBinding.pbProgress.progress = 0
                mViewBinding.pbProgress.setGone()
            }
        }
    }

    private fun initHelpers() {
        mPermissionsRequest.attachActivity(this)
        mCameraRequest.registerForActivity(this)
        mPhotoRequest.registerPicker(this)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // Does nothing if no WebView exists yet, which is why createWebView must run first.
        webView?.apply {
            settings.apply {
                javaScriptEnabled = true
                setSupportZoom(false)
                cacheMode = WebSettings.LOAD_DEFAULT
                // Pages served over HTTPS cannot load HTTP subresources.
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                domStorageEnabled = true
                databaseEnabled = true
                useWideViewPort = true
                textZoom = 100
                loadWithOverviewMode = true
                setSupportMultipleWindows(false)
            }
            isFocusable = true
            isFocusableInTouchMode = true
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            // Every setup creates new client objects and overwrites the stored ones, which is why
            // the home button reruns initListener after rebuilding.
            webViewClient = MiniProgramClient(
                this@MiniProgramWebActivity, this
            ).also { client = it }
            webChromeClient = MiniProgramChromeClient(
                this@MiniProgramWebActivity, mPermissionsRequest, mPhotoRequest
            ).also { chromeClient = it }
            WebSaveImage(
                this, this@MiniProgramWebActivity,
                permissionsRequest = mPermissionsRequest
            ).bindLongClick()
            // Built only for its constructor's effect on this WebView; no reference is kept.
            MiniProgramJSBridge(
                this@MiniProgramWebActivity,
                this,
                mPermissionsRequest,
                mCameraRequest,
                mPhotoRequest
            )
        }
    }

    private fun loadUrl(urlStr: String) {
        var url = urlStr
        LogUtils.logInfo(TAG, "urlStr = $urlStr")
        if (!TextUtils.isEmpty(mViewModel.extra)) {
            url += UrlCodec.decode2(mViewModel.extra)
        }
        LogUtils.logInfo(TAG, "url = $url")
        val normalizedUrl = UrlUtils.rewriteHost(url)
        webView?.loadUrl(normalizedUrl)
    }

    private fun destroyWebView() {
        // The let block makes repeated calls harmless: after the first, webView is null. Message
        // handlers are cleared before destroy so the bridge drops its callbacks.
        webView?.let {
            mViewBinding.root.removeView(it)
            it.clearMessageHandlers()
            it.destroy()
            webView = null
        }
    }

    /**
     * An extension on the base info, so logo, title and shareDescription come from the receiver.
     * The loading view stays up until the bitmap callback fires; a null bitmap shares nothing but
     * still dismisses the loading view.
     */
    private fun MiniProgramAppBaseInfoResp.shareMiniProgram() {
        showLoadingView()
        KGlideExt.preloadBitmap(this@MiniProgramWebActivity, logo) { bitmap ->
            dismissLoadingView()
            bitmap?.let {
                // The in-app route is built from the app id plus the environment suffix, then
                // URL-encoded into the link query parameter.
                val path =
                    "internal_url=#/outer/mini-program/${mViewModel.innerAppId}${mViewModel.appEnvSuffix}"
                val shareUrl = "https://m.prod.app.example/app/?link=" + UrlCodec.encode2(path)
                WechatUtils.shareWithWechat(
                    this@MiniProgramWebActivity,
                    1, bitmap, shareDescription, title,
                    shareUrl
                )
            }
        }
    }

    private fun showMoreDialog() {
        // The share option appears only when shareFlag is true, and the click handler checks the
        // flag again against the current value.
        MiniProgramMoreDialogFragment()
            .setFragmentManager(supportFragmentManager)
            .setShowShare(mViewModel.appBaseInfo.value?.shareFlag == true)
            .setOnDialogClickListener(object : MiniProgramMoreDialogFragment.OnDialogClickListener {
                override fun onFirstOptionClick(view: View?) {
                    mViewModel.appBaseInfo.value?.let {
                        if (it.shareFlag) {
                            it.shareMiniProgram()
                        }
                    }
                }

                override fun onSecondOptionClick(view: View?) {
                    // The about-page template is formatted with the app id, and the page title is
                    // the about string followed by the third-party app name.
                    val url =
                        String.format(UrlConfig.miniProgramAboutUrl(), mViewModel.innerAppId)
                    val title = resources.getString(R.string.about) + mViewModel.thirdPartyAppName
                    Internals.internalStartActivity(
                        this@MiniProgramWebActivity,
                        CommonWebViewActivity::class.java,
                        arrayOf("key_web_url" to url, "key_web_title_new" to title),
                        true
                    )
                }
            })
            .show()
    }

    fun checkLocationAuthorize(
        block: (CheckLocationAuthResp) -> Unit,
        failBlock: (Int, String) -> Unit
    ) {
        // Earlier observers are removed so a repeated call does not also invoke an older block.
        // Only non-null results reach the block.
        mViewModel.checkLocationAuth.removeObservers(this)
        mViewModel.checkLocationAuth.observe(this) { it?.let { block.invoke(it) } }
        // The view model reports failures as (message, code); the lambda swaps them into the
        // (code, message) order that failBlock takes.
        mViewModel.checkLocationAuthorize(
            true, resources.getString(R.string.loading),
            callback = { message, code -> failBlock.invoke(code, message) }
        )
    }

    fun createLocationAuthorize(
        block: (CreateLocationAuthResp) -> Unit,
        failBlock: (Int, String) -> Unit
    ) {
        mViewModel.createLocationAuth.removeObservers(this)
        mViewModel.createLocationAuth.observe(this) { it?.let { block.invoke(it) } }
        mViewModel.createLocationAuthorize(
            showLoading = true, resources.getString(R.string.loading),
            callback = { message, code -> failBlock.invoke(code, message) }
        )
    }

    fun getPinfUserInfo(block: (MiniProgramUserInfoResp) -> Unit) {
        // Same pattern as above: replace the observer, then request with a loading message.
        mViewModel.userInfo.removeObservers(this)
        mViewModel.userInfo.observe(this) { it?.let { block.invoke(it) } }
        mViewModel.getPinfUserInfo(
            showLoading = true,
            showLoadingMsg = resources.getString(R.string.loading)
        )
    }

    fun isUrlInWhiteList(
        url: String,
        list: ArrayList<MiniProgramWhiteListResp>
    ): Boolean {
        // A URL with no parsable host fails at once. Domains supplied by the server are checked
        // before the built-in host list.
        val host = Uri.parse(url).host?.lowercase() ?: return false
        list.forEach {
            if (hostMatchesDomain(host, it.extentionDomain)) {
                return true
            }
        }
        // 缺省域名白名单
        HostWhitelist.getHosts().forEach {
            if (hostMatchesDomain(host, it.toString())) {
                return true
            }
        }
        return false
    }

    private fun hostMatchesDomain(host: String, domain: String): Boolean {
        val domainHost = domain.trim().substringAfter("://")
            .substringBefore('/').substringBefore('?').substringBefore('#')
            .substringBefore(':').lowercase()
        if (domainHost.isEmpty()) {
            return false
        }
        // Each "*" matches any run of characters, dots included, and the other parts are escaped,
        // so the whole host must match. For example, "*.b.c" matches "x.y.b.c" but not "b.c".
        if (domainHost.contains("*")) {
            val regex = domainHost.split("*").joinToString(".*") { Regex.escape(it) }
            return Regex(regex).matches(host)
        }
        // Accepts an exact match or a subdomain. For example, "b.c" matches "a.b.c" but not
        // "ab.c", because of the leading dot.
        return host == domainHost || host.endsWith(".$domainHost")
    }

    fun updateScore(score: String, link: String) {
        var newScore = score
        // The early return happens only when a score view already exists. With no view, an empty
        // or "0" score continues on to creation.
        if (score.isEmpty() || score == "0") {
            tableScanView?.let {
                it.dismiss()
                return
            }
        }
        // Removes plus signs, so "+20" is shown as "20".
        if (score.contains("+")) {
            newScore = score.replace("+", "")
        }

        if (tableScanView == null) {
            // The link is fixed when the view is created; later calls reuse this view and ignore
            // their link argument.
            tableScanView = TableScanView(mContext, null, null, link).apply { show() }
            tableScanView?.setBonus(newScore)
        } else {
            // Shows the view again only if it is not currently popped, then refreshes the bonus.
            if (tableScanView?.poped == false) tableScanView?.show()
            tableScanView?.setBonus(newScore)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        // Order matters: the WebView must exist before setupWebView, the helpers must be attached
        // before they are passed into the clients, and handleIntent must run before the launcher
        // is started.
        webView = createWebView()
        WechatUtils.initMiniProgramShare()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        initHelpers()
        setStatusBarDark(true)
        setupWebView()
        handleIntent(intent)
        // A share-type launch finishes straight away, though the rest of this method still runs.
        if (mViewModel.behaviorType == "wx_share_type") {
            finishAndRemoveTask()
        }
        setStatusBarBackground(color = 0xFFFFFF)
        registerLoginReceiver()
        initListener()
        // The back button and its divider show only when the WebView has history.
        updateNavigationButtons()
        launcher?.onStart()
    }

    fun updateNavigationButtons() {
        if (webView?.canGoBack() == true) {
            mViewBinding.ivBack.setVisible()
            mViewBinding.viewLine.setVisible()
        } else {
            mViewBinding.ivBack.setGone()
            mViewBinding.viewLine.setGone()
        }
    }

    @Deprecated("Deprecated in Java", ReplaceWith("super.onBackPressed()"))
    override fun onBackPressed() {
        // The system back key steps through web history first and leaves the activity only when
        // the history is exhausted.
        if (webView?.canGoBack() == true) {
            webView?.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerLoginReceiver in initView.
        unregisterReceiver(mMiniProgramBroadcast)
        destroyWebView()
        // Closes any score view still on screen.
        tableScanView?.dismiss()
    }

    override fun setWebTitle(title: String) {
        LogUtils.logInfo(TAG, "title = $title")
        mViewBinding.tvTitle.text = title
    }

    override fun initData() {
        // 埋点
        traceViewPage()
        // Starts the chain: homePage, then queryAppBasicInfo, then appBaseInfo, then the whitelist
        // check, then loadUrl.
        mViewModel.miniProgramHomePager()
    }

    override fun initVM() {
        mViewModel.homePage.observe(this) {
            homepage = it.thirdPartyAppHomepage
            mViewModel.queryAppBasicInfo()
        }

        mViewModel.appBaseInfo.observe(this) {
            // If the homepage host is not allowed, the observer loads nothing and the WebView
            // stays blank.
            if (isUrlInWhiteList(
                    homepage, it.thirdPartyAppExtensionDomainResponseList
                )
            ) {
                loadUrl(homepage)
            }
        }
    }

    override fun initClick() {
        // Does nothing when there is no history to go back to.
        mViewBinding.ivBack.setClickWithTrigger {
            if (webView?.canGoBack() == true) {
                webView?.goBack()
            }
        }
        mViewBinding.ivHome.setClickWithTrigger {
            // Reloads in a freshly built WebView. The URL is loaded directly, without the extra
            // path, the whitelist check or rewriteHost.
            val homePageUrl = mViewModel.thirdPartyAppHomepage
            if (homePageUrl != null) {
                destroyWebView()
                webView = createWebView()
                setupWebView()
                initListener()
                webView?.loadUrl(homePageUrl)
            }
        }
        mViewBinding.ivMore.setClickWithTrigger {
            showMoreDialog()
        }
        mViewBinding.ivClose.setClickWithTrigger {
            finish()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.apply {
            handleIntent(intent)
            // A default-type intent relaunches the activity with the new intent and finishes this
            // instance. Other types only update the view model through handleIntent.
            if (mViewModel.behaviorType == "default_type") {
                startActivity(intent)
                finish()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The launcher is stopped on every pause, but it is started only once, in initView.
        launcher?.onStop()
    }
}
