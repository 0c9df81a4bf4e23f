package com.brivarex.fintechapp.journey.sns.module.idea.collect;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link CollectIdeaListFragment}: FragmentSubcomponent implements it and so
 * takes on CollectIdeaListFragmentInjector, the type that Hilt_CollectIdeaListFragment casts its
 * component to when it injects the fragment.
 */
@OriginatingElement(
    topLevelClass = CollectIdeaListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IdeaCollectFragmentInjector extends CollectIdeaListFragmentInjector {
}
