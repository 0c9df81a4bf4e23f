package com.brivarex.fintechapp.journey.leek.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link StockWatchingHomeActivity}: ActivitySubcomponent implements it and so
 * takes on StockWatchingHomeActivityInjector, the type that Hilt_StockWatchingHomeActivity casts
 * its component to when it injects the activity.
 */
@OriginatingElement(
    topLevelClass = StockWatchingHomeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LeekThirdActivityInjector extends StockWatchingHomeActivityInjector {
}
