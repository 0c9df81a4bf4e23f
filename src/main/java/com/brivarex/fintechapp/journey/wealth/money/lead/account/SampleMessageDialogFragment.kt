/*
 * A centered dialog with two choices: go to the ledger or cancel, each reported to
 * LedgerSampleTracker before the dialog dismisses itself. Going to the ledger opens the book page
 * directly for a logged-in user. Otherwise it starts login and passes along a jump link to the
 * ledger tab.
 */
package com.brivarex.fintechapp.journey.wealth.money.lead.account

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.isLoggedIn
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.widget.BaseDialogFragment
import com.brivarex.fintechapp.journey.databinding.MoneySampleDialogFragmentBinding
import app.home.nav.MainRouter

class SampleMessageDialogFragment : BaseDialogFragment() {

    private lateinit var binding: MoneySampleDialogFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.DialogFullWidth)
        // Back presses and outside taps do not close it, so only the two labels can dismiss it.
        setCancelable(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MoneySampleDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Width is three quarters of the screen, with integer division done first. A width of
            // 1080 gives 270 * 3 = 810, and 1082 also gives 810.
            setLayout(getScreenWidth() / 4 * 3, WindowManager.LayoutParams.WRAP_CONTENT)
            // A transparent window background lets the layout's own background show instead of the
            // default dialog background.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.CENTER)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tracking runs before navigation. dismiss comes last, so requireContext() inside
        // navigateToLedger is called while the fragment is still attached.
        binding.accountLabel.setClickWithTrigger {
            LedgerSampleTracker.trackAlertShown()
            navigateToLedger()
            dismiss()
        }
        binding.cancelLabel.setClickWithTrigger {
            LedgerSampleTracker.trackAlertCancel()
            dismiss()
        }

    }

    private fun navigateToLedger() {
        if (isLoggedIn()) {
            MainRouter.openPage(requireContext(), "book")
        } else {
            // A logged-out user is sent to login, with the ledger tab link passed under
            // key_jump_url, instead of the book page being opened directly.
            LoginGuard.launchLogin(requireContext(), "key_jump_url" to "app://home/tab?name=ledger&type=book")
        }
    }
}
