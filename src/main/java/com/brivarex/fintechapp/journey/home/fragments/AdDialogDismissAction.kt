package com.brivarex.fintechapp.journey.home.fragments

import com.brivarex.fintechapp.journey.home.manager.DialogSequenceManager

/**
 * Closing the marketing ad dialog advances the dialog sequence with 6, as when no ad is shown.
 */
internal object AdDialogDismissAction : () -> Unit {
    override fun invoke() {
        DialogSequenceManager.advance(6)
    }
}
