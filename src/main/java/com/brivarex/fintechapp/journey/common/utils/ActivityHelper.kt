package com.brivarex.fintechapp.journey.common.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object ActivityHelper {
    /**
     * Check if all of the given EditText fields are non-empty.
     */
    fun areAllFilled(vararg views: EditText): Boolean {
        // Whitespace-only text counts as filled, and with no views this returns true.
        for (field in views) {
            if (field.text.isEmpty()) {
                return false
            }
        }
        return true
    }

    /**
     * Hide the soft keyboard of the activity.
     */
    fun hideKeyboard(activity: Activity) {
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Use the decor view's window token, if the decor view exists.
        val view = activity.window.peekDecorView() ?: return
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Loop through provided views, setting Visibility property of each view to View.GONE.
     */
    fun hideViews(vararg views: View) {
        for (view in views) {
            view.visibility = View.GONE
        }
    }
    fun disableClick(vararg views: View) {
        for (view in views) {
            // A later setOnClickListener call sets clickable back to true.
            view.isClickable = false;
        }
    }
    /**
     * Disable focus of the given EditText views.
     */
    fun disableFocus(vararg views: EditText) {
            for (view in views) {
                // Both flags are cleared because touch mode tracks focusability separately.
                view.isFocusable = false
                view.isFocusableInTouchMode = false
            }
    }
    /**
     * Loop through provided views, setting Visibility property of each view to View.VISIBLE.
     */
    fun showViews(vararg views: View) {
        for (view in views) {
            view.visibility = View.VISIBLE
        }
    }
}
