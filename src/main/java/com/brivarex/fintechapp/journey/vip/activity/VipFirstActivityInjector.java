package com.brivarex.fintechapp.journey.vip.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link VipGrowUpValueActivity}: ActivitySubcomponent implements it and so
 * takes on VipGrowUpValueActivityInjector, the type that Hilt_VipGrowUpValueActivity casts its
 * component to when it injects the activity.
 */
@OriginatingElement(
    topLevelClass = VipGrowUpValueActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VipFirstActivityInjector extends VipGrowUpValueActivityInjector {
}
