package com.brivarex.fintechapp.journey.wealth.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link PropertySettingActivity}: ActivitySubcomponent implements it, the type that
 * Hilt_PropertySettingActivity casts its component to when it injects the activity.
 */
@OriginatingElement(
    topLevelClass = PropertySettingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PropertySettingActivityInjector {
  void inject(PropertySettingActivity propertySettingActivity);
}
