package com.brivarex.fintechapp.journey.sns.module.user.task;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link MineAvatarBorderFragment}: FragmentSubcomponent implements it and so
 * takes on MineAvatarBorderFragmentInjector, the type that Hilt_MineAvatarBorderFragment casts its
 * component to when it injects the fragment.
 */
@OriginatingElement(
    topLevelClass = MineAvatarBorderFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UserTaskFragmentInjector extends MineAvatarBorderFragmentInjector {
}
