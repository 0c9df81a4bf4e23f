package com.brivarex.fintechapp.journey.sns.module.event.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link SNSEventDetailFragment}: FragmentSubcomponent implements it and so
 * takes on SnsEventDetailFragmentInjector, the type that Hilt_SNSEventDetailFragment casts its
 * component to when it injects the fragment.
 */
@OriginatingElement(
    topLevelClass = SNSEventDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EventDetailFragmentInjector extends SnsEventDetailFragmentInjector {
}
