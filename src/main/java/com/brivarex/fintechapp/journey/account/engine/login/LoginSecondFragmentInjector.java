package com.brivarex.fintechapp.journey.account.engine.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link LoginFragment}: FragmentSubcomponent implements it and so takes on
 * LoginFragment_GeneratedInjector, the type that Hilt_LoginFragment casts its component to when it
 * injects the fragment.
 */
@OriginatingElement(
    topLevelClass = LoginFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoginSecondFragmentInjector extends LoginFragment_GeneratedInjector {
}
