package com.brivarex.fintechapp.journey.wealth.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link PropertyTargetFragment}: FragmentSubcomponent implements it and so
 * takes on PropertyTargetFragmentComponent, the type that Hilt_PropertyTargetFragment casts its
 * component to when it injects the fragment.
 */
@OriginatingElement(
    topLevelClass = PropertyTargetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WealthFragmentInjector extends PropertyTargetFragmentComponent {
}
