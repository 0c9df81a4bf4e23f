package com.brivarex.fintechapp.journey.wealth.enigne.saveplan;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link SavePlanFragment}: FragmentSubcomponent implements it and so takes on
 * SavePlanFragmentComponent, the type that Hilt_SavePlanFragment casts its component to when it
 * injects the fragment.
 */
@OriginatingElement(
    topLevelClass = SavePlanFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SavePlanFragmentInjector extends SavePlanFragmentComponent {
}
