package com.brivarex.fintechapp.journey.account.fragments.collect;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link CollectToolFragment}: FragmentSubcomponent implements it and so takes
 * on CollectToolFragmentInjector, the type that Hilt_CollectToolFragment casts its component to
 * when it injects the fragment.
 */
@OriginatingElement(
    topLevelClass = CollectToolFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CollectFourthFragmentInjector extends CollectToolFragmentInjector {
}
