package com.brivarex.fintechapp.journey.accountbook.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link IncomeExpendAddFragment}: FragmentSubcomponent implements it and so
 * takes on IncomeExpendAddFragment_GeneratedInjector, the type that Hilt_IncomeExpendAddFragment
 * casts its component to when it injects the fragment.
 */
@OriginatingElement(
    topLevelClass = IncomeExpendAddFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountBookFirstFragmentInjector extends IncomeExpendAddFragment_GeneratedInjector {
}
