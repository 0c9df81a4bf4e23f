package com.brivarex.fintechapp.journey.common.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link CommonWebViewActivity}: ActivitySubcomponent implements it and so
 * takes on CommonWebViewActivityInjector, the type that Hilt_CommonWebViewActivity casts its
 * component to when it injects the activity.
 */
@OriginatingElement(
    topLevelClass = CommonWebViewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CommonActivityInjector extends CommonWebViewActivityInjector {
}
