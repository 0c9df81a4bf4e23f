package com.brivarex.fintechapp.journey.common.commonweb.js

import android.graphics.Color
import android.os.Build
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.utils.PermissionUtils

class BackgroundColorHandler(private val bridge: JSBridge):(Float, Float, Float) ->Unit {
    override fun invoke(red: Float, green: Float, blue: Float) {
        // Color.rgb reads float components as 0..1 on API 26+. Earlier, toInt truncates them and
        // the result is read as 0..255.
        val color = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Color.rgb(red, green, blue) else Color.rgb(red.toInt(), green.toInt(), blue.toInt())
        (bridge.webContext() as CommonWebViewActivity).setToolbarBackground(color)
    }
}
