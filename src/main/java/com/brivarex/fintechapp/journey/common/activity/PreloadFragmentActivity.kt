/*
 * A web page container that shows a PreloadFragment held in a companion field and adds it to
 * R.id.container. If that fragment or its root view is absent, it forwards the URL and title type
 * to CommonWebViewActivity and finishes. Otherwise it takes the web view and progress bar from the
 * fragment's root view, then wires the web client, chrome client, image saver, JS bridge and
 * more-menu presenter. The URL loads only after checkDomainLiveData reports the domain flag true;
 * if the flag is false, the page is emptied and a toast is shown. The title bar colours follow
 * whether the web view can go back.
 */
package com.brivarex.fintechapp.journey.common.activity

import com.brivarex.fintechapp.journey.common.utils.LogUtils
import android.content.res.ColorStateList
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseWebActivity
import com.brivarex.fintechapp.journey.common.commonweb.CommonWebChromeClient
import com.brivarex.fintechapp.journey.common.commonweb.CommonWebClient
import com.brivarex.fintechapp.journey.common.commonweb.WebSaveImage
import com.brivarex.fintechapp.journey.common.commonweb.js.JSBridge
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.fragment.PreloadFragment
import com.brivarex.fintechapp.journey.common.manager.PriorityTitle
import com.brivarex.fintechapp.journey.common.presenter.CommonWebMorePresenter
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRequester
import com.brivarex.fintechapp.journey.common.viewmodels.CommonWebViewModel
import com.brivarex.fintechapp.journey.databinding.ActivityPreloadFragmentBinding
import com.brivarex.fintechapp.journey.jsbridge.BridgeWebView

/**
 * 在预加载的 PreloadFragment 中展示网页的容器页面
 */
