package com.brivarex.fintechapp.journey.insurance.enigne.insurance;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link FirstSyncInsuranceActivity}: ActivitySubcomponent implements it and
 * so takes on FirstSyncInsuranceActivityInjector, the type that Hilt_FirstSyncInsuranceActivity
 * casts its component to when it injects the activity.
 */
@OriginatingElement(
    topLevelClass = FirstSyncInsuranceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InsuranceActivityInjector extends FirstSyncInsuranceActivityInjector {
}
