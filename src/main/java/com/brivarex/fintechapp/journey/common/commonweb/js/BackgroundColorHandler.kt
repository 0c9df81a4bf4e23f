package com.brivarex.fintechapp.journey.common.commonweb.js

import android.graphics.Color
import android.os.Build
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.utils.PermissionUtils

class BackgroundColorHandler(private val bridge: JSBridge):(Float, Float, Float) ->Unit {
    override fun invoke(red: Float, green: Float, blue: Float) {
        // Components arrive as 0..1 (ColorUtils2.rgbFloats) and are scaled to 0..255 on every API.
        val color = Color.rgb((red * 255 + 0.5f).toInt(), (green * 255 + 0.5f).toInt(), (blue * 255 + 0.5f).toInt())
        (bridge.webContext() as CommonWebViewActivity).setToolbarBackground(color)
    }
}
