/*
 * Screen sizes in pixels. Width and height pass straight through to extension functions, and the
 * top offset is the status bar height, but never less than 25 dp.
 */
package com.brivarex.fintechapp.journey.common.utils

import android.annotation.SuppressLint
import android.content.Context
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.getScreenHeight as getScreenHeightPx
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth as getScreenWidthPx

object DisplayUtils {

    @JvmStatic
    fun getScreenWidth(): Int {
        return getScreenWidthPx()
    }

    @JvmStatic
    fun getScreenHeight(): Int {
        return getScreenHeightPx()
    }

    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        with(context) {
            // Looks up the platform dimen by name. An id of 0 means it was not found, and the
            // height is then reported as 0.
            val resId = resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (resId > 0) resources.getDimensionPixelSize(resId) else 0
        }
    }

    @JvmStatic
    fun getTopOffset(context: Context): Int {
        // A reported height of 0, or any height under 25 dp, gives the 25 dp converted to pixels.
        return getStatusBarHeight(context).coerceAtLeast(dpToPxInt(25))
    }
}
