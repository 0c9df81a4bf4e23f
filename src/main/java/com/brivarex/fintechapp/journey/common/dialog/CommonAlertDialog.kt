/*
 * Collects a dialog's texts and one button in a builder, then turns them into a platform
 * AlertDialog on build.
 */
package com.brivarex.fintechapp.journey.common.dialog

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * A notice with a title, a text and one confirm button, built with [Builder]. The button runs its
 * handler, or just closes the dialog when none is given.
 */
object CommonAlertDialog {
    class Builder(private val context: Context) {
        private var title: CharSequence? = null
        private var content: CharSequence? = null
        private var buttonText: CharSequence? = null
        private var onButton: ((DialogInterface) -> Unit)? = null
        /**
         * Defaults to true, so back can close the dialog unless setCancelable(false) is called.
         */
        private var cancelable = true

        fun setTitle(title: CharSequence) = apply { this.title = title }

        /**
         * Same as setTitle; the builder keeps one title, so the last call wins.
         */
        fun setTitle2(title: CharSequence) = setTitle(title)

        fun setContent(content: CharSequence) = apply { this.content = content }

        fun setMessage(content: CharSequence) = setContent(content)

        fun setButton(text: CharSequence, onClick: ((DialogInterface) -> Unit)? = null) = apply {
            buttonText = text
            onButton = onClick
        }

        fun setPositiveButton(text: CharSequence, onClick: ((DialogInterface) -> Unit)? = null) = setButton(text, onClick)

        fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

        /**
         * Each call makes a new dialog from the fields as they are now, and a null title or text
         * is shown as none. The click reaches dismiss only when no handler was set, because invoke
         * returns Unit, never null.
         */
        fun build(): AlertDialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(content)
            .setCancelable(cancelable)
            .setPositiveButton(buttonText) { dialog, _ -> onButton?.invoke(dialog) ?: dialog.dismiss() }
            .create()
    }
}
