package com.brivarex.fintechapp.journey.planning.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link PlanNewCustomerFragment}: FragmentSubcomponent implements it and so
 * takes on PlanNewCustomerFragmentInjector, the type that Hilt_PlanNewCustomerFragment casts its
 * component to when it injects the fragment.
 */
@OriginatingElement(
    topLevelClass = PlanNewCustomerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PlanningFirstFragmentInjector extends PlanNewCustomerFragmentInjector {
}
