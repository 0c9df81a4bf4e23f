package com.brivarex.fintechapp.journey.wealth.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link PropertyStatisticalFragment}: FragmentSubcomponent implements it, the
 * type that Hilt_PropertyStatisticalFragment casts its component to when it injects the fragment.
 */
@OriginatingElement(
    topLevelClass = PropertyStatisticalFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PropertyStatisticalFragmentInjector {
  void inject(PropertyStatisticalFragment propertyStatisticalFragment);
}
