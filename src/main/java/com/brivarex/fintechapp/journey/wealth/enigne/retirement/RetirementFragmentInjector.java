package com.brivarex.fintechapp.journey.wealth.enigne.retirement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link RetirementNewsFragment}: FragmentSubcomponent implements it and so
 * takes on RetirementNewsFragmentComponent, the type that Hilt_RetirementNewsFragment casts its
 * component to when it injects the fragment.
 */
@OriginatingElement(
    topLevelClass = RetirementNewsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RetirementFragmentInjector extends RetirementNewsFragmentComponent {
}
