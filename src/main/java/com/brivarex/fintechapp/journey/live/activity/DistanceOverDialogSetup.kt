/*
 * Fills the over-distance hint dialog by putting msg in the subtitle and wiring the close icon and
 * confirm button to their handlers.
 */
package com.brivarex.fintechapp.journey.live.activity

import androidx.fragment.app.DialogFragment
import com.brivarex.fintechapp.journey.common.extension.setClickWithTriggerDefaults
import com.brivarex.fintechapp.journey.databinding.DialogOverDistanceHintBinding

class DistanceOverDialogSetup(private val msg: String) :
    (DialogOverDistanceHintBinding, DialogFragment) -> Unit {
    override fun invoke(binding: DialogOverDistanceHintBinding, dialog: DialogFragment) {
        binding.apply {
            tvSubTitle.setText(msg)
            // Each click builds a new handler that logs the same msg and closes this dialog, so
            // both buttons report the text the user saw.
            ivClose.setClickWithTriggerDefaults { DistanceCloseClick(msg, dialog)(it) }
            tvConfirm.setClickWithTriggerDefaults { DistanceConfirmClick(msg, dialog)(it) }
        }
    }

}
