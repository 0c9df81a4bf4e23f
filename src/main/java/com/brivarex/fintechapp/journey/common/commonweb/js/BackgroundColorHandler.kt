/*
 * Takes three colour components from the page, turns them into one colour and sets it as the web
 * activity's toolbar background.
 */
package com.brivarex.fintechapp.journey.common.commonweb.js

import android.graphics.Color
import android.os.Build
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.utils.PermissionUtils

class BackgroundColorHandler(private val bridge: JSBridge):(Float, Float, Float) ->Unit {
    /**
     * The cast assumes the bridge's web context is a CommonWebViewActivity; any other context
     * throws ClassCastException.
     */
    override fun invoke(red: Float, green: Float, blue: Float) {
        // From API 26 components are floats in 0..1. Below, they are scaled to Int in 0..255.
        val color = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Color.rgb(red, green, blue) else Color.rgb((red * 255 + 0.5f).toInt(), (green * 255 + 0.5f).toInt(), (blue * 255 + 0.5f).toInt())
        (bridge.webContext() as CommonWebViewActivity).setToolbarBackground(color)
    }
}
