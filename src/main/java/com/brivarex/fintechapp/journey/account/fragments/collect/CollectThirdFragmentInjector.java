package com.brivarex.fintechapp.journey.account.fragments.collect;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link CollectMoningPaperFragment}: FragmentSubcomponent implements it and
 * so takes on CollectMoningPaperFragmentInjector, the type that Hilt_CollectMoningPaperFragment
 * casts its component to when it injects the fragment.
 */
@OriginatingElement(
    topLevelClass = CollectMoningPaperFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CollectThirdFragmentInjector extends CollectMoningPaperFragmentInjector {
}
