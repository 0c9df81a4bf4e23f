package com.brivarex.fintechapp.journey.accountbook.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link IncomeExpendFragment}: FragmentSubcomponent implements it and so
 * takes on IncomeExpendFragment_GeneratedInjector, the type that Hilt_IncomeExpendFragment casts
 * its component to when it injects the fragment.
 */
@OriginatingElement(
    topLevelClass = IncomeExpendFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountBookSecondFragmentInjector extends IncomeExpendFragment_GeneratedInjector {
}
