package com.brivarex.fintechapp.journey.account.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link RealNameAuthenticationActivity}: ActivitySubcomponent implements it
 * and so takes on RealNameAuthenticationActivityInjector, the type that
 * Hilt_RealNameAuthenticationActivity casts its component to when it injects the activity.
 */
@OriginatingElement(
    topLevelClass = RealNameAuthenticationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AccountFourthActivityInjector extends RealNameAuthenticationActivityInjector {
}
