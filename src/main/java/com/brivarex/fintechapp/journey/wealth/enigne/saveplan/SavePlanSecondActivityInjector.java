package com.brivarex.fintechapp.journey.wealth.enigne.saveplan;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link SavePlanDetailActivity}: ActivitySubcomponent implements it and so
 * takes on SavePlanDetailActivityComponent, the type that Hilt_SavePlanDetailActivity casts its
 * component to when it injects the activity.
 */
@OriginatingElement(
    topLevelClass = SavePlanDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SavePlanSecondActivityInjector extends SavePlanDetailActivityComponent {
}
