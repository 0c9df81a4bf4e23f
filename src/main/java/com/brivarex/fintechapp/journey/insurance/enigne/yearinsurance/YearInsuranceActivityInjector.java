package com.brivarex.fintechapp.journey.insurance.enigne.yearinsurance;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link YearInsuranceCalendarActivity}: ActivitySubcomponent implements it
 * and so takes on YearInsuranceCalendarActivityInjector, the type that
 * Hilt_YearInsuranceCalendarActivity casts its component to when it injects the activity.
 */
@OriginatingElement(
    topLevelClass = YearInsuranceCalendarActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface YearInsuranceActivityInjector extends YearInsuranceCalendarActivityInjector {
}
