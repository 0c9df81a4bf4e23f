package com.brivarex.fintechapp.journey.leek.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link ResearchOnLeekActivity}: ActivitySubcomponent implements it and so
 * takes on ResearchOnLeekActivityInjector, the type that Hilt_ResearchOnLeekActivity casts its
 * component to when it injects the activity.
 */
@OriginatingElement(
    topLevelClass = ResearchOnLeekActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LeekFirstActivityInjector extends ResearchOnLeekActivityInjector {
}
