/*
 * Builds and shows a two-button confirm dialog. The constructor fixes the title, optional
 * subtitle, body text (plain or HTML), button labels and colors, and window placement. onCreate
 * sizes and positions the window, and show wires the clicks and fills the views from those
 * arguments. The left button runs cancelBlock and then always dismisses, while the right button
 * dismisses only when confirmBlock returns true. When a timer builder is given, show starts a
 * SelectDialogTimer that keeps the confirm button disabled during a countdown, and dismiss cancels
 * it.
 */
package com.brivarex.fintechapp.journey.common.arch.base

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.ScreenUtils3
import com.brivarex.fintechapp.journey.common.widget.BaseAppCompatDialog
import com.brivarex.fintechapp.journey.databinding.DialogSelectBinding

/**
 * Every color default is resolved through ctx at construction time. widthPer is a fraction of the
 * screen width, moveY is in dp, and anim of -1 keeps the window's default animation.
 */
class SelectDialog(
    private val ctx: Context,
    private val title: String? = null,
    private val content: String? = null,
    private val right: String? = null,
    private val left: String? = null,
    private val titleColor: Int = ctx.getColor(R.color.color_16142D),
    private val contentColor: Int = ctx.getColor(R.color.color_16142D),
    private val leftColor: Int = ctx.getColor(R.color.color_16142D),
    private val rightColor: Int = ctx.getColor(R.color.color_16142D),
    private val leftTextBold: Boolean = false, // true:leftText加粗
    private val widthPer: Float = 0.8F,
    private val titleShow: Boolean = true,
    private val anim: Int = -1,
    private val gravity: Int = Gravity.CENTER,
    private val contextGravity: Int = Gravity.CENTER,
    private val moveY: Int = 0,
    private val outSide: Boolean = false,
    private val cancel: Boolean = false,
    private val timerBuilder: SelectDialogTimer.SelectDialogTimerBuilder? = null,
    val cancelBlock: ((SelectDialog) -> Unit)? = null,
    val confirmBlock: ((SelectDialog) -> Boolean)? = null,
    private val isHideLine: Boolean = false,
    private val isShowSmallLine: Boolean = false,
    private val htmlContent: Boolean = false,
    private val subTitle: String? = null,
    private val subTitleColor: Int = ctx.getColor(R.color.color_16142D),
) : BaseAppCompatDialog(ctx, R.style.capitaldialog) {
    /**
     * Holds any value a caller wants to attach; nothing in this class reads it.
     */
    private var payload: Any? = null
    private var timer: SelectDialogTimer? = null
    /**
     * Inflated with no parent when the dialog is constructed, so the views exist before onCreate
     * and the setters below can run before show.
     */
    private val binding = DialogSelectBinding.inflate(LayoutInflater.from(context), null, false)

    /**
     * 获取载荷数据
     */
    fun <T> getPayload(): T? {
        // The cast is unchecked because T is erased, so asking for the wrong type fails only where
        // the caller uses the result.
        return payload as T?
    }

    /**
     * 设置弹窗背景
     */
    fun setBackgroundRes(@DrawableRes resId: Int) {
        binding.root.setBackgroundResource(resId)
    }

    /**
     * 设置弹窗内容
     */
    fun setContentText(content: String) {
        // show overwrites this text whenever the content argument is non-null, so for such dialogs
        // call it after show.
        binding.tvContent.text = content
    }

    fun hostContext(): Context = ctx

    fun contentView() = binding.tvContent

    fun confirmText() = right

    fun confirmColor() = rightColor

    /**
     * 设置载荷数据
     */
    fun <T> setPayload(data: T?) {
        this.payload = data
    }

    /**
     * 设置内容上下间距
     */
    fun setContentMargin() {
        val params = binding.tvContent.layoutParams as? LinearLayout.LayoutParams
        // 12 dp above and 24 dp below, scaled by autoSizeDpToPx; assigning layoutParams back makes
        // the view apply the change.
        params?.topMargin = 12.autoSizeDpToPx()
        params?.bottomMargin = 24.autoSizeDpToPx()
        binding.tvContent.layoutParams = params
    }

    private fun startTimer() {
        // Runs on every show, so a second show starts a fresh countdown.
        timerBuilder?.let {
            timer = SelectDialogTimer(timerBuilder, this@SelectDialog)
            timer?.startCountdown()
        }
    }

    override fun dismiss() {
        // Stops the countdown so onTick and onFinish no longer write to the dismissed dialog's
        // button.
        timer?.cancel()
        super.dismiss()
    }

    /**
     * total and inter are passed to CountDownTimer as the countdown length and the tick interval,
     * in milliseconds.
     */
    class SelectDialogTimer(
        private val mBuilder: SelectDialogTimerBuilder,
        private val mDialog: SelectDialog
    ) :
        CountDownTimer(mBuilder.total, mBuilder.inter) {
        fun startCountdown() {
            mDialog.binding.run {
                // Disabled before start() so the button can't be clicked even before the first
                // tick.
                tvRight.isEnabled = false
                tvRight.setTextColor(mDialog.hostContext().getColor(R.color.color_E8EAEE))
            }
            start()
        }

        /**
         * Re-enables the button and restores its color and plain label, with no seconds suffix.
         */
        override fun onFinish() {
            mDialog.run {
                binding.run {
                    tvRight.isEnabled = true
                    tvRight.setTextColor(mDialog.confirmColor())
                    tvRight.text = mDialog.confirmText() ?: mDialog.hostContext().getString(R.string.confirm)
                }
            }
        }

        override fun onTick(millisUntilFinished: Long) {
            mDialog.run {
                binding.run {
                    // Seconds are rounded up by adding 1. For example, 4990 ms left gives 4 + 1,
                    // so the label ends in "(5s)", and 300 ms gives "(1s)".
                    tvRight.text =
                        (mDialog.confirmText() ?: mDialog.hostContext().getString(R.string.confirm)) + "(" + (millisUntilFinished / 1000 + 1).toString() + "s)"
                }
            }
        }

        class SelectDialogTimerBuilder(
            val total: Long = 0L,
            val inter: Long = 0L,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dialog.show calls onCreate on first display, so the window settings here take effect
        // then.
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
        // The y offset is converted from dp and applies relative to the gravity set above.
        attributes?.y = moveY.dpToPxInt()
        attributes?.alpha = 1.0F
        // For example, a 1080 px wide screen with widthPer 0.8 gives a width of 864 px.
        attributes?.width = (ScreenUtils3.getScreenWidth() * widthPer).toInt()
        // The attributes are reassigned so the window applies the edited copy.
        window!!.attributes = attributes
    }

    override fun show() {
        super.show()
        // Listeners are set after super.show, once the content view is attached, and each show
        // replaces them.
        binding.tvLeft.setClickWithTrigger {
            cancelBlock?.invoke(this)
            dismiss()
        }

        binding.tvLeftBold.setClickWithTrigger {
            cancelBlock?.invoke(this)
            dismiss()
        }

        binding.tvRight.setClickWithTrigger {
            // A null confirmBlock yields null, not true, so the dialog stays open.
            if (confirmBlock?.invoke(this) == true) {
                dismiss()
            }
        }

        // Exactly one of the two left views is visible; both get the same text and color below.
        if (leftTextBold) {
            setGone(binding.tvLeft)
            setVisible(binding.tvLeftBold)
        } else {
            setVisible(binding.tvLeft)
            setGone(binding.tvLeftBold)
        }


        // Only null hides the title, so an empty string still shows an empty title. The subtitle
        // below is hidden for both null and empty.
        if (title == null) {
            setGone(binding.tvTitle)
        } else {
            setVisible(binding.tvTitle)
            binding.tvTitle.text = title
            binding.tvTitle.setTextColor(titleColor)
        }

        if (TextUtils.isEmpty(subTitle)) {
            setGone(binding.tvSubTitle)
        } else {
            setVisible(binding.tvSubTitle)
            binding.tvSubTitle.text = subTitle
            binding.tvSubTitle.setTextColor(subTitleColor)
        }

        binding.tvContent.gravity = contextGravity
        if (content == null) {
            setGone(binding.tvContent)
        } else {
            setVisible(binding.tvContent)
            binding.tvContent.text = content
            binding.tvContent.setTextColor(contentColor)
            if (htmlContent) {
                // Replaces the plain text set just above with the parsed HTML.
                binding.tvContent.text = Html.fromHtml(content)
            }
        }

        binding.tvRight.setTextColor(rightColor)
        if (right != null) {
            binding.tvRight.text = right
        } else {
            binding.tvRight.text = ctx.getString(com.brivarex.fintechapp.journey.R.string.confirm)
        }

        binding.tvLeft.setTextColor(leftColor)
        binding.tvLeftBold.setTextColor(leftColor)
        if (left != null) {
            binding.tvLeft.text = left
            binding.tvLeftBold.text = left
        } else {
            binding.tvLeft.text = ctx.getString(com.brivarex.fintechapp.journey.R.string.cancel)
            binding.tvLeftBold.text =
                ctx.getString(com.brivarex.fintechapp.journey.R.string.cancel)
        }

        if (isHideLine) {
            // INVISIBLE keeps the divider's space in the layout, unlike GONE.
            binding.vLine.visibility = View.INVISIBLE
        }
        if (isShowSmallLine) {
            binding.viewSmall.visibility = View.VISIBLE
            binding.view.visibility = View.GONE
        }

        // Started last so that onTick's label replaces the one just set.
        startTimer()
    }
}
