/*
 * Click handler that dismisses the dialog it holds, whichever TextView was clicked.
 */
package com.brivarex.fintechapp.journey.planning.fragments

import android.widget.TextView
import androidx.fragment.app.DialogFragment

class DescDialogDismissClick(
    private val dialog: DialogFragment
) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        dialog.dismiss()
    }
}
