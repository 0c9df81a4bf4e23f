package com.brivarex.fintechapp.journey.accountbook.activities.health;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link WealthProgressActivity}: ActivitySubcomponent implements it and so
 * takes on WealthProgressActivity_GeneratedInjector, the type that Hilt_WealthProgressActivity
 * casts its component to when it injects the activity.
 */
@OriginatingElement(
    topLevelClass = WealthProgressActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HealthSecondActivityInjector extends WealthProgressActivity_GeneratedInjector {
}
