/*
 * Hosts a third-party mini program in a WebView. It copies the app id, environment and path from
 * the launching intent into the view model, requests the mini program's home page and then its
 * basic info. It loads the home page only when the page's host matches one of the extension
 * domains in that info. The two requests are chained through LiveData observers, so the basic-info
 * request, and with it the domain check, starts only after homePageUrl has been replaced. A
 * more-actions dialog offers sharing to WeChat and opening a web page, and updateTitle and
 * fetchOpenId are public for code that holds this activity.
 */
package com.brivarex.fintechapp.journey.common.activity

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.net.Uri
import android.view.View
import android.webkit.WebSettings
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseWebActivity
import com.brivarex.fintechapp.journey.core.extensions.ClickUtils
import com.brivarex.fintechapp.journey.common.bean.response.MiniProgramAppBaseInfoResp
import com.brivarex.fintechapp.journey.common.bean.response.MiniProgramHomePageResp
import com.brivarex.fintechapp.journey.common.bean.response.MiniProgramWhiteListResp
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.MiniProgramJSBridge
import com.brivarex.fintechapp.journey.common.utils.WechatUtils
import com.brivarex.fintechapp.journey.common.viewmodels.MiniProgramViewModel
import com.brivarex.fintechapp.journey.common.widget.MiniProgramMoreDialogFragment
import com.brivarex.fintechapp.journey.databinding.ActivityMiniProgramWebBinding
import strings.StringTable

class MiniProgramWebActivity: BaseWebActivity<MiniProgramViewModel, ActivityMiniProgramWebBinding>() {