class PreloadFragmentActivity :
    BaseWebActivity<CommonWebViewModel,ActivityPreloadFragmentBinding>() {


    /**
     * Must be created in initView before initWebTool and initListener run, since both read it; a
     * lateinit field throws if it is read before being set.
     */
    private lateinit var webClient: CommonWebClient
    private lateinit var jsBridge : JSBridge
    private lateinit var morePresenter : CommonWebMorePresenter
    private var imageSaver : PermissionRequester? = null
    /**
     * Only the value 1 makes updateTheme change any colours; 0 is the default when the extra is
     * absent.
     */
    private var webTitleType = 0;
    private var webView: BridgeWebView? = null
    private var progressBar: ProgressBar? = null
    /**
     * Stays empty if the extra is missing, and is loaded only after a successful domain check.
     */
    private var url = "";
    private val titleManager: PriorityTitle by lazy { PriorityTitle() }
    private var lastValue: Int? = 0;

    private fun readIntentExtras(){
        intent.extras?.let {
            webTitleType = it.getInt("key_web_title_type", 0)
            url = it.getString("key_web_url", "").toString();
        }
    }

    private fun initListener() {
        // Fires with the new can-go-back state: the close icon is shown only when there is
        // history, and the theme is re-applied for that state.
        webClient.setOnCanGoBackChanged {
            mViewBinding.ivClose.isVisible = it
            updateTheme(webTitleType,it)
        }
    }

    private fun initImageSaver(){
        // Created before initWebTool because both WebSaveImage and JSBridge receive this instance.
        imageSaver = PermissionRequester().apply { attachActivity(this@PreloadFragmentActivity) }
    }

    private fun initWebTool() {
        mViewBinding.ivMore.setVisible()
        // Hidden until the first progress callback shows it.
        progressBar!!.setGone()
        webView!!.webChromeClient = CommonWebChromeClient(this) { newProgress ->
            LogUtils.logInfo(msg = "onProgressChanged = $newProgress")
            progressBar!!.progress = newProgress;
            progressBar!!.setVisible()
            // For example, progress 40 shows the bar at 40; progress 100 hides it, resets it to 0
            // and dismisses the loading view.
            if(newProgress == 100){
                mViewBinding.ivMore.setVisible()
                progressBar!!.setGone()
                progressBar!!.progress = 0
                dismissLoadingView()
            }
        };

        // The long-press image saving is bound only when imageSaver is non-null.
        imageSaver?.apply {
            WebSaveImage(webView!!, this@PreloadFragmentActivity, this).bindLongClick()
        }

        jsBridge = JSBridge(this, webView!!, imageSaver);

        webView!!.setWebViewClient(webClient)
    }

    fun  setTopBarColor(color : Int){
        mViewBinding.titleBar.root.setBackgroundColor(color)
    }

    fun  setTitleTextColor(color : Int){
        mViewBinding.tvTitle.setTextColor(color)
    }

    fun updateTheme(titleType : Int, canGoBack : Boolean){
        // Any other title type leaves the layout's colours untouched. Icon tints are set only in
        // the cannot-go-back branch.
        if(titleType == 1){
            if(!canGoBack){
                setTopBarColor(ContextCompat.getColor(this,R.color.color_C7000B))
                setTitleTextColor(ContextCompat.getColor(this,R.color.white))
                mViewBinding.ivBack.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(this,R.color.white))
                mViewBinding.ivClose.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(this,R.color.white))
                mViewBinding.ivMore.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(this,R.color.white))
            }else{
                setTopBarColor(ContextCompat.getColor(this,R.color.color_F6F7FA))
                setTitleTextColor(ContextCompat.getColor(this,R.color.black))
            }
        }
    }

    override fun initStatusHeight(height: Int) {
        super.initStatusHeight(height)
        // Pushes the title bar below the status bar by its height, since the status bar background
        // is made transparent in initView.
        mViewBinding.titleBar.root.setPadding(0,height,0,0);
    }
    override fun initVM() {
        // The load or the empty-page fallback happens only when the domain check result arrives,
        // not in initView.
        mViewModel.checkDomainLiveData.observe(this) { data ->
            if (data.checkDomainFlag) {
                webView!!.loadUrl(url)
            } else {
                // A failed check sets the title from the title manager using priority 100 and an
                // empty string, then clears the page.
                setWebTitle(titleManager.updateTitle(100, ""))
                empty(webView!!);
                showToast(resources.getString(R.string.add_white_list));
            }
        }
    }



    override fun initView() {
        readIntentExtras();
        // commitAllowingStateLoss does not throw if the activity state has already been saved.
        preloadFragment?.let { supportFragmentManager.beginTransaction().add(R.id.container, it)
            .commitAllowingStateLoss() }
        if (preloadFragment?.getRootView() == null) {
            //预加载的页面不可用时，改用普通网页容器打开
            Internals.startActivity(
                this, CommonWebViewActivity::class.java, arrayOf(
                    "key_web_url" to url,
                    "key_web_title_type" to webTitleType
                ), true
            )
            // Clearing the shared reference means any later launch also takes this fallback path.
            preloadFragment = null
            finish()
            return
        }
        // Both views come from the fragment's root view, not from the activity layout; the web
        // view's `!!` at the next line throws if R.id.web_view is absent.
        webView = preloadFragment!!.getRootView()?.findViewById<BridgeWebView>(R.id.web_view)
        progressBar  = preloadFragment!!.getRootView()?.findViewById(R.id.pb_progress)
        webClient = CommonWebClient(this, webView!!)
        setStatusBarDark(true)
        initImageSaver()
        initWebTool()
        setStatusBarBackground(ContextCompat.getColor(this, R.color.transparent))
        initListener();
        // The more button's refresh action reloads the current page through JavaScript.
        morePresenter = CommonWebMorePresenter(this,mViewModel,mViewBinding.ivMore){
            webView!!.evaluateJavascript("javascript:window.location.reload()"){

            }
        }
        // Sets the initial theme from the web view's current history state, before any change
        // callback has fired.
        updateTheme(webTitleType, webView!!.canGoBack());
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the shared companion reference, which would otherwise outlive this activity.
        preloadFragment = null;
    }

    override fun initData() {
    }

    override fun setWebTitle(title: String) {
        LogUtils.logInfo(msg = "title = $title")
        // 网页标题中的平台名称替换为应用名
        mViewBinding.tvTitle.text = title.replace("示例平台",getString(R.string.app_name),true);
    }

    override fun hideStatusBar(): Boolean {
        // Returning false keeps the status bar shown.
        return  false;
    }

    override fun initClick() {
        mViewBinding.ivClose.setClickWithTrigger { finish() }
        // The back icon goes through onBackPressed, so it follows the same back handling as the
        // system back key.
        mViewBinding.ivBack.setClickWithTrigger { onBackPressed() }
    }


    companion object{
        /**
         * Shared by every instance of this activity, not held per instance.
         */
        private var preloadFragment: PreloadFragment? = null
    }

}
