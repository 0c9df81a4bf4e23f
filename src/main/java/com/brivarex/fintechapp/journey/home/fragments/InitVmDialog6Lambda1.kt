/*
 * A no-argument callback that reports a dismissal to DialogSequenceManager with the fixed value 6,
 * the same value as InitVmDialog6Lambda2.
 */
package com.brivarex.fintechapp.journey.home.fragments

import com.brivarex.fintechapp.journey.home.manager.DialogSequenceManager

internal object InitVmDialog6Lambda1 : () -> Unit{

    override fun invoke() {
        DialogSequenceManager.onDialogDismissed(6)
    }

}
