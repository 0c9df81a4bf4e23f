/*
 * Shows an optional title and message above two buttons, in a window placed by gravity and sized
 * to a share of the screen width. onCreate attaches the binding and sizes the window, and show
 * then wires the buttons and fills the texts each time it is called. The left button runs
 * cancelBlock and always dismisses, while the right one dismisses only if confirmBlock returns
 * true.
 */
package com.brivarex.fintechapp.journey.common.arch.base

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.DisplayUtils
import com.brivarex.fintechapp.journey.common.widget.BaseAppCompatDialog
import com.brivarex.fintechapp.journey.databinding.DialogUpdateCheckSelectBinding

class UpdateCheckCleanDialog(
    ctx: Context,
    private val title: String? = null,
    private val content: String? = null,
    val cancelBlock: ((dialog: UpdateCheckCleanDialog) -> Unit)? = null,
    val confirmBlock: ((dialog: UpdateCheckCleanDialog) -> Boolean)? = null,
    private val widthPer: Float = 0.8f,
    private val gravity: Int = Gravity.CENTER
) :
    BaseAppCompatDialog(ctx, R.style.capitaldialog) {

    val dialogContext = ctx
    /**
     * Inflated at construction, so the views exist before onCreate or show uses them.
     */
    private val binding = DialogUpdateCheckSelectBinding.inflate(LayoutInflater.from(context), null, false)

    override fun dismiss() {
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = binding.root
        setContentView(view)
        // A tap outside dismisses the dialog without running cancelBlock.
        setCanceledOnTouchOutside(true)
        val window = this.window
        val params = window?.attributes
        window?.setGravity(gravity)
        params?.alpha = 1f
        // A screen width of 1080 with widthPer 0.8 gives 864.
        params?.width = (DisplayUtils.getScreenWidth() * widthPer).toInt()
        this.window!!.attributes = params
    }

    override fun show() {
        super.show()
        binding.leftText.setClickWithTrigger {
            cancelBlock?.invoke(this)
            dismiss()
        }
        binding.rightText.setClickWithTrigger {
            // A null confirmBlock yields null, not true, so the dialog stays open.
            if (confirmBlock?.invoke(this) == true) {
                this@UpdateCheckCleanDialog.dismiss()
            }
        }

        // Only null hides a text, so an empty string keeps its view visible.
        if (title == null) {
            binding.titleText.setGone()
        } else {
            binding.titleText.setVisible()
            binding.titleText.text = title
        }
        if (content == null) {
            binding.contentText.setGone()
        } else {
            binding.contentText.setVisible()
            binding.contentText.text = content
        }

    }
}
