/*
 * Handles the sync-check response by passing the activity and a target screen class to
 * Internals.d, with true as the last argument in both cases. A null response does nothing.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.yearinsurance

import com.brivarex.fintechapp.journey.account.activities.AuthenticationActivity
import com.brivarex.fintechapp.journey.account.activities.RealNameAuthenticationActivity
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.insurance.beans.SyncInsuranceResp

internal class InsuranceSheetResultHandler(
    private val activity: YearInsuranceCalendarActivity,
) : (SyncInsuranceResp?) -> Unit {
    override fun invoke(resp: SyncInsuranceResp?) {
        resp?.run {
            // When realNameFlag is true, AuthenticationActivity is passed with an empty argument
            // array. When it is false, RealNameAuthenticationActivity is passed with the
            // isComeFourMoney pair set to true.
            if (realNameFlag) {
                Internals.d(
                    activity,
                    AuthenticationActivity::class.java,
                    emptyArray(),
                    true
                )
            } else {
                Internals.d(
                    activity,
                    RealNameAuthenticationActivity::class.java,
                    arrayOf("isComeFourMoney" to true),
                    true
                )
            }
        }
    }
}
