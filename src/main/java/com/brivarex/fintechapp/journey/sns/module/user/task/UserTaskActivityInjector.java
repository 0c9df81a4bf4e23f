package com.brivarex.fintechapp.journey.sns.module.user.task;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link UserExtraContainerActivity}: ActivitySubcomponent implements it and
 * so takes on UserExtraContainerActivityInjector, the type that Hilt_UserExtraContainerActivity
 * casts its component to when it injects the activity.
 */
@OriginatingElement(
    topLevelClass = UserExtraContainerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UserTaskActivityInjector extends UserExtraContainerActivityInjector {
}
