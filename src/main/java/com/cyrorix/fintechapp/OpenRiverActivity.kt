package com.cyrorix.fintechapp

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import com.appdynamics.eumagent.runtime.Instrumentation
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.applications.MainApplication
import com.brivarex.fintechapp.journey.common.extension.aesEncrypt
import com.brivarex.fintechapp.journey.common.extension.decodeBase64
import com.brivarex.fintechapp.journey.common.manager.InstanceHolder
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.LinkParamExtractor
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.UrlCodec
import com.brivarex.fintechapp.journey.common.utils.androidutils.PagerRouter
import app.config.hosts.InterceptRules
import app.tracking.EventTracker

class OpenRiverActivity : Activity() {
    /**
     * Like every lifecycle override below, this hands the event to the AppDynamics instrumentation
     * callbacks before the framework handles it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        InstrumentationCallbacks.dispatchTouchEventCalled(this, ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        InstrumentationCallbacks.onConfigurationChangedCalled(this, newConfig)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        InstrumentationCallbacks.onCreateCalled(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        // The !! throws if getOrCreateInstance returns null.
        InstanceHolder.getOrCreateInstance()!!.setState(1)
        Instrumentation.start("APPDYNAMICS_APP_KEY",applicationContext)
        // The SDKs start only once the first-run consent was given (SharedPrefsManager.getRpk()).
        if (SharedPrefsManager.getRpk().isNotEmpty()) {
            MainApplication.initSdk()
        }
        val uri: Uri? = intent.data   //取到该Uri 对象。
        uri.toString()
        // MainActivity starts before routing, so any web page opened below stacks above it.
        // CLEAR_TOP drops activities above an existing MainActivity.
        startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        uri?.let {
            it.getQueryParameter("link")
            val params = it.encodedQuery   //得到 uri 查询的参数/.encodedQuery是去掉Scheme和Authority
            var linkParam = ""
            // The promote source is read from the encoded query and tracked only when it is
            // non-empty.
            val promoteParams = LinkParamExtractor.extractParam(params ?:"","promote-source=")
            if (promoteParams.isNotEmpty()) {
                EventTracker.trackPromote(promoteParams)
            }
            // This branch applies when the full URI carries the InterceptRules key with exactly
            // the configured value.
            if (LinkParamExtractor.extractParam(it.toString(),
                    InterceptRules.getParamKey() + "=") == InterceptRules.getParamValue()) {
                // The "&key=value" pair is removed, and the rest is split at "path=". For a link
                // "Xpath=Y", destination is "Y", path is "X", and the opened URL is "Y" + "path="
                // + the Base64 decode of "X".
                val link = params?.replace("&"+InterceptRules.getParamKey() + "=" + InterceptRules.getParamValue(),"")
                var destination = link?.substringAfter("path=")
                var path = link?.substringBefore("path=")
                var end = if (path != null) {
                    path.decodeBase64()
                } else null
                // substringAfter returns the whole string when "path=" is absent, so destination
                // is empty only when params is null or the query ends with "path=".
                if (destination.isNullOrEmpty()){
                    // The fallback URL is the whole URI cut at "path=" with the intercept pair
                    // removed.
                    val urls = it.toString()
                    val destinations = urls.substringBefore("path=")
                        .replace("&"+InterceptRules.getParamKey() + "=" + InterceptRules.getParamValue(),"")
                    Internals.openActivity(
                        this, CommonWebViewActivity::class.java, arrayOf(
                        "key_web_url" to  destinations),
                        anim = false
                    )
                    finish()
                    // Returns early so the method's trailing finish() is not reached.
                    return
                }else {
                    Internals.openActivity(
                        this, CommonWebViewActivity::class.java, arrayOf(
                        "key_web_url" to  destination+"path="+end),
                        anim = false
                    )
                }
            } else{
                // The raw encoded query itself is used as the web URL.
                if (params?.contains("miniprogram-appid") == true) { // 小程序跳转处理
                    Internals.openActivity(
                        this, CommonWebViewActivity::class.java, arrayOf(
                        "key_web_url" to  params),
                        anim = false
                    )
                }else if (params?.contains("link-v2") == true) {//跳转处理v2
                    val urlCodes = it.toString()
                    // The link-v2 value is passed through aesEncrypt with the given key and IV
                    // strings. If aesEncrypt yields null, linkParam stays "" and an empty URL is
                    // opened.
                    linkParam = (
                        LinkParamExtractor.extractParam(
                            urlCodes,
                            "link-v2="
                        )).aesEncrypt("YOUR_16_BYTE_KEY", "YOUR_16_BYTE_KEY"
                    ) ?: linkParam
                    Internals.openActivity(
                        this, CommonWebViewActivity::class.java, arrayOf(
                        "key_web_url" to  linkParam),
                        anim = true
                    )
                } else if (params?.contains("link-v3") == true) {
                    val urlCodes = it.toString()
                    // The link-v3 value goes through UrlCodec.decode2 before it is opened.
                    val decoded = UrlCodec.decode2(
                        LinkParamExtractor.extractParam(
                            urlCodes,
                            "link-v3="
                        )
                    ) //解码
                    Internals.openActivity(
                        this, CommonWebViewActivity::class.java, arrayOf(
                        "key_web_url" to  decoded),
                        anim = true
                    )
                } else if (Uri.decode(it.toString().substringAfter("link=", "")).startsWith("app://")) {
                    // An app:// link (tab, ledger or page route) goes to the app's router; what it
                    // cannot route natively opens in the web container.
                    PagerRouter.pagerValue(this, Uri.decode(it.toString().substringAfter("link=")), false) { url ->
                        Internals.openActivity(this, CommonWebViewActivity::class.java, arrayOf("key_web_url" to url), anim = false)
                    }
                } else {
                    //跳转处理
                    val urlCodes = it.toString()
                    // The link= value is opened as extracted, with no decoding.
                    Internals.openActivity(
                        this, CommonWebViewActivity::class.java, arrayOf(
                        "key_web_url" to LinkParamExtractor.extractParam(
                            urlCodes,
                            "link="
                        )),
                        anim = false
                    )
                }
            }
        }
        // Runs in every remaining case, including intents without data, so only MainActivity and
        // any page opened above remain.
        finish()
    }

    override fun onDestroy() {
        InstrumentationCallbacks.onDestroyCalled(this)
        super.onDestroy()
    }

    override fun onPause() {
        InstrumentationCallbacks.onPauseCalled(this)
        super.onPause()
    }

    override fun onRestart() {
        InstrumentationCallbacks.onRestartCalled(this)
        super.onRestart()
    }

    override fun onResume() {
        InstrumentationCallbacks.onResumeCalled(this)
        super.onResume()
    }

    override fun onStart() {
        InstrumentationCallbacks.onStartCalled(this)
        super.onStart()
    }

    override fun onStop() {
        InstrumentationCallbacks.onStopCalled(this)
        super.onStop()
    }

    companion object
}
