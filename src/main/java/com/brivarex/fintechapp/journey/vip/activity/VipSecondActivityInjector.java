package com.brivarex.fintechapp.journey.vip.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link VipMyAuthInfoActivity}: ActivitySubcomponent implements it and so
 * takes on VipMyAuthInfoActivityInjector, the type that Hilt_VipMyAuthInfoActivity casts its
 * component to when it injects the activity.
 */
@OriginatingElement(
    topLevelClass = VipMyAuthInfoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VipSecondActivityInjector extends VipMyAuthInfoActivityInjector {
}
