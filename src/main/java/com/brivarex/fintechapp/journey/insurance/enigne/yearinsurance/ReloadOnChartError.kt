/*
 * No-argument callback that only calls the activity's reloadData.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.yearinsurance

internal class ReloadOnChartError(
    private val activity: YearInsuranceCalendarActivity,
) : () -> Unit {
    override fun invoke() {
        activity.reloadData()
    }
}
