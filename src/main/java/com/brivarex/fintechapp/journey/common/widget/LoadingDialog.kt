package com.brivarex.fintechapp.journey.common.widget

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView
import com.brivarex.fintechapp.journey.R

/**
 * The app's loading dialog: a spinner with an optional message on a transparent window. Built with
 * [Builder]; not cancelable unless asked for.
 */
class LoadingDialog @JvmOverloads constructor(
    context: Context,
    message: String? = null,
    cancelable: Boolean = false,
    showLoading: Boolean = true,
    focusable: Boolean = true
) : Dialog(context, R.style.LoadingDialog) {

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null)
        view.findViewById<ProgressBar>(R.id.loading_pb)?.visibility =
            if (showLoading) View.VISIBLE else View.GONE
        view.findViewById<TextView>(R.id.loading_tv)?.let {
            // An empty message hides the text under the spinner.
            if (TextUtils.isEmpty(message)) it.visibility = View.GONE else it.text = message
        }
        setContentView(view)
        setCancelable(cancelable)
        setCanceledOnTouchOutside(false)
        // A dialog without focus leaves key events and the keyboard to the screen below.
        if (!focusable) window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }

    class Builder(private val context: Context?) {
        private var message: String? = null
        private var cancelable = false
        private var outsideCancelable = false
        private var focusable = true
        private var loading = true

        fun setMessage(message: String?) = apply { this.message = message }

        fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

        fun setCanceledOnTouchOutside(cancel: Boolean) = apply { outsideCancelable = cancel }

        fun setOutsideCancelable(cancel: Boolean) = apply { outsideCancelable = cancel }

        fun setFocusable(focusable: Boolean) = apply { this.focusable = focusable }

        /** Whether the spinner shows. */
        fun setLoading(loading: Boolean) = apply { this.loading = loading }

        fun build(): LoadingDialog {
            val dialog = LoadingDialog(context!!, message, cancelable, loading, focusable)
            dialog.setCanceledOnTouchOutside(outsideCancelable)
            return dialog
        }
    }
}
