package com.brivarex.fintechapp.journey.sns.module.idea.publish;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link PublishIdeaFragment}: FragmentSubcomponent implements it and so takes
 * on PublishIdeaFragmentInjector, the type that Hilt_PublishIdeaFragment casts its component to
 * when it injects the fragment.
 */
@OriginatingElement(
    topLevelClass = PublishIdeaFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IdeaPublishFragmentInjector extends PublishIdeaFragmentInjector {
}
