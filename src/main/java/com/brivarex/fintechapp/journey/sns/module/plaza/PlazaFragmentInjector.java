package com.brivarex.fintechapp.journey.sns.module.plaza;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link InteractivePlazaFragment}: FragmentSubcomponent implements it and so
 * takes on InteractivePlazaFragmentInjector, the type that Hilt_InteractivePlazaFragment casts its
 * component to when it injects the fragment.
 */
@OriginatingElement(
    topLevelClass = InteractivePlazaFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PlazaFragmentInjector extends InteractivePlazaFragmentInjector {
}
