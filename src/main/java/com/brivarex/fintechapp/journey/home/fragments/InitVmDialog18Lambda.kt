/*
 * A no-argument callback that reports a dismissal to DialogSequenceManager with the fixed value 5.
 */
package com.brivarex.fintechapp.journey.home.fragments

import com.brivarex.fintechapp.journey.home.manager.DialogSequenceManager

internal object InitVmDialog18Lambda : () -> Unit{

    override fun invoke() {
        DialogSequenceManager.onDialogDismissed(5)
    }

}
