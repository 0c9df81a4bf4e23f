package com.brivarex.fintechapp.journey.sns.module.user;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link UserCenterActivity}: ActivitySubcomponent implements it and so takes
 * on UserCenterActivityInjector, the type that Hilt_UserCenterActivity casts its component to when
 * it injects the activity.
 */
@OriginatingElement(
    topLevelClass = UserCenterActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UserActivityInjector extends UserCenterActivityInjector {
}
