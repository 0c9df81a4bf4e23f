/*
 * Builds a centred Toast with a custom view and shows a message on a rounded dark background.
 * create() must be called before show(): it stores the context, creates the Toast and inflates the
 * binding. If create() was never called, show() does nothing because every step is null-safe.
 * create() returns this so the two calls can be chained.
 */
package com.brivarex.fintechapp.journey.account.engine.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.databinding.ViewSuccessToastBinding

class SuccessToast() {
    private var context: Context? = null

    private var toast: Toast? = null

    private var binding: ViewSuccessToastBinding? = null
    fun create(context: Context): SuccessToast {
        this.context = context
        // Each create() call replaces any earlier Toast and binding on this instance.
        toast = Toast(this.context)
        toast?.setGravity(Gravity.CENTER, 0, 0)
        toast?.let {
            val inflater = LayoutInflater.from(context)
            binding = ViewSuccessToastBinding.inflate(inflater)
            it.setView(binding?.root)
        }
        return this
    }

    fun show(message: String?) {

        binding?.container?.let { container ->
            val drawable = GradientDrawable()
            drawable.setColor(this.context?.getColor(R.color.color_333333) ?: Color.GRAY)
            drawable.cornerRadius = 16.dpToPxInt().toFloat()
            container.background = drawable
        }
        binding?.messageText?.run {
            text = message
        }
        toast?.duration = Toast.LENGTH_SHORT

        toast?.show()
    }
}
