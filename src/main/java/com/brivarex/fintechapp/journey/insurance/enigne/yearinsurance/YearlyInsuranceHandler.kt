/*
 * Forwards the yearly insurance response, possibly null, to the activity's onYearlyResponse
 * without checking it.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.yearinsurance

import com.brivarex.fintechapp.journey.insurance.beans.YearlyInsuranceResp

internal class YearlyInsuranceHandler(
    private val activity: YearInsuranceCalendarActivity,
) : (YearlyInsuranceResp?) -> Unit {
    override fun invoke(resp: YearlyInsuranceResp?) {
        activity.onYearlyResponse(resp)
    }
}
