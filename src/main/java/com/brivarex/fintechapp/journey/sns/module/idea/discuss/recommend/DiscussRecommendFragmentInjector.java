package com.brivarex.fintechapp.journey.sns.module.idea.discuss.recommend;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link RecommendDiscussListFragment}: FragmentSubcomponent implements it and
 * so takes on RecommendDiscussListFragmentInjector, the type that
 * Hilt_RecommendDiscussListFragment casts its component to when it injects the fragment.
 */
@OriginatingElement(
    topLevelClass = RecommendDiscussListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DiscussRecommendFragmentInjector extends RecommendDiscussListFragmentInjector {
}
