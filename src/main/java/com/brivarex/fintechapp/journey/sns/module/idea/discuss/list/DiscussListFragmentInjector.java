package com.brivarex.fintechapp.journey.sns.module.idea.discuss.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link DiscussAllListFragment}: FragmentSubcomponent implements it and so
 * takes on DiscussAllListFragment_GeneratedInjector, the type that Hilt_DiscussAllListFragment
 * casts its component to when it injects the fragment.
 */
@OriginatingElement(
    topLevelClass = DiscussAllListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DiscussListFragmentInjector extends DiscussAllListFragment_GeneratedInjector {
}
