/*
 * Shows a web page in a WebView below a white status bar and a titled toolbar. onCreate inflates
 * the view binding, sets up JavaScript, DOM storage and a tagged user agent, and attaches the JS
 * bridge before choosing what to load. A key_web_url extra is passed through UrlUtils.resolveUrl
 * and loaded in its callback. Otherwise the plain url extra is loaded directly. The toolbar's
 * navigation icon triggers the back action.
 */
package com.brivarex.fintechapp.journey.common.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import androidx.appcompat.app.AppCompatActivity
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.tools.JsBridgeRegistrar
import com.brivarex.fintechapp.journey.common.utils.UrlUtils
import com.brivarex.fintechapp.journey.databinding.ActivityWebViewBinding
import statusbar.StatusBarHelper

class AppWebViewActivity : AppCompatActivity() {

    private lateinit var mViewBinding: ActivityWebViewBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarHelper.setColor(this, Color.WHITE, 1)
        StatusBarHelper.setLightMode(this)

        mViewBinding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(mViewBinding.root)
        val settings = mViewBinding.webView.settings
        settings.javaScriptEnabled = true
        settings.setSupportZoom(false)
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        // HTTP subresources requested from an HTTPS page are blocked.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        settings.useWideViewPort = true
        settings.textZoom = 100
        settings.loadWithOverviewMode = true
        settings.setSupportMultipleWindows(false)
        // Appending keeps the default agent string, so served pages still see it plus the suffix.
        settings.userAgentString = settings.userAgentString + " android-river-app"
        val userAgentString = settings.userAgentString
        "userAgentString=$userAgentString"

        // The registrar instance is not stored; it is given this activity and the WebView.
        JsBridgeRegistrar(this, mViewBinding.webView)

        mViewBinding.webView.isFocusable = true
        mViewBinding.webView.isFocusableInTouchMode = true
        mViewBinding.webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

        // Falls back to the app name when no title extra is given.
        mViewBinding.tvTitle.text =
            intent.getStringExtra("key_web_title") ?: resources.getString(R.string.app_name)
        intent.getStringExtra("key_web_url")?.let {
            // Resolve the final URL before loading it
            UrlUtils.resolveUrl(it) { realUrl ->
                mViewBinding.webView.loadUrl(realUrl)
            }
        }
        // When key_web_url is absent or empty, the title and URL come from the "name" and "url"
        // extras instead. An empty key_web_url still goes through resolveUrl above as well.
        if (TextUtils.isEmpty(intent.getStringExtra("key_web_url"))) {
            mViewBinding.tvTitle.text = intent.getStringExtra("name") ?: resources.getString(R.string.app_name)
            intent.getStringExtra("url")?.let {
                mViewBinding.webView.loadUrl(it)
            }
        }
        mViewBinding.toolbarRoot.setNavigationOnClickListener {
            this.onBackPressed()
        }
        mViewBinding.webView.webChromeClient = WebChromeClient()
    }
}
