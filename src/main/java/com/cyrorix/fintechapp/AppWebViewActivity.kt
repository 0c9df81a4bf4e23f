/*
 * Shows a web page inside a WebView, with the URL and toolbar title taken from the launching
 * intent's extras. onCreate sets up the view binding and web settings, sets up a JavaScript bridge
 * on the WebView, fills in the title, and loads the URL. The toolbar's navigation button runs the
 * back action.
 */
package com.cyrorix.fintechapp

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import androidx.appcompat.app.AppCompatActivity
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.brivarex.fintechapp.journey.common.tools.JsBridgeRegistrar
import com.cyrorix.fintechapp.databinding.ActivityWebViewBinding
import com.mobile.auth.R

class AppWebViewActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before any view is touched.
     */
    private lateinit var viewBinding: ActivityWebViewBinding

    /**
     * used by the toolbar navigation.
     */
    private fun navigateBack(view: View) {
        onBackPressed()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        val settings = viewBinding.webView.settings
        settings.apply {
            javaScriptEnabled = true
            setSupportZoom(false)
            cacheMode = WebSettings.LOAD_DEFAULT
            // HTTPS pages may not load plain HTTP subresources.
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

            domStorageEnabled = true
            databaseEnabled = true
            useWideViewPort = true
            setTextZoom(100)
            setLoadWithOverviewMode(true)
            setSupportMultipleWindows(false)
            // Adds a marker to the default user agent that the server or page scripts can check
            // for.
            userAgentString = "$userAgentString android-river-app"
        }
        JsBridgeRegistrar(this, viewBinding.webView)
        viewBinding.webView.isFocusable = true
        viewBinding.webView.isFocusableInTouchMode = true
        viewBinding.webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        // Falls back to the app name when no title extra is given.
        viewBinding.tvBack.text = intent.getStringExtra("key_web_title") ?: resources.getString(R.string.app_name)
        // Without a URL extra, nothing is loaded and the WebView stays blank.
        intent.getStringExtra("key_web_url")?.let {
            InstrumentationCallbacks.loadUrlCalled(viewBinding.webView)
            viewBinding.webView.loadUrl(it)
        }

        viewBinding.mToolbar.setNavigationOnClickListener { navigateBack(it) }
        viewBinding.webView.webChromeClient = WebChromeClient()
    }
}
