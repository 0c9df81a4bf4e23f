/*
 * Hosts a general-purpose WebView page that opens either a URL or an HTML string taken from the
 * launching intent. A URL is first passed through UrlUtils.resolveUrl. Unless a third-party app id
 * is present, it then goes through the view model's whitelist check, and the page is loaded only
 * when checkDomainLiveData reports success. The web client, chrome client and JSBridge tie the
 * page to native features: back interception, progress and loading views, bonus bubbles,
 * task-score popups, comment and share sheets, and points collection. Results of these features
 * return to the page through stored CallBackFunction or lambda fields. When the intent flag
 * common_delegate is true, a CommonWebDelegate is created and receives each init and lifecycle
 * call.
 */
package com.brivarex.fintechapp.journey.common.activity

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.activity.viewModels
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.bean.BubbleData
import com.brivarex.fintechapp.journey.common.bean.response.CheckDomainResp
import com.brivarex.fintechapp.journey.common.buryingpoint.WebCommentTracker
import com.brivarex.fintechapp.journey.common.commonweb.CommonWebChromeClient
import com.brivarex.fintechapp.journey.common.commonweb.CommonWebClient
import com.brivarex.fintechapp.journey.common.commonweb.WebSaveImage
import com.brivarex.fintechapp.journey.common.commonweb.js.JSBridge
import com.brivarex.fintechapp.journey.common.extension.click
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.gone
import com.brivarex.fintechapp.journey.common.extension.isLoggedIn
import com.brivarex.fintechapp.journey.common.extension.pxToDpInt
import com.brivarex.fintechapp.journey.common.extension.delayExecuteActivityEx
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.extension.visible
import com.brivarex.fintechapp.journey.common.manager.PriorityTitle
import com.brivarex.fintechapp.journey.common.presenter.CommonWebMorePresenter
import com.brivarex.fintechapp.journey.common.presenter.CommonWebViewStyler
import com.brivarex.fintechapp.journey.common.utils.UrlUtils
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRequester
import com.brivarex.fintechapp.journey.common.utils.ScreenUtils3
import com.brivarex.fintechapp.journey.common.viewmodels.CommonWebViewModel
import com.brivarex.fintechapp.journey.common.widget.AppBuoyView
import com.brivarex.fintechapp.journey.common.widget.TableScanView
import com.brivarex.fintechapp.journey.databinding.ActivityCommonWebviewBinding
import com.brivarex.fintechapp.journey.jsbridge.CallBackFunction
import com.brivarex.fintechapp.journey.sns.module.comment.BottomSheetCommentDialogFragment
import com.brivarex.fintechapp.journey.sns.module.comment.CommentShareViewModel
import com.brivarex.fintechapp.journey.sns.module.widget.TaskScoreShowView
import com.brivarex.fintechapp.journey.sns.data.remote.CommentService
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CommonWebViewActivity :
    Hilt_CommonWebViewActivity<CommonWebViewModel, ActivityCommonWebviewBinding>() {

    /**
     * Added as a lifecycle observer in initView. The scroll listener slides it out and back in.
     */
    val mAppBuoyView: AppBuoyView by lazy {
        AppBuoyView(this)
    }

    val mCommonWebTitleManager: PriorityTitle by lazy { PriorityTitle() }

    /**
     * Recolours the toolbar from titleType whenever the page's ability to go back changes.
     */
    private val mCommonWebYingMiPresenter: CommonWebViewStyler by lazy {
        CommonWebViewStyler()
    }

    val mCommonWebMorePresenter: CommonWebMorePresenter by lazy {
        CommonWebMorePresenter(this, mViewModel, mViewBinding.ivMore) {
            if (mViewBinding.webView.url?.startsWith("https://") == true) {
                mViewBinding.webView.evaluateJavascript("javascript:window.location.reload()") {}
            }
        }
    }

    private val mCommonWebClient: CommonWebClient by lazy {
        CommonWebClient(this, mViewBinding.webView)
    }

    /**
     * web title
     */
    private var titleType = 0

    /**
     * Read from key_web_back_home. When true, it shows the back-home button and switches finish()
     * to the custom bottom/top transition in overrideBackAnimation.
     */
    private var backToHome = false

    /**
     * Starts as the intent URL. It is overwritten with the resolved URL before the whitelist check
     * and again in resolveAndLoadUrl.
     */
    var url = ""
        private set

    /**自定义内容*/
    private var webContent: String? = null

    /**加载样式：0、2显示进度条，1、2显示loadingView，3都不显示*/
    private var loadingType: Int? = 0
    /**
     * A non-empty value skips the whitelist check in initUrlOrContent. It is also handed to the
     * WebView in applyThirdPartyAppId.
     */
    private var thirdPartyAppId: String? = ""

    /**
     * Answered once, with code 100, the next time onStart runs, and then cleared.
     */
    private var pendingCallback: CallBackFunction? = null

    private var jsBridge: JSBridge? = null

    private var tableScanView: TableScanView? = null
    private var taskScoreView: TaskScoreShowView? = null

    private var imageSaver: PermissionRequester? = null

    /**
     * Set by collectPoints. Each pointsLiveData emission is passed to it, so only the block from
     * the latest collectPoints call receives results.
     */
    private var messageCallback: ((any: Any) -> Unit)? = null

    /**
     * Holds the pending delayed slide-in of the buoy, so that a new scroll event can cancel it.
     */
    private var scrollJob:Job? = null

    /**
     * Stays null unless the intent carries common_delegate=true. Every forward to it is null-safe.
     */
    private var commonDelegate: CommonWebDelegate? = null


    override fun hideStatusBar(): Boolean {
        return false
    }

    /**
     * Close finishes straight away. Back goes through onBackPressed, so the JS bridge, the
     * delegate and web history get their chance first.
     */
    override fun initClick() {
        mViewBinding.ivClose.click {
            finish()
            overrideBackAnimation()
        }
        mViewBinding.ivBack.click {
            onBackPressed()
        }
        commonDelegate?.onInitClick()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        TAG
        lifecycle.addObserver(mAppBuoyView)
        // The delegate is created before anything else that reads it, so initClick, initData and
        // the lifecycle overrides see it.
        if (intent.getBooleanExtra("common_delegate", false)) {
            commonDelegate = CommonWebDelegate.create(intent, this, mViewModel, mViewBinding)
        }

        // Extras must be read before the steps below. applyThirdPartyAppId, isBackHome's siblings
        // and initUrlOrContent all use the fields it fills.
        loadIntentExtras()

        applyThirdPartyAppId()

        setStatusBarDark(true)

        // Runs before initWebTool, because the image saver built here is passed to WebSaveImage
        // and JSBridge. If it were null, long-press saving would not be bound.
        initShareHelper()
        initWebSettings()
        isBackHome()
        initUrlOrContent()
        initWebTool()
        // With a transparent status bar, initStatusHeight pads the toolbar container, so content
        // is not drawn under the bar.
        setStatusBarBackground(ContextCompat.getColor(this, R.color.transparent))
        initListener()

        commonDelegate?.onInitView()

        // Referencing the lazy property builds the More presenter now, after the binding and view
        // model exist, instead of on first use.
        mCommonWebMorePresenter
    }


    override fun initStatusHeight(statusHeight: Int) {
        super.initStatusHeight(statusHeight)
        mViewBinding.parent.setPadding(0, statusHeight, 0, 0)
    }

    override fun initData() {
        commonDelegate?.onInitData()
    }

    /**
     * Missing keys fall back to defaults: title type 0, empty URL, null content, loading type 0,
     * null app id. With no extras at all, the field initial values stay.
     */
    private fun loadIntentExtras() {
        val bundle = intent.extras
        if (null != bundle) {
            titleType = bundle.getInt("key_web_title_type", 0)
            url = bundle.getString("key_web_url", "").toString()
            webContent = bundle.getString("key_web_content", null)
            loadingType = bundle.getInt("key_web_show_loading_type", 0)
            thirdPartyAppId = bundle.getString("key_web_third_party_app_id", null)
        }
    }

    /**
     * Each callback is answered with an empty bridge result. Comment updates go to
     * commentCallback, and a refreshing value of true goes to shareCallback. A null callback is
     * ignored.
     */
    private fun initCommentVM() {
        commentShareViewModel.updatedComment.observe(this) {
            commentCallback?.onCallBack(jsBridge?.buildResult(null))
        }

        commentShareViewModel.refreshing
            .observe(this) { if (it == true) shareCallback?.onCallBack(jsBridge?.buildResult(null)) }

        // Tracked with true when the keyboard opens. showCommentSheet tracks the same click with
        // false.
        commentShareViewModel.showKeyboard.observe(this) {
            WebCommentTracker.trackCommentBoxClick(true)
        }
    }

    private fun applyThirdPartyAppId() {
        mViewBinding.webView.setThirdPartyAppId(thirdPartyAppId)
    }

    private fun initListener() {
        // Fires when back-navigation availability changes. The close button appears only when
        // there is web history to go back through.
        mCommonWebClient.setOnCanGoBackChanged { isShow ->
            mViewBinding.ivClose.isVisible = isShow
            mCommonWebYingMiPresenter.applyColorScheme(this, titleType, isShow)
        }

        // Every scroll event hides the buoy and restarts the one-second timer. For example,
        // scrolling steadily for 3 s keeps the buoy hidden until 1 s after the last event.
        mViewBinding.webView.setOnScrollChangeListener { _, _, _, _, _ ->
            mAppBuoyView.slideOut()

            // 1️⃣ 取消上一个任务
            scrollJob?.cancel()

            // 2️⃣ 重新启动一个定时任务，1秒后执行一次（节流）
            scrollJob = CoroutineScope(Dispatchers.Main).launch {
                delay(1000)
                mAppBuoyView.slideIn()
            }
        }

    }

    private fun initShareHelper() {
        imageSaver = PermissionRequester().also { it.attachActivity(this) }
    }

    private fun initWebSettings() {
        val settings = mViewBinding.webView.settings
        settings.javaScriptEnabled = true
        val isOpen = intent.getBooleanExtra("ZOOM_OPEN", false)
        // Zoom controls are enabled only when the intent sets ZOOM_OPEN. Otherwise zoom support is
        // turned off.
        if (isOpen) {
            settings.setSupportZoom(true)
            //设置支持自适应屏幕
            settings.useWideViewPort = true//将图片调整到适合webview的大小
            settings.builtInZoomControls = true
            settings.displayZoomControls = true

        } else {
            settings.setSupportZoom(false)
        }

        settings.cacheMode = WebSettings.LOAD_DEFAULT
        // An https page cannot load http sub-resources under this mode.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        // A fixed 100 percent keeps the system font scale from resizing page text.
        settings.textZoom = 100
        // With multiple windows unsupported, window.open and target=_blank links load in this same
        // WebView.
        settings.setSupportMultipleWindows(false)
        val statusBarHeight = pxToDpInt(ScreenUtils3.getStatusBarHeight(this))
        // Appends an app marker and the status bar height converted by pxToDpInt, so that pages
        // can read both from the user agent.
        settings.userAgentString = settings.userAgentString + " android-river-app" + " statusBarHeight/" + statusBarHeight
        statusBarHeight.toString()

        mViewBinding.webView.isFocusable = true
        mViewBinding.webView.isFocusableInTouchMode = true
        mViewBinding.webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY)
    }


    /**
     * A URL takes priority over HTML content, and content is loaded only when the URL is empty. If
     * both are empty, nothing is loaded.
     */
    private fun initUrlOrContent() {
        if (!TextUtils.isEmpty(url)) {
            UrlUtils.resolveUrl(url) { urlOrContent ->
                applyNavigationVisibility(urlOrContent)
                url = urlOrContent
                // With a third-party app id, loading happens at once. Without one, loading waits
                // for checkDomainLiveData in initVM.
                if (!thirdPartyAppId.isNullOrEmpty()) {
                    resolveAndLoadUrl()
                } else {
                    mViewModel.checkWhiteList(url = urlOrContent)
                }
            }
        } else if (!webContent.isNullOrEmpty()) {
            // The content is loaded with a null base URL as UTF-8 HTML, so relative links in it
            // have no origin to resolve against.
            val webView = mViewBinding.webView
            JSHookAop.loadDataWithBaseURL(
                webView, null, webContent!!, "text/html",
                Charsets.UTF_8.name(), null
            )
            InstrumentationCallbacks.loadUrlCalled(webView)
            webView.loadDataWithBaseURL(
                null, webContent!!, "text/html",
                Charsets.UTF_8.name(), null
            )
        }
    }



    private fun initWebTool() {
        // applyLoadingView runs on every progress tick. At 100, the progress bar and loading view
        // are hidden whatever loadingType says, the More icon is shown, and the bar is reset to 0
        // for the next load.
        mViewBinding.webView.webChromeClient =
            CommonWebChromeClient(this) { progress ->
                applyLoadingView()
                mViewBinding.progress.progress = progress
                if (progress == 100) {
                    mViewBinding.ivMore.visible()
                    mViewBinding.progress.gone()
                    mViewBinding.progress.progress = 0
                    dismissLoadingView()
                }
            }

        // Long-press image saving is bound only when the permission helper exists. JSBridge
        // receives the same helper.
        imageSaver?.let { WebSaveImage(mViewBinding.webView, this, it).bindLongClick() }
        jsBridge = JSBridge(this, mViewBinding.webView, imageSaver)
        mViewBinding.webView.setWebViewClient(mCommonWebClient)
    }


    /**
     * 可返回首页按钮的处理
     */
    private fun isBackHome() {
        backToHome = intent.getBooleanExtra("key_web_back_home", false)

        mViewBinding.tvBackHome.visibility = if (backToHome) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The divider shares the button's visibility, so both appear or hide together.
        mViewBinding.backHomeDivider.visibility = mViewBinding.tvBackHome.visibility


        mViewBinding.tvBackHome.click {
            finish()
            overrideBackAnimation()
        }
    }

    /**
     * Any value outside 0 to 3, or null, leaves the current views unchanged.
     */
    private fun applyLoadingView() {
        when (loadingType) {
            3 -> {
                mViewBinding.progress.gone()
                dismissLoadingView()
            }

            2 -> {
                mViewBinding.progress.visible()
                showLoadingView()
            }

            1 -> {
                mViewBinding.progress.gone()
                showLoadingView()
            }

            0 -> {
                mViewBinding.progress.visible()
                dismissLoadingView()
            }
        }
    }

    /**
     * A URL ending in .pdf in any case, for example .Pdf, opens PDFActivity and then closes this
     * page through the back dispatcher. Any other URL loads in the WebView.
     */
    private fun loadUrl(urlStr: String) {
        if (urlStr.endsWith(".PDF", true)) {
            PDFActivity.start(this, url)
            onBackPressedDispatcher.onBackPressed()
        } else {
            val webView = mViewBinding.webView
            JSHookAop.loadUrl(webView, urlStr)
            InstrumentationCallbacks.loadUrlCalled(webView)
            webView.loadUrl(urlStr)
        }
    }

    /**
     * The stored callback is answered in onStart, for example after returning from another screen.
     */
    fun setPendingCallback(g: CallBackFunction?) {
        this.pendingCallback = g
    }


    override fun onStart() {
        super.onStart()
        pendingCallback?.let { back ->
            back.onCallBack(jsBridge?.buildResult(null, code = 100))
            this.pendingCallback = null
        }
        commonDelegate?.onStart()
    }



    /**
     * Back is handled in this order. First, if the JS bridge intercepts, the page handles it.
     * Next, the delegate consumes it by returning false. Then web history is popped. Only then
     * does the activity finish with the back-home animation.
     */
    override fun onBackPressed() {
        if (jsBridge?.let { it.interceptsBack() } == true) {
            jsBridge?.let { it.handleBack() }
            return
        }

        commonDelegate?.let { delegate ->
            if (!delegate.onBackPressed()) return
        }

        if (mViewBinding.webView.canGoBack()) {
            mViewBinding.webView.goBack()
        } else {
            super.onBackPressed()
            overrideBackAnimation()
        }
    }

    /**
     * 横竖屏下状态栏处理
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {//横屏
                window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }

            Configuration.ORIENTATION_PORTRAIT -> {  //竖屏
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            }
        }
    }

    override fun onDestroy() {
        // The scroll job is cancelled and message handlers cleared before the WebView is
        // destroyed. Queued bubbles are dropped and the bridge is released last.
        scrollJob?.cancel()
        mViewBinding.webView.clearMessageHandlers()
        mViewBinding.webView.destroy()

        tableScanView?.dismiss()

        taskScoreView?.dismiss()
        commonDelegate?.onDestroy()
        super.onDestroy()
        bubbleQueue.clear()
        jsBridge?.release()
    }

    override fun onPause() {
        super.onPause()
        commonDelegate?.onPause()
    }

    override fun onRestart() {
        super.onRestart()
        commonDelegate?.onRestart()
    }

    override fun initVM() {
        // On a successful check, resolveAndLoadUrl loads the page. On failure, the title is set
        // from the title manager at priority 100 with an empty string, the WebView is emptied, and
        // a whitelist toast is shown.
        mViewModel.checkDomainLiveData.observe(this) {
            if (it.checkDomainFlag) {
                resolveAndLoadUrl()
            } else {
                setWebTitle(mCommonWebTitleManager.updateTitle(100, ""))
                empty(mViewBinding.webView)
                resources.getString(R.string.add_white_list).showToast()
            }
        }

        mViewModel.pointsLiveData.observe(this) {
            messageCallback?.invoke(it!!)
        }
        commonDelegate?.onInitVM()

        initCommentVM()
    }

    override fun onResume() {
        super.onResume()
        // Mirrors the canGoBack listener, so the close button is correct after returning to this
        // page.
        mViewBinding.ivClose.visibility =
            if (mViewBinding.webView.canGoBack()) View.VISIBLE else View.GONE
        commonDelegate?.onResume()
    }

    fun setBackIconColor(@ColorInt color: Int) {
        mViewBinding.ivBack.setColorFilter(color)
    }

    fun setRightIconColor(@ColorInt color: Int) {
        mViewBinding.ivClose.setColorFilter(color)
    }

    /**
     * True shows the right item and makes block its click action. False only hides the item.
     */
    fun setWebRightItem(visibility: Boolean, block: () -> Unit) {
        if (visibility) {
            mViewBinding.rightItem.visible()
            mViewBinding.rightItem.click { block() }
        } else {
            mViewBinding.rightItem.gone()
        }
    }

    fun setToolbarBackground(@ColorInt color: Int) {
        mViewBinding.parent.setBackgroundColor(color)
    }

    override fun setWebTitle(title: String) {
        // Replaces a fixed literal with the app name, ignoring case, before the text reaches the
        // title view.
        mViewBinding.tvTitle.text = title.replace("\u76c8\u7c73\u57fa\u91d1", getString(R.string.app_name), true)
    }

    override fun setTitleColor(@ColorInt color: Int) {
        mViewBinding.tvTitle.setTextColor(color)
    }


    /**
     * A FIFO queue of bonus bubbles. The head is the one on screen, and it is removed when that
     * bubble is dismissed.
     */
    private val bubbleQueue = arrayListOf<BubbleData>()

    /**
     * For example, with scores "+5" then "+3", the first call shows 5. The second only enqueues,
     * because the view is popped. When the first bubble is dismissed, "+5" is removed and 3 is
     * shown 500 ms later.
     */
    fun showBonus(score: String, link: String) {
        if (score == "0" || score.isEmpty()) return
        bubbleQueue.add(BubbleData(score, link))
        if (tableScanView?.poped != true) {
            bubbleQueue[0].apply { showBonusBubble(this.score, this.link) }
        }
        tableScanView?.setDismissListener {
            bubbleQueue.removeAt(0)
            if (bubbleQueue.isNotEmpty()) {
                delayExecuteActivityEx(500L) {
                    bubbleQueue[0].apply { showBonusBubble(this.score, this.link) }
                }
            }
        }
    }

    /**
     * Drops any plus sign and reuses a single TableScanView. The view is created here on first use
     * and its link updated on each show.
     */
    private fun showBonusBubble(score: String, link: String) {
        if (score == "0" || score.isEmpty()) return
        var mScore = score
        if (score.contains("+")) {
            mScore = score.replace("+", "")
        }
        if (tableScanView == null) {
            tableScanView = TableScanView(mContext, null, null, link)
        }
        tableScanView?.link = link
        tableScanView?.show()
        tableScanView?.setBonus(mScore)
    }

    /**
     * 显示任务分数
     */
    fun showTaskScore(score: String?, delayed: Long) {
        // A delay of zero or less shows nothing. The popup view is created once and reused, offset
        // 64 dp converted to pixels.
        if (delayed <= 0) return
        if (taskScoreView == null) {
            taskScoreView = TaskScoreShowView(this)
        }
        taskScoreView
            ?.showPopupWindow(
                score, delayed,
                yOffsetDp = 64.dpToPxInt()
            )
    }

    fun checkDomain(
        url: String,
        noCache: Boolean,
        successBlock: (CheckDomainResp) -> Unit,
        failBlock: ((msg: String, code: Int) -> Unit)?
    ) {
        // Passes a new MutableLiveData for each call rather than checkDomainLiveData. The caller's
        // successBlock and failBlock receive the outcome.
        mViewModel.checkWhiteList(noCache, url, MutableLiveData(), failBlock, successBlock)
    }

    fun collectPoints(
        method: String,
        map: Map<String, String>,
        url: String?,
        base: String,
        block: (it: Any) -> Unit,
        failBlock: (p0: Int, p1: String?) -> Unit
    ) {
        // The block is stored before the URL check, so even a call that fails here replaces the
        // earlier receiver of points results.
        messageCallback = block
        if (url.isNullOrEmpty()) {
            failBlock.invoke(-1, "url is null")
            return
        }
        // The view model reports failure as message then code, and this reorders them to
        // failBlock's code then message.
        mViewModel.collectPoints(method = method, map = map, url = url, base = base) { message, code ->
            failBlock.invoke(code, message)
        }
    }

    private fun overrideBackAnimation() {
        if (backToHome) {
            overridePendingTransition(R.anim.in_form_bottom_home, R.anim.out_to_top_web)
        }
    }


    private fun applyNavigationVisibility(it: String) {
        if (shouldHideNavigation(it)) mViewBinding.parent.gone() else mViewBinding.parent.visible()
    }


    /**
     * This is a plain substring test, so hideNavigation=10, or the text anywhere in a query or
     * fragment, also hides the toolbar.
     */
    private fun shouldHideNavigation(urlStr: String) =
        urlStr.contains("hideNavigation=1")

    var commentCallback: CallBackFunction? = null
        private set

    var shareCallback: CallBackFunction? = null
        private set

    /**
     * One dialog instance is built lazily and reused for both the share and comment sheets.
     */
    private val commentDialog by lazy { BottomSheetCommentDialogFragment.build { } }

    private val commentShareViewModel: CommentShareViewModel by viewModels()

    fun showShareCommentSheet(informationId: String, callback: CallBackFunction?) {
        shareCallback = callback
        commentDialog.showWithoutInput(this, informationId, CommentService.ResourceType.ResInfo)

    }

    /**
     * The click is tracked before the login check. When the user is not logged in, the sheet is
     * not shown and the callback is not stored.
     */
    fun showCommentSheet(informationId: String, callback: CallBackFunction?) {
        WebCommentTracker.trackCommentBoxClick(false)
        if (!isLoggedIn()) return
        commentCallback = callback
        commentDialog.showWithInput(this, informationId, CommentService.ResourceType.ResInfo)
    }

    private fun resolveAndLoadUrl() {
        // The page loads only if the WebView has no original URL yet, so a repeated success does
        // not reload over a page already loaded.
        url = UrlUtils.resolveUrl(url) {}
        if (mViewBinding.webView.originalUrl == null) loadUrl(url)
    }

    companion object
}
