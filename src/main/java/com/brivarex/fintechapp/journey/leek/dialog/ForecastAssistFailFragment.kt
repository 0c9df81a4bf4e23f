/*
 * Centred dialog that shows a caller-supplied message, with a predict button and a close icon,
 * configured by chaining setMessage, setOnConfirmListener and setOnDismissListener. The message is
 * copied into the view only when onCreateView runs, so setMessage must be called before the view
 * is created. The dismiss listener fires both from dismiss() and from a back-press cancel. Taps
 * outside the dialog do not cancel it.
 */
package com.brivarex.fintechapp.journey.leek.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.widget.BaseDialogFragment
import com.brivarex.fintechapp.journey.databinding.FragmentForecastAssistFailDialogBinding

class ForecastAssistFailFragment : BaseDialogFragment() {

    companion object {
        private val TAG = ForecastAssistFailFragment::class.java.simpleName
    }

    /**
     * 标记弹窗是否在展示
     */
    private var isShowing = false
    /**
     * Defaults to empty, so tvReward shows no text unless setMessage runs first.
     */
    private var message: String = ""
    private var onConfirmListener: ((ForecastAssistFailFragment) -> Unit)? = null
    private var onDismissListener: ((ForecastAssistFailFragment) -> Unit)? = null

    fun setMessage(message: String): ForecastAssistFailFragment {
        this.message = message
        return this
    }

    fun setOnConfirmListener(onConfirmListener: ((ForecastAssistFailFragment) -> Unit)?): ForecastAssistFailFragment {
        this.onConfirmListener = onConfirmListener
        return this
    }

    fun setOnDismissListener(onDismissListener: ((ForecastAssistFailFragment) -> Unit)?): ForecastAssistFailFragment {
        this.onDismissListener = onDismissListener
        return this
    }

    override fun dismiss() {
        if (!isAdded) return
        isShowing = false
        // The listener runs before removal, while the fragment is still attached.
        onDismissListener?.invoke(this)
        super.dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val bindView =
            FragmentForecastAssistFailDialogBinding.inflate(LayoutInflater.from(context), container, false)
        bindView.tvReward.text = message
        bindView.btnPredict.setClickWithTrigger {
            // Confirming does not close the dialog; the listener gets the fragment so it can
            // dismiss it if needed.
            onConfirmListener?.invoke(this)
        }
        bindView.ivClose.setClickWithTrigger {
            dismiss()
        }
        dialog?.setOnCancelListener {
            isShowing = false
            onDismissListener?.invoke(this)
        }
        return bindView.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            // The width is three quarters of the screen, with the integer division done first. A
            // 1080 px screen gives 270 * 3 = 810 px, and 1081 px also gives 810.
            it.setLayout(getScreenWidth() / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setGravity(Gravity.CENTER)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setWindowAnimations(R.style.dialog_anim_style)
        }
        // Outside taps are ignored, but a back press still cancels and reaches the cancel
        // listener.
        dialog?.setCanceledOnTouchOutside(false)
    }
}
