package com.brivarex.fintechapp.journey.sns.module.idea.publish;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link PublishIdeaActivity}: ActivitySubcomponent implements it and so takes
 * on PublishIdeaActivityInjector, the type that Hilt_PublishIdeaActivity casts its component to
 * when it injects the activity.
 */
@OriginatingElement(
    topLevelClass = PublishIdeaActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface IdeaPublishActivityInjector extends PublishIdeaActivityInjector {
}
