/*
 * Forwards the yearly chart response, possibly null, to the activity's onYearlyChartLoaded without
 * checking it.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.yearinsurance

import com.brivarex.fintechapp.journey.insurance.beans.YearlyChartResp

internal class YearlyChartHandler(
    private val activity: YearInsuranceCalendarActivity,
) : (YearlyChartResp?) -> Unit {
    override fun invoke(resp: YearlyChartResp?) {
        activity.onYearlyChartLoaded(resp)
    }
}
