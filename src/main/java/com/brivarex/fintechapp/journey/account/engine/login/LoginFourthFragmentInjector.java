package com.brivarex.fintechapp.journey.account.engine.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link OneKeyLoginFragment}: FragmentSubcomponent implements it and so takes
 * on OneKeyLoginFragment_GeneratedInjector, the type that Hilt_OneKeyLoginFragment casts its
 * component to when it injects the fragment.
 */
@OriginatingElement(
    topLevelClass = OneKeyLoginFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoginFourthFragmentInjector extends OneKeyLoginFragment_GeneratedInjector {
}
