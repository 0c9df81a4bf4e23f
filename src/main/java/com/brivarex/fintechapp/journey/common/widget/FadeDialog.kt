/*
 * Each time a content view is set, marks the dialog window FLAG_SECURE and passes the view to
 * GrayscaleHelper with 0f in privacy mode or 1f otherwise.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.app.Dialog
import android.content.Context
import com.brivarex.fintechapp.journey.common.utils.GrayscaleHelper

/**
 * 自定义Dialog，设置FLAG_SECURE，并根据隐私模式处理contentView
 */
open class FadeDialog : Dialog {
    constructor(context: Context) : super(context)
    
    constructor(context: Context, themeResId: Int) : super(context, themeResId)
    
    override fun setContentView(view: android.view.View) {
        super.setContentView(view)
        // window?. skips the flag when there is no window; privacy mode is read at the moment the
        // view is set.
        window?.setFlags(
            android.view.WindowManager.LayoutParams.FLAG_SECURE,
            android.view.WindowManager.LayoutParams.FLAG_SECURE
        )
        
        if (com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager.isPrivacyMode()) {
            GrayscaleHelper.getInstance()?.setGrayscale(view, 0f)
        } else {
            GrayscaleHelper.getInstance()?.setGrayscale(view, 1f)
        }
    }
}
