package com.brivarex.fintechapp.journey.sns.module.event.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link SNSEventDetailActivity}: ActivitySubcomponent implements it and so
 * takes on SnsEventDetailActivityInjector, the type that Hilt_SNSEventDetailActivity casts its
 * component to when it injects the activity.
 */
@OriginatingElement(
    topLevelClass = SNSEventDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EventDetailActivityInjector extends SnsEventDetailActivityInjector {
}
