package com.brivarex.fintechapp.journey.common.commonweb.js

import android.graphics.Color
import android.os.Build
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.utils.PermissionUtils

class TitleColorHandler(private val bridge: JSBridge):(Float, Float, Float) -> Unit {
    /**
     * From API 26 Color.rgb takes floats in 0..1. Below that, components are scaled to 0..255
     * first, so 0.9f becomes 230.
     */
    override fun invoke(red: Float, green: Float, blue: Float) {
        (bridge.webContext() as CommonWebViewActivity).setTitleColor(if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.O) Color.rgb(red, green, blue) else Color.rgb((red * 255 + 0.5f).toInt(), (green * 255 + 0.5f).toInt(), (blue * 255 + 0.5f).toInt()))
    }
}
