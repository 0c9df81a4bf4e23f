/*
 * Contract that Hilt_InteractivePlazaFragment.inject() casts the fragment component to in order to
 * inject one fragment.
 */
package com.brivarex.fintechapp.journey.sns.module.plaza;

// Injector for com.brivarex.fintechapp.journey.sns.module.plaza.InteractivePlazaFragment
public interface InteractivePlazaFragmentInjector {
    void injectFragment(InteractivePlazaFragment fragment);
}
