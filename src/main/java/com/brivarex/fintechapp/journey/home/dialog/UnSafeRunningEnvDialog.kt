/*
 * Shows a centered dialog the user cannot close, whose only action ends the whole process with
 * exit code 0. onCreateView wires the button and blocks outside touches and keys, then onStart
 * sizes the window and clears its background.
 */
package com.brivarex.fintechapp.journey.home.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.widget.BaseDialogFragment
import com.brivarex.fintechapp.journey.databinding.FragmentDialogUnsafeRunningEnvBinding
import kotlin.system.exitProcess

class UnSafeRunningEnvDialog : BaseDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDialogUnsafeRunningEnvBinding.inflate(LayoutInflater.from(context), container, false)
        binding.confirmButton.setClickWithTrigger {
            // Ends the process instead of dismissing the dialog, so the app cannot go on past this
            // screen.
            exitProcess(0)
        }
        dialog?.apply {
            setCanceledOnTouchOutside(false)
            // Returning true consumes every key, including back, so the button is the only way
            // out.
            setOnKeyListener(::consumeKeyEvent)
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Division runs first: a 1080 px screen gives 1080 / 4 = 270, times 3 = 810 px; any
            // remainder of the division is dropped.
            setLayout(getScreenWidth() / 4 * 3, WindowManager.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.CENTER)
        }
    }

    /**
     * 此弹框不可取消
     */
    private fun consumeKeyEvent(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        return true
    }
}
