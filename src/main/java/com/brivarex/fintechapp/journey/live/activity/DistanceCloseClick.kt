/*
 * Close-icon handler for the distance hint dialog. It records a check-in failure event with the
 * message and a fixed close label, then dismisses the dialog.
 */
package com.brivarex.fintechapp.journey.live.activity

import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.brivarex.fintechapp.journey.common.buryingpoint.ActivityDetailBurying

class DistanceCloseClick(private val msg: String, private val dialog: DialogFragment) : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        ActivityDetailBurying.clickCheckInFailure(msg, "关闭")
        dialog.dismiss()
    }

}
