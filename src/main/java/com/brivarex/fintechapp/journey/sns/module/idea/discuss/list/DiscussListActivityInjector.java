package com.brivarex.fintechapp.journey.sns.module.idea.discuss.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link DiscussAllListActivity}: ActivitySubcomponent implements it and so
 * takes on DiscussAllListActivity_GeneratedInjector, the type that Hilt_DiscussAllListActivity
 * casts its component to when it injects the activity.
 */
@OriginatingElement(
    topLevelClass = DiscussAllListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DiscussListActivityInjector extends DiscussAllListActivity_GeneratedInjector {
}
