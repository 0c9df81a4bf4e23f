package com.brivarex.fintechapp.journey.insurance.enigne.insurance;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link WealthInsuranceActivity}; the activity hosts the Hilt
 * InsuranceFragment, whose component is made from this activity's component.
 */
@OriginatingElement(
    topLevelClass = WealthInsuranceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WealthInsuranceActivityInjector {
  void inject(WealthInsuranceActivity wealthInsuranceActivity);
}
