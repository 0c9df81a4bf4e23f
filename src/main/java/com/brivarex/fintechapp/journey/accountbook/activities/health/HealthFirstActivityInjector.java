package com.brivarex.fintechapp.journey.accountbook.activities.health;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link WealthAnalyzeActivity}: ActivitySubcomponent implements it and so
 * takes on WealthAnalyzeActivity_GeneratedInjector, the type that Hilt_WealthAnalyzeActivity casts
 * its component to when it injects the activity.
 */
@OriginatingElement(
    topLevelClass = WealthAnalyzeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HealthFirstActivityInjector extends WealthAnalyzeActivity_GeneratedInjector {
}
