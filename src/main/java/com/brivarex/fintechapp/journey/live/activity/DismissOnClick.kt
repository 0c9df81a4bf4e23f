/*
 * A TextView click handler that ignores the clicked view and only dismisses the given dialog.
 */
package com.brivarex.fintechapp.journey.live.activity

import android.widget.TextView
import androidx.fragment.app.DialogFragment

class DismissOnClick(private val dialog: DialogFragment) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        dialog.dismiss()
    }

}
