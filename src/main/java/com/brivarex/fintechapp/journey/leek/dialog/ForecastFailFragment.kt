/*
 * Centred dialog with a continue-predict button and a close icon, sized to three quarters of the
 * screen width. The close icon routes through dismiss(), and a back-press cancel goes through the
 * cancel listener. Both paths call onDismissListener and clear isShowing. The confirm listener
 * only receives the fragment and leaves any closing to it.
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
import com.brivarex.fintechapp.journey.databinding.FragmentForecastFailDialogBinding

class ForecastFailFragment : BaseDialogFragment() {

    companion object {
        private val TAG = ForecastFailFragment::class.java.simpleName
    }

    /**
     * 标记弹窗是否在展示
     */
    private var isShowing = false
    private var onConfirmListener: ((ForecastFailFragment) -> Unit)? = null
    private var onDismissListener: ((ForecastFailFragment) -> Unit)? = null

    override fun dismiss() {
        // Skipped when the fragment is not attached, so a second call after removal does not run
        // the dismiss listener again.
        if (!isAdded) return
        isShowing = false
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
            FragmentForecastFailDialogBinding.inflate(LayoutInflater.from(context), container, false)
        bindView.btnContinuePredict.setClickWithTrigger {
            onConfirmListener?.invoke(this)
        }
        bindView.ivClose.setClickWithTrigger {
            dismiss()
        }
        dialog?.setOnCancelListener {
            // Unlike dismiss(), this path runs the listener before the flag is cleared.
            onDismissListener?.invoke(this)
            isShowing = false
        }
        return bindView.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            // The division happens first: a 1080 px screen gives 1080 / 4 * 3 = 810 px.
            it.setLayout(getScreenWidth() / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setGravity(Gravity.CENTER)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setWindowAnimations(R.style.dialog_anim_style)
        }
        // Disables cancelling by outside taps; a back press still cancels.
        dialog?.setCanceledOnTouchOutside(false)
    }
}
