package com.brivarex.fintechapp.journey.account.fragments.collect;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link CollectEssayFragment}: FragmentSubcomponent implements it and so
 * takes on CollectEssayFragmentInjector, the type that Hilt_CollectEssayFragment casts its
 * component to when it injects the fragment.
 */
@OriginatingElement(
    topLevelClass = CollectEssayFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CollectSecondFragmentInjector extends CollectEssayFragmentInjector {
}
