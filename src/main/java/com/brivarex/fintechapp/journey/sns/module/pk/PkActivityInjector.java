package com.brivarex.fintechapp.journey.sns.module.pk;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link PKDetailActivity}: ActivitySubcomponent implements it and so takes on
 * PKDetailActivityInjector, the type that Hilt_PKDetailActivity casts its component to when it
 * injects the activity.
 */
@OriginatingElement(
    topLevelClass = PKDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PkActivityInjector extends PKDetailActivityInjector {
}
