package com.brivarex.fintechapp.journey.sns.module.user;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link UserIdeaFragment}: FragmentSubcomponent implements it and so takes on
 * UserIdeaFragmentInjector, the type that Hilt_UserIdeaFragment casts its component to when it
 * injects the fragment.
 */
@OriginatingElement(
    topLevelClass = UserIdeaFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UserFragmentInjector extends UserIdeaFragmentInjector {
}
