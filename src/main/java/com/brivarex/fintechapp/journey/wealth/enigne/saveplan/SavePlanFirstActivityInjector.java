package com.brivarex.fintechapp.journey.wealth.enigne.saveplan;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link SavePlanActivity}: ActivitySubcomponent implements it and so takes on
 * SavePlanActivityComponent, the type that Hilt_SavePlanActivity casts its component to when it
 * injects the activity.
 */
@OriginatingElement(
    topLevelClass = SavePlanActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SavePlanFirstActivityInjector extends SavePlanActivityComponent {
}
