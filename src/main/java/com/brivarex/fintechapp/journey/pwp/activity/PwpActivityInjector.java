package com.brivarex.fintechapp.journey.pwp.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link PWPPrivateActivity}: ActivitySubcomponent implements it and so takes
 * on PWPPrivateActivityInjector, the type that Hilt_PWPPrivateActivity casts its component to when
 * it injects the activity.
 */
@OriginatingElement(
    topLevelClass = PWPPrivateActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PwpActivityInjector extends PWPPrivateActivityInjector {
}
