package com.brivarex.fintechapp.journey.account.engine.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link LoginActivity}: ActivitySubcomponent implements it and so takes on
 * LoginActivity_GeneratedInjector, the type that Hilt_LoginActivity casts its component to when it
 * injects the activity.
 */
@OriginatingElement(
    topLevelClass = LoginActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LoginSecondActivityInjector extends LoginActivity_GeneratedInjector {
}
