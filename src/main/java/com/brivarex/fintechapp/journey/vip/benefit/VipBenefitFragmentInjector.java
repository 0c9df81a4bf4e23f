package com.brivarex.fintechapp.journey.vip.benefit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of {@link BenefitFragment}: FragmentSubcomponent implements it and so takes on
 * BenefitFragmentInjector, the type that Hilt_BenefitFragment casts its component to when it
 * injects the fragment.
 */
@OriginatingElement(
    topLevelClass = BenefitFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VipBenefitFragmentInjector extends BenefitFragmentInjector {
}
