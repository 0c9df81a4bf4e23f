package com.brivarex.fintechapp.journey.sns.module.idea.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link IdeaDetailFragment}: FragmentSubcomponent implements it and so takes
 * on IdeaDetailFragmentInjector, the type that Hilt_IdeaDetailFragment casts its component to when
 * it injects the fragment.
 */
@OriginatingElement(
    topLevelClass = IdeaDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IdeaDetailSecondFragmentInjector extends IdeaDetailFragmentInjector {
}