    /**
     * Replaced by the home-page response in onHomePageLoaded, then read by onAppInfoLoaded for the
     * domain check and the load.
     */
    private var homePageUrl = StringTable.lookup(1849)

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setStatusBar(true)
        mViewBinding.webView.settings.run {
            javaScriptEnabled = true
            setSupportZoom(false)
            cacheMode = WebSettings.LOAD_DEFAULT
            // Under this mode an HTTPS page will not load HTTP subresources.
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            domStorageEnabled = true
            databaseEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportMultipleWindows(false)
        }
        mViewBinding.webView.run {
            isFocusable = true
            isFocusableInTouchMode = true
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        }
        // Fills the view-model fields that the share link and the web-page link read.
        loadIntentParams()
        MiniProgramJSBridge(this, mViewBinding.webView)
        setStatusAndNavigationBar(0x00FFFFFF)
    }

    override fun initClick() {
        ClickUtils.singleClick(mViewBinding.ivBack) {
            finish()
        }
        ClickUtils.singleClick(mViewBinding.ivHome) {
            // Does nothing while the view model holds no third-party homepage.
            mViewModel.thirdPartyHomepage?.let {
                mViewBinding.webView.loadUrl(it)
            }
        }
        ClickUtils.singleClick(mViewBinding.ivMore) {
            openMoreDialog(this@MiniProgramWebActivity)
        }
        ClickUtils.singleClick(mViewBinding.ivClose) {
            finish()
        }
    }

    override fun initData() {
        // Starts the chain: home page first, and onHomePageLoaded then asks for the basic info.
        mViewModel.loadMiniProgramHomePage(true, resources.getString(R.string.loading))
    }

    override fun initVM() {
        mViewModel.homePage.observe(this) {
            onHomePageLoaded(this, it)
        }
        mViewModel.appBaseInfo.observe(this) {
            onAppInfoLoaded(this, it)
        }
    }

    private fun loadIntentParams() {
        mViewModel.innerAppId = intent.extras?.getString("key_mini_program_app_id", "").toString()
        mViewModel.appEnv = intent.extras?.getString("key_mini_program_env", "").toString()
        mViewModel.appCode = intent.extras?.getString("key_mini_program_path", "").toString()
    }

    private fun onHomePageLoaded(activity: MiniProgramWebActivity, resp: MiniProgramHomePageResp) {
        dismissLoading()
        activity.homePageUrl = resp.thirdPartyAppHomepage
        mViewModel.loadAppBasicInfo(true, resources.getString(R.string.loading))
    }

    private fun onAppInfoLoaded(activity: MiniProgramWebActivity, resp: MiniProgramAppBaseInfoResp) {
        // If no allowed domain matches, nothing is loaded.
        if (isDomainWhitelisted(homePageUrl, resp.thirdPartyAppExtensionDomainResponseList)) {
            loadPage(homePageUrl)
        }
    }

    /**
     * Matches the host exactly or as a subdomain, ignoring case. For example, host
     * shop.example.com passes for entry example.com via the ".example.com" suffix, but fails for
     * entry ample.com.
     */
    private fun isDomainWhitelisted(homePageUrl: String, list: java.util.ArrayList<MiniProgramWhiteListResp>): Boolean {
        // A URL with no host, such as a relative path, is rejected outright.
        val host = Uri.parse(homePageUrl).host ?: return false
        for (i in list.indices) {
            val allowed = domainHost(list[i].extentionDomain)
            // Entries that reduce to an empty host are skipped.
            if (allowed.isEmpty()) {
                continue
            }
            if (host.equals(allowed, ignoreCase = true) || host.endsWith(".$allowed", ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    private fun domainHost(domain: String): String {
        val trimmed = domain.trim()
        return if ("://" in trimmed) {
            Uri.parse(trimmed).host ?: ""
        } else {
            trimmed.substringBefore('/').substringBefore(':')
        }
    }

    private fun loadPage(urlStr: String) {
        mViewBinding.webView.loadUrl(urlStr)
    }

    /**
     * share to wechat
     */
    private fun shareToWechat(resp: MiniProgramAppBaseInfoResp) {
        // The loading view stays up until the logo bitmap callback fires. If that callback passes
        // null, the loading view is dismissed and nothing is shared.
        showLoadingView()
        ClickUtils.loadBitmap(this, resp.logo) {
            dismissLoadingView()
            it?.let {
                // The link carries the mini program's id and the view model's environment suffix.
                val link = "https://m.prod.app.example/app/?link=${StringTable.lookup(443)}${mViewModel.innerAppId}${mViewModel.envPathSuffix}"
                WechatUtils.share(
                    this,
                    1,
                    it,  //Thumbnail image
                    resp.shareDescription, //Description
                    resp.title, //Title
                    link //Link
                )
            }
        }
    }

    private fun openMoreDialog(activity: MiniProgramWebActivity){
        MiniProgramMoreDialogFragment().run {
            setFragmentManager(activity.supportFragmentManager)
            // The share item's visibility follows the home page's flag, but a click also needs the
            // basic info's own flag. Before basic info has loaded, the click does nothing.
            setShareVisible(mViewModel.homePage.value?.shareFlag == true)
            setOnActionListener(object: MiniProgramMoreDialogFragment.OnActionListener{
                override fun onShareClick(view: View) {
                    mViewModel.appBaseInfo.value?.let {
                        if (it.shareFlag) {
                            activity.shareToWechat(it)
                        }
                    }
                }

                override fun onOpenWebPageClick(view: View) {
                    // Fills the looked-up template with the mini program's id and opens the result
                    // in the general web view activity.
                    val url = String.format(
                        StringTable.lookup(1273),
                        mViewModel.innerAppId)
                    Internals.startActivity(activity, CommonWebViewActivity::class.java, arrayOf<Pair<String, Any?>>("key_web_url" to url))
                }
            })
            showDialog()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is detached from its parent first, so destroy() runs on a view no longer in
        // the hierarchy.
        mViewBinding.root.removeView(mViewBinding.webView)
        mViewBinding.webView.destroy()
    }

    fun updateTitle(title: String){
        mViewBinding.tvTitle.text = title
    }

    /**
     * Without cached user info, this triggers a load and delivers the open id on each later
     * userInfo emission. Otherwise it calls back at once, or not at all if the cached open id is
     * null.
     */
    fun fetchOpenId(callback: (String) -> Unit){
        if (mViewModel.userInfo.value == null){
            mViewModel.loadPinfUserInfo(true, resources.getString(R.string.loading))
            // Clears every observer this activity has on userInfo, so repeated calls do not stack
            // callbacks from earlier requests.
            mViewModel.userInfo.removeObservers(this)
            mViewModel.userInfo.observe(this) {
                callback.invoke(it.pinfOpenId)
            }
        } else {
            mViewModel.userInfo.value?.pinfOpenId?.let {
                callback.invoke(it)
            }
        }
    }

}
