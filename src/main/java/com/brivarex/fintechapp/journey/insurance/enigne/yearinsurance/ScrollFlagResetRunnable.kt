/*
 * Clears the activity's isScrolling flag. MonthScrollRunnable posts it 200 ms after starting its
 * scroll.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.yearinsurance

internal class ScrollFlagResetRunnable(
    private val activity: YearInsuranceCalendarActivity,
) : Runnable {

    override fun run() {
        activity.isScrolling = false
    }
}
