/*
 * Handles a tap on a text view: it records an advisor click labelled "立即预约" (book now) with both
 * trackers, using the activity's page name, and then opens the PWP screen.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.channel

import android.widget.TextView
import com.brivarex.fintechapp.journey.common.buryingpoint.InsuranceBuryingPoint
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.pwp.activity.PWPActivity
import app.tracking.InsurancePlanTracker

/**
 *
 * Description: Observers
 *
 */
internal class AppointmentClickHandler(
    private val activity: InsuranceChannelNewActivity
) : (TextView) -> Unit {

    override fun invoke(view: TextView) {
        InsuranceBuryingPoint.instance.trackAdvisorClick("立即预约", activity.getPageName())
        InsurancePlanTracker.trackAdvisorClick("立即预约", activity.getPageName())
        // This runs after both tracking calls and passes scene codes 26 and 101 to the screen
        // under the appointment key and the auth key.
        Internals.openActivity(
            activity, PWPActivity::class.java, arrayOf(
                "key_appointment_scenes" to 26,
                "key_auth_scenes" to 101,
            ),
            true
        )
    }
}
