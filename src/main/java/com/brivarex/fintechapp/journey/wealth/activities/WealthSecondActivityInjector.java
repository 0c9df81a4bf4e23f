package com.brivarex.fintechapp.journey.wealth.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link PropertyTargetActivity}: ActivitySubcomponent implements it and so
 * takes on PropertyTargetActivityInjector, the type that Hilt_PropertyTargetActivity casts its
 * component to when it injects the activity.
 */
@OriginatingElement(
    topLevelClass = PropertyTargetActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WealthSecondActivityInjector extends PropertyTargetActivityInjector {
}
