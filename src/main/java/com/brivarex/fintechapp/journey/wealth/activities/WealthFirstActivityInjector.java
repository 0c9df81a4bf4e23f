package com.brivarex.fintechapp.journey.wealth.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link AssetTransferActivity}: ActivitySubcomponent implements it and so
 * takes on AssetTransferActivityInjector, the type that Hilt_AssetTransferActivity casts its
 * component to when it injects the activity.
 */
@OriginatingElement(
    topLevelClass = AssetTransferActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WealthFirstActivityInjector extends AssetTransferActivityInjector {
}
