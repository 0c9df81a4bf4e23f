package com.brivarex.fintechapp.journey.sns.module.video;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link VideoListFragment}: FragmentSubcomponent implements it and so takes
 * on FragmentInjector, the type that Hilt_VideoListFragment casts its component to when it injects
 * the fragment.
 */
@OriginatingElement(
    topLevelClass = VideoListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VideoFragmentInjector extends FragmentInjector {
}
