package com.brivarex.fintechapp.journey.sns.module.pk;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link PKDetailFragment}: FragmentSubcomponent implements it and so takes on
 * PKDetailFragmentInjector, the type that Hilt_PKDetailFragment casts its component to when it
 * injects the fragment.
 */
@OriginatingElement(
    topLevelClass = PKDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PkFragmentInjector extends PKDetailFragmentInjector {
}
