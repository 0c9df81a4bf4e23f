/*
 * Maps investment platform names to icon drawables and tells whether a display string means zero.
 * setPlatformIcon looks the name up in a fixed IconItem list, matching the exact string. When no
 * entry matches, it shows the generic new-platform icon.
 */
package com.brivarex.fintechapp.journey.common.utils

import android.widget.ImageView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.response.IconItem
import com.brivarex.fintechapp.journey.common.extension.loadResourceImage

/**
 * 平台名图标与零值判定。
 */
object PlatformIconHelper {
    /** The object itself, for callers that reach it through `instance`. */
    @JvmStatic
    val instance: PlatformIconHelper
        get() = this


    /**
     * Lookup table searched by exact name; if two entries shared a name, the first would win.
     */
    private val platFormAdapter: MutableList<IconItem> = mutableListOf(
        IconItem("支付宝", R.drawable.icon_zfb),
        IconItem("蚂蚁财富", R.drawable.icon_mycf),
        IconItem("且慢", R.drawable.icon_qm),
        IconItem("天天基金", R.drawable.icon_ttjj),
        IconItem("蛋卷基金", R.drawable.icon_djjj),
        IconItem("雪球", R.drawable.icon_xq),
        IconItem("同花顺", R.drawable.icon_ths),
        IconItem("汇丰汇选", R.mipmap.ic_launcher),
        IconItem("未知平台", R.drawable.icon_unknown),
    )

    /**
     * Exact string match only, with an optional leading minus. "0.000" or " 0" return false, while
     * "" returns true.
     */
    fun zeroPanding(str: String): Boolean {
        when (str) {
            "", "0", "0.00", "0.0",
            "-", "-0", "-0.00", "-0.0" -> return true
        }
        return false
    }

    fun setPlatformIcon(view: ImageView, platformName: String) {
        if (platFormAdapter.any { it.name == platformName }) {
            // filter cannot be empty once any has matched, so index 0 exists.
            val mapVal = platFormAdapter.filter { it.name == platformName }
            view.loadResourceImage(mapVal[0].icon)
        } else {
            view.loadResourceImage(R.drawable.icon_newpt)
        }
    }
}
