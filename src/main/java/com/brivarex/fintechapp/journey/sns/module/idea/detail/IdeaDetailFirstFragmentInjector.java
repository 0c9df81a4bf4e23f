package com.brivarex.fintechapp.journey.sns.module.idea.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link IdeaDetailContainerFragment}: FragmentSubcomponent implements it and
 * so takes on IdeaDetailContainerFragmentInjector, the type that Hilt_IdeaDetailContainerFragment
 * casts its component to when it injects the fragment.
 */
@OriginatingElement(
    topLevelClass = IdeaDetailContainerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IdeaDetailFirstFragmentInjector extends IdeaDetailContainerFragmentInjector {
}
