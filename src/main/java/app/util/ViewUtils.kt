/*
 * Small Android helpers for unit conversion, soft-keyboard control and an API-level check.
 */
package app.util

import android.content.Context
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ChecksSdkIntAtLeast

object ViewUtils {
    fun dpToPx(context: Context, dpValue: Float): Int {
        val scale: Float = context.getResources().getDisplayMetrics().density
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28 px.
        return (dpValue * scale + 0.5f).toInt()
    }

    fun spToPx(context: Context, spValue: Float): Int {
        // scaledDensity also applies the user's font size setting, so results differ from dpToPx
        // when text is scaled.
        val scale: Float = context.getResources().getDisplayMetrics().scaledDensity
        return (spValue * scale + 0.5f).toInt()
    }

    fun hideKeyboard(final_context: Context?, view: View?) {
        // A null context or view makes this a no-op.
        if (final_context == null) return
        if (view == null) return
        val imm = final_context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0)
        }
    }

    fun showKeyboard(final_context: Context?, view: View?) {
        if (final_context == null) return
        if (view == null) return
        val imm = final_context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED)
    }

    /**
     * Evaluated once when the object is initialised; the annotation lets lint treat reads of it as
     * an SDK version check.
     */
    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.Q)
    val isAndroidQOrLater: Boolean = android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
