package com.brivarex.fintechapp.journey.vip.benefit;

/**
 * The fragment injectors of this package that FragmentSubcomponent takes on in one entry.
 */
public interface VipBenefitFragmentInjector extends BenefitFragmentInjector {
}
