package com.brivarex.fintechapp.journey.live.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.util.ViewUtils

/**
 * Soft keyboard helpers of the live room's input panel: shows and hides the keyboard for an
 * input, tells whether it is open, and remembers the last keyboard height per orientation (in
 * the "live_keyboard" preferences) so the panel opens at the right height before the keyboard
 * reports it.
 */
object KeyboardUtils {
    private const val PREFS = "live_keyboard"
    private const val KEY_HEIGHT = "keyboard_height"
    private const val KEY_PORTRAIT = "portrait_height"
    private const val KEY_LANDSCAPE = "landscape_height"

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** The last keyboard height seen, 0 when none was saved. */
    fun getKeyboardHeight(context: Context): Int = prefs(context).getInt(KEY_HEIGHT, 0)

    fun saveKeyboardHeight(context: Context, height: Int) {
        prefs(context).edit().putInt(KEY_HEIGHT, height).apply()
    }

    fun getPortraitHeight(context: Context): Int = prefs(context).getInt(KEY_PORTRAIT, 0)

    fun setPortraitHeight(context: Context, height: Int) {
        prefs(context).edit().putInt(KEY_PORTRAIT, height).apply()
    }

    fun getLandscapeHeight(context: Context): Int = prefs(context).getInt(KEY_LANDSCAPE, 0)

    fun setLandscapeHeight(context: Context, height: Int) {
        prefs(context).edit().putInt(KEY_LANDSCAPE, height).apply()
    }

    /** True when the window of [context]'s activity shows the IME; false without an activity. */
    fun isKeyboardVisible(context: Context): Boolean {
        var ctx: Context? = context
        while (ctx is ContextWrapper && ctx !is Activity) ctx = ctx.baseContext
        val decor = (ctx as? Activity)?.window?.decorView ?: return false
        return ViewCompat.getRootWindowInsets(decor)?.isVisible(WindowInsetsCompat.Type.ime()) == true
    }

    /** Focuses [view] and opens the keyboard for it. */
    fun showKeyboard(view: View, activity: Activity?) {
        view.requestFocus()
        ViewUtils.showKeyboard(activity ?: view.context, view)
    }

    /** Closes the keyboard opened for [view]. */
    fun hideKeyboard(view: View, activity: Activity?) {
        ViewUtils.hideKeyboard(activity ?: view.context, view)
        view.clearFocus()
    }
}
