package com.brivarex.fintechapp.journey.wealth.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link PropertyStatisticalActivity}: ActivitySubcomponent implements it, the type that
 * Hilt_PropertyStatisticalActivity casts its component to when it injects the activity.
 */
@OriginatingElement(
    topLevelClass = PropertyStatisticalActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PropertyStatisticalActivityInjector {
  void inject(PropertyStatisticalActivity propertyStatisticalActivity);
}
