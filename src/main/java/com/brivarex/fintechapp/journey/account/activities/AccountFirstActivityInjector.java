package com.brivarex.fintechapp.journey.account.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link EditNameActivity}: ActivitySubcomponent implements it and so takes on
 * EditNameActivityInjector, the type that Hilt_EditNameActivity casts its component to when it
 * injects the activity.
 */
@OriginatingElement(
    topLevelClass = EditNameActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AccountFirstActivityInjector extends EditNameActivityInjector {
}
