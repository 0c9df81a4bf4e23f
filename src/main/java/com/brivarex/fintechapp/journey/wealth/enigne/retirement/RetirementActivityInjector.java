package com.brivarex.fintechapp.journey.wealth.enigne.retirement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link RetirementNewsActivity}: ActivitySubcomponent implements it and so
 * takes on RetirementNewsActivityComponent, the type that Hilt_RetirementNewsActivity casts its
 * component to when it injects the activity.
 */
@OriginatingElement(
    topLevelClass = RetirementNewsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RetirementActivityInjector extends RetirementNewsActivityComponent {
}
