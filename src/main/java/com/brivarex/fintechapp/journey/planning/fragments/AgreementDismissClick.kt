/*
 * Click handler that dismisses the agreement dialog it was built with; the clicked TextView is not
 * used.
 */
package com.brivarex.fintechapp.journey.planning.fragments

import android.widget.TextView
import androidx.fragment.app.DialogFragment

internal class AgreementDismissClick(
    private val dialogFragment: DialogFragment
) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        dialogFragment.dismiss()
    }
}
