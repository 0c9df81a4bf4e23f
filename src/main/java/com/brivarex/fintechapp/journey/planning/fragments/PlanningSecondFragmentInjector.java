package com.brivarex.fintechapp.journey.planning.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link PlanTabFragment}: FragmentSubcomponent implements it and so takes on
 * PlanTabFragmentInjector, the type that Hilt_PlanTabFragment casts its component to when it
 * injects the fragment.
 */
@OriginatingElement(
    topLevelClass = PlanTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PlanningSecondFragmentInjector extends PlanTabFragmentInjector {
}
