/*
 * Two-button dialog with an optional title and body. onCreate runs the first time the dialog is
 * shown. It sets the inflated binding as the content and sizes the window to widthPercent of the
 * screen width at the given gravity. show then wires the buttons and fills or hides the text views
 * on each display. The right button runs cancelBlock and always closes the dialog; the left one
 * closes it only when confirmBlock returns true.
 */
package com.brivarex.fintechapp.journey.common.arch.base

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.DisplayUtils
import com.brivarex.fintechapp.journey.common.widget.BaseAppCompatDialog
import com.brivarex.fintechapp.journey.databinding.DialogClipBoardSelectBinding

class ClipBoardDialog(
    private var ctx: Context,
    private val title: String? = null,
    private val content: String? = null,
    val cancelBlock: ((ClipBoardDialog) -> Unit)? = null,
    val confirmBlock: ((ClipBoardDialog) -> Boolean)? = null,
    private val widthPercent: Float = 0.8f,
    private val gravity: Int = Gravity.CENTER,
) :
    BaseAppCompatDialog(ctx, R.style.capitaldialog) {

    /**
     * Inflated at construction with no parent, so the views exist before onCreate attaches them.
     */
    private val binding: DialogClipBoardSelectBinding = DialogClipBoardSelectBinding.inflate(LayoutInflater.from(context), null, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        val dialogWindow: Window? = window
        val lp: WindowManager.LayoutParams? = dialogWindow?.attributes // 获取对话框当前的参数
        dialogWindow?.setGravity(gravity)
        lp?.alpha = 1.0f // 设置本页面是否透明 :1.0不透明 0.0完全透明

        // Example: on a 1080-pixel-wide screen with 0.8, the dialog is 864 pixels wide.
        lp?.width = (context.resources.displayMetrics.widthPixels * widthPercent).toInt()

        // The !! throws if the dialog has no window; writing the attributes back is what applies
        // the width and alpha set on lp.
        dialogWindow!!.attributes = lp
    }

    override fun show() {
        super.show()

        // Wired after super.show, so onCreate has already run; each show replaces the previous
        // listeners.
        binding.right.setClickWithTrigger {
            cancelBlock?.invoke(this)
            dismiss()
        }
        binding.left.setClickWithTrigger {
            // A false result or a null confirmBlock leaves the dialog open.
            confirmBlock?.invoke(this)?.let { confirmed ->
                if (confirmed) dismiss()
            }
        }
        // A null title hides its view instead of showing an empty line, and the content view below
        // follows the same rule.
        title?.let {
            binding.title.setVisible()
            binding.title.text = it
        } ?: binding.title.setGone()
        content?.let {
            binding.content.setVisible()
            binding.content.text = it
        } ?: binding.content.setGone()

    }
}
