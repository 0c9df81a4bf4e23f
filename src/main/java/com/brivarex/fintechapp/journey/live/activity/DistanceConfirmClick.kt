/*
 * Confirm-button handler for the distance hint dialog. It records a check-in failure event with
 * the message and a fixed confirm label, then dismisses the dialog.
 */
package com.brivarex.fintechapp.journey.live.activity

import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.brivarex.fintechapp.journey.common.buryingpoint.ActivityDetailBurying

class DistanceConfirmClick(private val msg: String, private val dialog: DialogFragment) :
    (TextView) -> Unit {
    override fun invoke(view: TextView) {
        ActivityDetailBurying.clickCheckInFailure(msg, "确认")
        dialog.dismiss()
    }
}
