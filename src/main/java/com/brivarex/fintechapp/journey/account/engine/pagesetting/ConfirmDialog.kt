/*
 * Shows a centered confirmation dialog with cancel and confirm buttons. Confirm runs the optional
 * callback and then dismisses, while cancel only dismisses. All layout and window sizing happen in
 * onCreate.
 */
package com.brivarex.fintechapp.journey.account.engine.pagesetting

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.setClickWithTriggerDefaults
import com.brivarex.fintechapp.journey.common.widget.FadeDialog
import com.brivarex.fintechapp.journey.databinding.DialogConfirmBinding

class ConfirmDialog(context: Context, val confirmBlock: (() -> Unit)?) :
    FadeDialog(context, R.style.DialogTheme) {

    private var message: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogConfirmBinding.inflate(LayoutInflater.from(getContext()))
        binding.run {
            tvCancel.setClickWithTriggerDefaults {
                dismiss()
            }
            tvConfirm.setClickWithTriggerDefaults {
                // The callback runs before dismiss, while the dialog is still showing; a null
                // callback makes confirm behave like cancel.
                confirmBlock?.invoke()
                dismiss()
            }
        }

        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        window?.let {
            val lp = it.attributes
            it.setGravity(Gravity.CENTER)
            lp?.run {
                alpha = 1.0f
                // Width is 85% of the screen, truncated: on a 1080-pixel-wide screen, 1080 * 0.85
                // = 918.
                width = (getScreenWidth() * 0.85f).toInt()
            }
            it.attributes = lp
        }
    }
}
