package com.brivarex.fintechapp.journey.accountbook.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link FamilyPropertyActivity}: ActivitySubcomponent implements it and so
 * takes on FamilyPropertyActivityInjector, the type that Hilt_FamilyPropertyActivity casts its
 * component to when it injects the activity.
 */
@OriginatingElement(
    topLevelClass = FamilyPropertyActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AccountBookFirstActivityInjector extends FamilyPropertyActivityInjector {
}
