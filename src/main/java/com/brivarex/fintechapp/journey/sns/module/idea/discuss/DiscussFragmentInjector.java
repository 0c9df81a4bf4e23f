package com.brivarex.fintechapp.journey.sns.module.idea.discuss;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link DiscussDetailFragment}: FragmentSubcomponent implements it and so
 * takes on DiscussDetailFragment_GeneratedInjector, the type that Hilt_DiscussDetailFragment casts
 * its component to when it injects the fragment.
 */
@OriginatingElement(
    topLevelClass = DiscussDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DiscussFragmentInjector extends DiscussDetailFragment_GeneratedInjector {
}
