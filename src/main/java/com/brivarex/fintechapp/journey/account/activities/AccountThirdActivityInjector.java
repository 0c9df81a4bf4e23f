package com.brivarex.fintechapp.journey.account.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link MineCollectActivity}: ActivitySubcomponent implements it and so takes
 * on MineCollectActivityInjector, the type that Hilt_MineCollectActivity casts its component to
 * when it injects the activity.
 */
@OriginatingElement(
    topLevelClass = MineCollectActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AccountThirdActivityInjector extends MineCollectActivityInjector {
}
