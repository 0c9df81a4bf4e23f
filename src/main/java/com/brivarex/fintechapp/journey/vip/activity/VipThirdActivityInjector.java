package com.brivarex.fintechapp.journey.vip.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link VipPanelActivity}: ActivitySubcomponent implements it and so takes on
 * VipPanelActivityInjector, the type that Hilt_VipPanelActivity casts its component to when it
 * injects the activity.
 */
@OriginatingElement(
    topLevelClass = VipPanelActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VipThirdActivityInjector extends VipPanelActivityInjector {
}
