/*
 * Both sizes come from Resources.getSystem() display metrics, in pixels, without needing a
 * Context.
 */
package com.brivarex.fintechapp.journey.common.extension

import android.content.res.Resources

fun getScreenWidth(): Int {
    return Resources.getSystem().displayMetrics.widthPixels
}

fun getScreenHeight(): Int {
    return Resources.getSystem().displayMetrics.heightPixels
}
