/*
 * Whenever content is set as a View, marks the window FLAG_SECURE, which blocks screenshots and
 * display on non-secure screens, and passes the view to GrayscaleHelper with 0f when the stored
 * grayscale setting is on and 1f when it is off; the other setContentView overloads are inherited
 * unchanged.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import com.brivarex.fintechapp.journey.common.utils.GrayscaleHelper
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager

open class BaseAppCompatDialog(context: Context, theme: Int): AppCompatDialog(context, theme) {

    override fun setContentView(view: View) {
        super.setContentView(view)
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        if (SharedPrefsManager.isGrayscaleEnabled()) {
            GrayscaleHelper.getInstance()?.setGrayscale(view, 0f)
        } else {
            GrayscaleHelper.getInstance()?.setGrayscale(view, 1f)
        }
    }
}
