package com.brivarex.fintechapp.journey.sns.module.idea.discuss.recommend;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link RecommendDiscussActivity}: ActivitySubcomponent implements it and so
 * takes on RecommendDiscussActivityInjector, the type that Hilt_RecommendDiscussActivity casts its
 * component to when it injects the activity.
 */
@OriginatingElement(
    topLevelClass = RecommendDiscussActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DiscussRecommendActivityInjector extends RecommendDiscussActivityInjector {
}
