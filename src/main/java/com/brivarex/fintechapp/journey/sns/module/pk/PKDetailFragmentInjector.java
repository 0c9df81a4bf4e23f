/*
 * Contract that Hilt_PKDetailFragment.inject() casts the fragment component to in order to inject
 * one fragment.
 */
package com.brivarex.fintechapp.journey.sns.module.pk;

// Injector for com.brivarex.fintechapp.journey.sns.module.pk.PKDetailFragment
public interface PKDetailFragmentInjector {
    void injectFragment(PKDetailFragment fragment);
}
