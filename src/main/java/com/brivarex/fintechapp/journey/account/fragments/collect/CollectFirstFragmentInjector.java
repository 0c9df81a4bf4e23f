package com.brivarex.fintechapp.journey.account.fragments.collect;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link CollectDingPanFragment}: FragmentSubcomponent implements it and so
 * takes on CollectDingPanFragmentInjector, the type that Hilt_CollectDingPanFragment casts its
 * component to when it injects the fragment.
 */
@OriginatingElement(
    topLevelClass = CollectDingPanFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CollectFirstFragmentInjector extends CollectDingPanFragmentInjector {
}
