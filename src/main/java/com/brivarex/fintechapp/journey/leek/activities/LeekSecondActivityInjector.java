package com.brivarex.fintechapp.journey.leek.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link StockInfoDetailActivity}: ActivitySubcomponent implements it and so
 * takes on StockInfoDetailActivityInjector, the type that Hilt_StockInfoDetailActivity casts its
 * component to when it injects the activity.
 */
@OriginatingElement(
    topLevelClass = StockInfoDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LeekSecondActivityInjector extends StockInfoDetailActivityInjector {
}
