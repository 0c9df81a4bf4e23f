/*
 * On an image-view tap, opens the appointment page for the given plan, then records a "联系我"
 * (contact me) advisor click with both trackers.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.channel

import android.widget.ImageView
import app.navigation.AppointmentNavigator
import app.tracking.InsurancePlanTracker
import com.brivarex.fintechapp.journey.common.buryingpoint.InsuranceBuryingPoint
import com.brivarex.fintechapp.journey.pwp.beans.response.MyPlan

/**
 *
 * Description: Observers
 *
 */
internal class ContactClickHandler(
    private val activity: InsuranceChannelNewActivity,
    private val plan: MyPlan?
) : (ImageView) -> Unit {

    override fun invoke(view: ImageView) {
        // If the plan or its pwpId is null, an empty string is sent as the id; scene code 26 is
        // always passed as it is.
        AppointmentNavigator.openAppointmentPage(activity, 26, plan?.pwpId?.toString() ?: "")
        InsuranceBuryingPoint.instance.trackAdvisorClick("联系我", activity.getPageName())
        InsurancePlanTracker.trackAdvisorClick("联系我", activity.getPageName())
    }
}
