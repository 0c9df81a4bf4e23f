package com.brivarex.fintechapp.journey.account.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link IPraiseActivity}: ActivitySubcomponent implements it and so takes on
 * IPraiseActivityInjector, the type that Hilt_IPraiseActivity casts its component to when it
 * injects the activity.
 */
@OriginatingElement(
    topLevelClass = IPraiseActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AccountSecondActivityInjector extends IPraiseActivityInjector {
}
