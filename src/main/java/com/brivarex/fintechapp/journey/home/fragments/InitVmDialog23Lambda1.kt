/*
 * A callback that ignores its string and int arguments and reports a dismissal to
 * DialogSequenceManager with the fixed value 3.
 */
package com.brivarex.fintechapp.journey.home.fragments

import com.brivarex.fintechapp.journey.home.manager.DialogSequenceManager

internal object InitVmDialog23Lambda1 : (String?, Int) -> Unit{

    override fun invoke(p1: String?, p2: Int) {
        DialogSequenceManager.onDialogDismissed(3)
    }

}
