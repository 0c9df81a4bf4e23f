/*
 * Sets the toolbar and title colors of a web page from a color scheme id. Only scheme 1 is
 * handled, and only when the context is a CommonWebViewActivity. Any other id or context leaves
 * the colors unchanged.
 */
package com.brivarex.fintechapp.journey.common.presenter

import android.content.Context
import androidx.core.content.ContextCompat
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity

/**
 * 负责处理通用WebView段的样式
 */
class CommonWebViewStyler {

    /**
     * 配色方案
     */
    fun applyColorScheme(context: Context, colorSchemeId: Int, mIsFillStatusBar: Boolean) {
        when (colorSchemeId) {
            1 -> {
                // The safe cast gives null for other contexts, and the this?.apply blocks then do
                // nothing.
                with((context as? CommonWebViewActivity)) {
                    // Without a filled status bar, the toolbar gets the color_C7000B background
                    // with a white title. Otherwise it gets color_F6F7FA with a black title.
                    if (!mIsFillStatusBar) {
                        this?.apply {
                            setToolbarBackground(ContextCompat.getColor(context, R.color.color_C7000B))
                            setTitleColor(ContextCompat.getColor(context,R.color.white))
                        }
                    } else {
                        this?.apply {
                            setToolbarBackground(ContextCompat.getColor(context, R.color.color_F6F7FA))
                            setTitleColor(ContextCompat.getColor(context,R.color.black))
                        }
                    }
                }
            }
        }
    }
}
