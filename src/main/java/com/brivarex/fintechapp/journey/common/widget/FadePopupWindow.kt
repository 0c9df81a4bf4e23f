/*
 * After each content view is laid out, passes it to GrayscaleHelper with 0f in privacy mode or 1f
 * otherwise. Unlike FadeDialog, it sets no window flag.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.view.View
import android.widget.PopupWindow
import com.brivarex.fintechapp.journey.common.utils.GrayscaleHelper
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager

/**
 * 自定义PopupWindow，根据隐私模式处理contentView
 */
open class FadePopupWindow : PopupWindow {
    constructor() : super()
    
    constructor(context: Context) : super(context)
    
    constructor(
        contentView: android.view.View,
        width: Int,
        height: Int,
        focusable: Boolean
    ) : super(contentView, width, height, focusable)

    /**
     * 根据隐私模式处理view
     */
    private fun applyWindowAlpha(view: View) {
        if (SharedPrefsManager.isPrivacyMode()) {
            GrayscaleHelper.getInstance()?.setGrayscale(view, 0f)
        } else {
            GrayscaleHelper.getInstance()?.setGrayscale(view, 1f)
        }
    }

    /**
     * 设置contentView，并在布局后根据隐私模式处理view
     */
    override fun setContentView(view: View?) {
        super.setContentView(view)
        // post defers the call until the view's message queue runs it, so privacy mode is read
        // then rather than here. A null view skips it.
        view?.post {
            applyWindowAlpha(view)
        }
    }
}
