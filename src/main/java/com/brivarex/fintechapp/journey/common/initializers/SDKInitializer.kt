package com.brivarex.fintechapp.journey.common.initializers

import android.content.Context
import androidx.startup.Initializer
import com.brivarex.fintechapp.journey.common.utils.WechatUtils

/**
 * Starts the third-party SDKs that may only run once the user has agreed to the privacy policy.
 * MainApplication.initSdk runs it through AndroidX Startup (once per process) when the stored
 * consent is present: it registers the app with the WeChat open API.
 */
class SDKInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        WechatUtils.initWechatApi(context.applicationContext)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
