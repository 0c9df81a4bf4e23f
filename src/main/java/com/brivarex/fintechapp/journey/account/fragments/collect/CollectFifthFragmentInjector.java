package com.brivarex.fintechapp.journey.account.fragments.collect;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link CollectVideoFragment}: FragmentSubcomponent implements it and so
 * takes on CollectVideoFragmentInjector, the type that Hilt_CollectVideoFragment casts its
 * component to when it injects the fragment.
 */
@OriginatingElement(
    topLevelClass = CollectVideoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CollectFifthFragmentInjector extends CollectVideoFragmentInjector {
}
