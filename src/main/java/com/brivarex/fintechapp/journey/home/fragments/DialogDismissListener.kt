/*
 * Relays the new-user package dialog's dismissal to DialogSequenceManager.onDialogDismissed with
 * the fixed value 3, and holds no state of its own.
 */
package com.brivarex.fintechapp.journey.home.fragments

import com.brivarex.fintechapp.journey.home.activities.NewUserPackageDialogFragment
import com.brivarex.fintechapp.journey.home.manager.DialogSequenceManager

internal class DialogDismissListener internal constructor():
    NewUserPackageDialogFragment.DismissListener {

    override fun onDismiss() {
        DialogSequenceManager.onDialogDismissed(3)
    }
}
