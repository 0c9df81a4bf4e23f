package com.brivarex.fintechapp.journey.account.engine.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link LoginContainerFragment}: FragmentSubcomponent implements it and so
 * takes on LoginContainerFragment_GeneratedInjector, the type that Hilt_LoginContainerFragment
 * casts its component to when it injects the fragment.
 */
@OriginatingElement(
    topLevelClass = LoginContainerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoginFirstFragmentInjector extends LoginContainerFragment_GeneratedInjector {
}
