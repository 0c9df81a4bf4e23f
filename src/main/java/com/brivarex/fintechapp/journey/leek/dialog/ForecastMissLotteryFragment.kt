/*
 * Shows a dialog with a formatted validity-period message, a predict button and a close icon, and
 * reports the user's choice through optional callbacks that receive the fragment itself. onCreate
 * applies a full-screen, untitled style. onCreateView inflates the layout, fills in the date text
 * and wires the clicks. onStart then sizes the window to three quarters of the screen width,
 * centred on a transparent background. Both the dismiss path and the cancel path clear the showing
 * flag and invoke the dismiss listener.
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
import com.brivarex.fintechapp.journey.databinding.FragmentForecastMissLotteryDialogBinding

class ForecastMissLotteryFragment : BaseDialogFragment() {
    private var confirmListener: ((fragment: ForecastMissLotteryFragment) -> Unit)? = null
    private var dismissListener: ((fragment: ForecastMissLotteryFragment) -> Unit)? = null
    private var showing = false
    private var validityPeriod: String = ""

    companion object {
        private val TAG: String = ForecastMissLotteryFragment::class.java.simpleName

    }

    /**
     * Clears the flag and notifies the listener before closing; dismissAllowingStateLoss lets the
     * dialog close even after the host has saved its state, where a plain dismiss would throw.
     */
    override fun dismiss() {
        parentFragmentManager ?: return
        showing = false
        dismissListener?.invoke(this)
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
        val binding = FragmentForecastMissLotteryDialogBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        )
        val stringValidityPeriod =
            resources.getString(R.string.red_packet_last_open_lottery_validity_period)
        // The stored validityPeriod is substituted into the placeholder of the resource format
        // string.
        binding.dateText.text = String.format(stringValidityPeriod, validityPeriod)

        // Confirming does not close the dialog; the confirm listener decides what happens next.
        binding.predictButton.setClickWithTrigger { confirmListener?.invoke(this@ForecastMissLotteryFragment) }
        binding.closeImage.setClickWithTrigger { this.dismiss() }
        // A cancel, such as the back key, does not pass through dismiss(), so the flag reset and
        // listener call are repeated here.
        dialog?.setOnCancelListener {
            showing = false
            dismissListener?.invoke(this@ForecastMissLotteryFragment)
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        if (window != null) {
            // The division runs first, so remainders drop: a 1080 px screen gives 1080 / 4 = 270,
            // then 270 * 3 = 810 px wide.
            window.setLayout(getScreenWidth() / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.CENTER)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setWindowAnimations(R.style.dialog_anim_style)
        }

        // Outside touches never close it; only the close icon, cancel or dismiss() do.
        dialog?.setCanceledOnTouchOutside(false)
    }


}
