/*
 * Chooses a local drawable for an insurance product type code and displays it through
 * ImageUtils.displayImage. isNetWorkImg is false on every branch, so only resource ids are passed
 * and nothing is fetched. Each call replaces whatever the ImageView showed before with exactly one
 * icon, because the when has an else branch.
 */
package com.brivarex.fintechapp.journey.common.utils

import android.content.Context
import android.widget.ImageView
import com.brivarex.fintechapp.journey.R

/**
 * 产品种类图标（保险产品 type）。
 */
object ProductIconHelper {
    /** The object itself, for callers that reach it through `instance`. */
    @JvmStatic
    val instance: ProductIconHelper
        get() = this


    /**
     * Types 4 and 6 share the lifelong icon. Type 8, and any code outside 1 to 11, falls to the
     * generic other icon; for example, 12 shows icon_other.
     */
    fun setProductIcon(iv: ImageView, type: Int, context: Context) {
        when (type) {
            1 -> ImageUtils.displayImage(iv, isNetWorkImg = false, drawableSource = R.drawable.icon_medical)
            2 -> ImageUtils.displayImage(iv, isNetWorkImg = false, drawableSource = R.drawable.icon_accident)
            3 -> ImageUtils.displayImage(iv, isNetWorkImg = false, drawableSource = R.drawable.icon_severe_illness)
            4 -> ImageUtils.displayImage(iv, isNetWorkImg = false, drawableSource = R.drawable.icon_lifelong)
            5 -> ImageUtils.displayImage(iv, isNetWorkImg = false, drawableSource = R.drawable.icon_nurse)
            6 -> ImageUtils.displayImage(iv, isNetWorkImg = false, drawableSource = R.drawable.icon_lifelong)
            7 -> ImageUtils.displayImage(iv, isNetWorkImg = false, drawableSource = R.drawable.icon_shadowboxer)
            9 -> ImageUtils.displayImage(iv, isNetWorkImg = false, drawableSource = R.drawable.icon_annuity)
            10 -> ImageUtils.displayImage(iv, isNetWorkImg = false, drawableSource = R.drawable.icon_comnipotent)
            11 -> ImageUtils.displayImage(iv, isNetWorkImg = false, drawableSource = R.drawable.icon_unit_linked)
            else -> ImageUtils.displayImage(iv, isNetWorkImg = false, drawableSource = R.drawable.icon_other)
        }
    }
}
