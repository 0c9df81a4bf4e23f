package app.util

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast

import androidx.annotation.StringRes

import com.brivarex.fintechapp.journey.databinding.LayoutCenterBlackBgCornerToastBinding

/**
 * This is the tool class of displaying Toast
 */
object ToastUtils {
    /**
     * One shared Toast per kind is reused, so a new message replaces the text of the current one
     * instead of queuing.
     */
    private var toast: Toast? = null
    private var customToast: Toast? = null

    /**
     * Display Toast message
     *
     * @param resId message resource id
     * @param gravity Position of toast display, default Gravity.BOTTOM
     */
    fun showToastById(
        context: Context,
        @StringRes resId: Int,
        gravity: Int = Gravity.BOTTOM,
    ) {
        showSimpleToast(context,context.getString(resId), gravity)
    }

    /**
     * Display Toast message
     *
     * @param gravity Position of toast display, default Gravity.BOTTOM
     */
    fun showSimpleToast(context: Context,
                        sequence: CharSequence?,
                        gravity: Int = Gravity.BOTTOM,
    ) {
        // Null or empty text shows nothing.
        if (sequence.isNullOrEmpty()) {
            return
        }
        if (toast == null) {
            // Created with empty text; the real text is set on every call below.
            toast = Toast.makeText(context, "", Toast.LENGTH_SHORT)
        }

        toast?.run {
            setText(sequence)
            // Gravity is set again on every call because the toast is shared between callers.
            setGravity(gravity, 0,0)
            this.show()
        }
    }

    fun showCustomToast(
        context: Context,
        sequence: CharSequence?,
        force: Boolean = false,
    ) {
        if (sequence.isNullOrEmpty()) {
            return
        }
        // a forced call always uses a new toast
        if (force) {
            customToast = Toast.makeText(context, "", Toast.LENGTH_SHORT)
        }
        // Without force, the cached toast is reused.
        if (customToast == null) {
            customToast = Toast.makeText(context, "", Toast.LENGTH_SHORT)
        }

        customToast?.run {
            // A fresh layout is inflated on each call and replaces the toast's view. It is always
            // centred.
            LayoutCenterBlackBgCornerToastBinding.inflate(LayoutInflater.from(context), null, false).also {
                it.tvMsg.text = sequence
                setGravity(Gravity.CENTER, 0,0)
                view = it.root
                show()
            }
        }
    }
}
