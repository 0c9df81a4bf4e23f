package com.brivarex.fintechapp.journey.sns.module.plaza;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link InteractivePlazaActivity}: ActivitySubcomponent implements it and so
 * takes on InteractivePlazaActivityInjector, the type that Hilt_InteractivePlazaActivity casts its
 * component to when it injects the activity.
 */
@OriginatingElement(
    topLevelClass = InteractivePlazaActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PlazaActivityInjector extends InteractivePlazaActivityInjector {
}
