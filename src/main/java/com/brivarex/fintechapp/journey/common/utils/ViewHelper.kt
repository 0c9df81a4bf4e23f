package com.brivarex.fintechapp.journey.common.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import app.util.ViewUtils

/**
 * Shows and hides groups of views, and the soft keyboard through [ViewUtils].
 */
object ViewHelper {

    @JvmStatic
    fun showViews(vararg views: View?) = views.forEach { it?.visibility = View.VISIBLE }

    @JvmStatic
    fun hideViews(vararg views: View?) = views.forEach { it?.visibility = View.GONE }

    @JvmStatic
    fun setViewsVisible(vararg views: View?) = showViews(*views)

    @JvmStatic
    fun setViewsGone(vararg views: View?) = hideViews(*views)

    /** Empties the given fields. */
    @JvmStatic
    fun clearTexts(vararg views: TextView?) = views.forEach { it?.text = "" }

    /** True when every field has text other than blanks. */
    @JvmStatic
    fun areAllFilled(vararg fields: TextView?): Boolean = fields.all { !it?.text.isNullOrBlank() }

    /** Hides the keyboard from the activity's focused view (or its window). */
    @JvmStatic
    fun hideKeyboard(activity: Activity?) {
        ViewUtils.hideKeyboard(activity, activity?.currentFocus ?: activity?.window?.decorView)
    }

    @JvmStatic
    fun hideKeyboard(context: Context?, view: View?) {
        ViewUtils.hideKeyboard(context, view ?: (context as? Activity)?.currentFocus ?: (context as? Activity)?.window?.decorView)
    }

    @JvmStatic
    fun hideKeyboard(view: View, context: Context?) = hideKeyboard(context, view)

    @JvmStatic
    fun hideSoftInput(context: Context?, view: View? = null) = hideKeyboard(context, view)

    @JvmStatic
    fun hideSoftKeyboard(context: Context?, view: View? = null) = hideKeyboard(context, view)

    /** Focuses [view] and opens the keyboard for it. */
    @JvmStatic
    fun showKeyboard(view: View, context: Context?) {
        view.requestFocus()
        ViewUtils.showKeyboard(context ?: view.context, view)
    }

    @JvmStatic
    fun showKeyboard(context: Context?, view: View) = showKeyboard(view, context)

    @JvmStatic
    fun showSoftInput(view: View, context: Context?) = showKeyboard(view, context)
}
