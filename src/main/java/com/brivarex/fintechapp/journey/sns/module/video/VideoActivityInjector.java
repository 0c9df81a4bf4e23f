package com.brivarex.fintechapp.journey.sns.module.video;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link VideoListActivity}: ActivitySubcomponent implements it and so takes
 * on ActivityInjector, the type that Hilt_VideoListActivity casts its component to when it injects
 * the activity.
 */
@OriginatingElement(
    topLevelClass = VideoListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VideoActivityInjector extends ActivityInjector {
}
