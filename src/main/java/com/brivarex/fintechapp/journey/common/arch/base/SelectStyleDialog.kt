/*
 * Builds and shows a two-button confirm dialog in a second layout, with a close icon. It follows
 * the same flow as SelectDialog: onCreate sizes and positions the window, and show wires the
 * clicks, fills the title, content and button texts, then starts an optional countdown on the
 * confirm button. The left button runs cancelBlock and dismisses. The right button dismisses only
 * when confirmBlock returns true. The close icon dismisses without calling cancelBlock. dismiss
 * cancels any running timer.
 */
package com.brivarex.fintechapp.journey.common.arch.base

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.ScreenUtils3
import com.brivarex.fintechapp.journey.common.widget.BaseAppCompatDialog
import com.brivarex.fintechapp.journey.databinding.DialogSelectStyleBinding

/**
 * By default the left label is red and the right label is white; widthPer, moveY and anim work as
 * in SelectDialog.
 */
class SelectStyleDialog(
    private val ctx: Context,
    private val title: String? = null,
    private val content: String? = null,
    private val right: String? = null,
    private val left: String? = null,
    private val titleColor: Int = ctx.getColor(R.color.color_16142D),
    private val contentColor: Int = ctx.getColor(R.color.color_16142D),
    private val leftColor: Int = ctx.getColor(R.color.red),
    private val rightColor: Int = ctx.getColor(R.color.white),
    private val widthPer: Float = 0.8F,
    private val titleShow: Boolean = true,
    private val anim: Int = -1,
    private val gravity: Int = Gravity.CENTER,
    private val contextGravity: Int = Gravity.CENTER,
    private val moveY: Int = 0,
    private val outSide: Boolean = false,
    private val cancel: Boolean = false,
    private val timerBuilder: SelectStyleDialogTimer.SelectStyleDialogTimerBuilder? = null,
    val cancelBlock: ((SelectStyleDialog) -> Unit)? = null,
    val confirmBlock: ((SelectStyleDialog) -> Boolean)? = null,
) : BaseAppCompatDialog(ctx, R.style.capitaldialog) {
    private var timer: SelectStyleDialogTimer? = null
    private val binding = DialogSelectStyleBinding.inflate(
        LayoutInflater.from(
            context
        ), null, false
    )

    /**
     * Read by the timer so the plain label can be rebuilt after each tick.
     */
    fun confirmText() = right

    private fun startTimer() {
        // Each call to show builds and starts a new timer.
        timerBuilder?.let {
            timer = SelectStyleDialogTimer(timerBuilder, this@SelectStyleDialog)
            timer?.startCountdown()
        }
    }

    override fun dismiss() {
        // Cancelling first keeps the timer from updating the button after the dialog closes.
        timer?.cancel()
        super.dismiss()
    }

    class SelectStyleDialogTimer(
        private val mBuilder: SelectStyleDialogTimerBuilder,
        private val mDialog: SelectStyleDialog
    ) :
        CountDownTimer(mBuilder.total, mBuilder.inter) {
        /**
         * The button is disabled and greyed before start(), so it can't be tapped during the
         * countdown.
         */
        fun startCountdown() {
            mDialog.binding.run {
                rightText.isEnabled = false
                rightText.setTextColor(mDialog.context.getColor(R.color.color_E8EAEE))
            }
            start()
        }

        /**
         * Restores the right color and the label without the seconds suffix, and re-enables the
         * button.
         */
        override fun onFinish() {
            mDialog.run {
                binding.run {
                    rightText.isEnabled = true
                    rightText.setTextColor(mDialog.rightColor)
                    rightText.text = mDialog.confirmText() ?: mDialog.context.getString(R.string.confirm)
                }
            }
        }

        override fun onTick(millisUntilFinished: Long) {
            mDialog.run {
                binding.run {
                    // Unlike SelectDialog there is no +1, so seconds round down. For example, 4990
                    // ms left shows "(4s)", and any tick under 1000 ms shows "(0s)".
                    rightText.text = (mDialog.confirmText() ?: mDialog.context.getString(R.string.confirm)) + "(" + (millisUntilFinished / 1000).toString() + "s)"
                }
            }
        }

        class SelectStyleDialogTimerBuilder(
            val total: Long = 0L,
            val inter: Long = 0L,
        )
    }

    /**
     * Runs on first display and applies the outside-touch and cancel flags, animation, gravity, dp
     * offset and screen-fraction width to the window.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCanceledOnTouchOutside(outSide)
        setCancelable(cancel)
        val dialogWindow: Window? = window
        if (anim != -1 && dialogWindow != null) {
            dialogWindow.setWindowAnimations(anim)
        }
        val attributes: WindowManager.LayoutParams? = dialogWindow?.attributes
        dialogWindow?.setGravity(gravity)
        attributes?.y = moveY.dpToPxInt()
        attributes?.alpha = 1.0F
        attributes?.width = (ScreenUtils3.getScreenWidth() * widthPer).toInt()
        // Reassigning the attributes makes the window pick up the edited values.
        window!!.attributes = attributes
    }

    override fun show() {
        super.show()
        // Listeners are attached on every show, replacing the earlier ones.
        binding.leftText.setClickWithTrigger {
            cancelBlock?.invoke(this)
            dismiss()
        }

        binding.rightText.setClickWithTrigger {
            // Without a confirmBlock, or when it returns false, the dialog stays open.
            if (confirmBlock?.invoke(this) == true) {
                dismiss()
            }
        }

        // Only null hides the title or content; an empty string still shows the view.
        if (title == null) {
            setGone(binding.titleText)
        } else {
            setVisible(binding.titleText)
            binding.titleText.text = title
            binding.titleText.setTextColor(titleColor)
        }
        binding.contentText.gravity = contextGravity
        if (content == null) {
            setGone(binding.contentText)
        } else {
            setVisible(binding.contentText)
            binding.contentText.text = content
            binding.contentText.setTextColor(contentColor)
        }

        binding.rightText.setTextColor(rightColor)
        if (right != null) {
            binding.rightText.text = right
        } else {
            binding.rightText.text = context.getString(com.brivarex.fintechapp.journey.R.string.confirm)
        }

        binding.leftText.setTextColor(leftColor)
        if (left != null) {
            binding.leftText.text = left
        } else {
            binding.leftText.text = context.getString(com.brivarex.fintechapp.journey.R.string.cancel)
        }
        // Closes through dismiss, so the timer is cancelled but cancelBlock is not run.
        binding.closeIcon.setClickWithTrigger {
            this.dismiss()
        }

        // Started after the labels are set, so the countdown text replaces the plain confirm
        // label.
        startTimer()
    }
}
