package com.brivarex.fintechapp.journey.account.engine.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link BindWxPhoneActivity}: ActivitySubcomponent implements it and so takes
 * on BindWxPhoneActivity_GeneratedInjector, the type that Hilt_BindWxPhoneActivity casts its
 * component to when it injects the activity.
 */
@OriginatingElement(
    topLevelClass = BindWxPhoneActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LoginFirstActivityInjector extends BindWxPhoneActivity_GeneratedInjector {
}
