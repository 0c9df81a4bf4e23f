/*
 * Reacts to an insurance response by opening an ad dialog on the activity's fragment manager, or
 * by doing nothing.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.channel

import com.brivarex.fintechapp.journey.insurance.beans.InsuranceDSResp
import com.brivarex.fintechapp.journey.insurance.dialog.InsuranceAdDialog

/** Shows the ad dialog when the response's display flag is 1. */
internal class InitObserveAdLambda(
    private val activity: InsuranceChannelNewActivity,
) : Function1<InsuranceDSResp?, Unit> {
    override fun invoke(resp: InsuranceDSResp?) {
        // A null response, or any flag other than 1, shows nothing.
        if (resp != null && resp.displayFlag == 1) {
            // A fresh dialog is built for every qualifying emission.
            val dialog = InsuranceAdDialog()
            dialog.setFragmentManager(activity.supportFragmentManager)
            dialog.show()
        }
    }
}
