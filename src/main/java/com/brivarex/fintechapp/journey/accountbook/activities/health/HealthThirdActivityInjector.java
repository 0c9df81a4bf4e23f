package com.brivarex.fintechapp.journey.accountbook.activities.health;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link WealthScoreActivity}: ActivitySubcomponent implements it and so takes
 * on WealthScoreActivity_GeneratedInjector, the type that Hilt_WealthScoreActivity casts its
 * component to when it injects the activity.
 */
@OriginatingElement(
    topLevelClass = WealthScoreActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HealthThirdActivityInjector extends WealthScoreActivity_GeneratedInjector {
}
