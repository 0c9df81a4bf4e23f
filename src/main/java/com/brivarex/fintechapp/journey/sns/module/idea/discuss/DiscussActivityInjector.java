package com.brivarex.fintechapp.journey.sns.module.idea.discuss;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link DiscussDetailActivity}: ActivitySubcomponent implements it and so
 * takes on DiscussDetailActivity_GeneratedInjector, the type that Hilt_DiscussDetailActivity casts
 * its component to when it injects the activity.
 */
@OriginatingElement(
    topLevelClass = DiscussDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DiscussActivityInjector extends DiscussDetailActivity_GeneratedInjector {
}
