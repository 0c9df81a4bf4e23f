package com.brivarex.fintechapp.journey.insurance.enigne.insurancedetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link WarrantyDetailActivity}: ActivitySubcomponent implements it and so
 * takes on WarrantyDetailActivityInjector, the type that Hilt_WarrantyDetailActivity casts its
 * component to when it injects the activity.
 */
@OriginatingElement(
    topLevelClass = WarrantyDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InsuranceDetailActivityInjector extends WarrantyDetailActivityInjector {
}
