package com.brivarex.fintechapp.journey.common.dialog

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * A question with a title, a text and a left (cancel) and right (confirm) button, built with
 * [Builder]. A button handler returns true to close the dialog and false to keep it open; a button
 * without a handler just closes it.
 */
object CommonChoiceDialog {
    class Builder(private val context: Context) {
        private var title: CharSequence? = null
        private var content: CharSequence? = null
        private var leftText: CharSequence? = null
        private var rightText: CharSequence? = null
        private var onLeft: (() -> Boolean)? = null
        private var onRight: (() -> Boolean)? = null
        private var cancelable = true

        fun setTitle(title: CharSequence) = apply { this.title = title }

        fun setTitle3(title: CharSequence) = setTitle(title)

        fun setContent(content: CharSequence) = apply { this.content = content }

        fun setLeftButton(text: CharSequence, onClick: (() -> Boolean)? = null) = apply {
            leftText = text
            onLeft = onClick
        }

        fun setRightButton(text: CharSequence, onClick: (() -> Boolean)? = null) = apply {
            rightText = text
            onRight = onClick
        }

        fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

        fun build(): AlertDialog {
            val dialog = AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setCancelable(cancelable)
                .setNegativeButton(leftText, null)
                .setPositiveButton(rightText, null)
                .create()
            // The buttons are wired after showing, so a handler returning false keeps the dialog.
            dialog.setOnShowListener {
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.setOnClickListener {
                    if (onLeft?.invoke() != false) dialog.dismiss()
                }
                dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setOnClickListener {
                    if (onRight?.invoke() != false) dialog.dismiss()
                }
            }
            return dialog
        }
    }
}
