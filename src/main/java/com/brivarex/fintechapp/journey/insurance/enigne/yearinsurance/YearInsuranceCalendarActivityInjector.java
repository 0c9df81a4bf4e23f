/*
 * Contract the generated component implements so it can inject a YearInsuranceCalendarActivity.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.yearinsurance;

public interface YearInsuranceCalendarActivityInjector {
    public void injectYearInsuranceCalendarActivity(YearInsuranceCalendarActivity activity);

}
