package com.brivarex.fintechapp.journey.wealth.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link AssetFlowActivity}: ActivitySubcomponent implements it, the type that
 * Hilt_AssetFlowActivity casts its component to when it injects the activity.
 */
@OriginatingElement(
    topLevelClass = AssetFlowActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AssetFlowActivityInjector {
  void inject(AssetFlowActivity assetFlowActivity);
}
