package com.brivarex.fintechapp.journey.account.engine.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link LoginVerifyCodeFragment}: FragmentSubcomponent implements it and so
 * takes on LoginVerifyCodeFragment_GeneratedInjector, the type that Hilt_LoginVerifyCodeFragment
 * casts its component to when it injects the fragment.
 */
@OriginatingElement(
    topLevelClass = LoginVerifyCodeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoginThirdFragmentInjector extends LoginVerifyCodeFragment_GeneratedInjector {
}
