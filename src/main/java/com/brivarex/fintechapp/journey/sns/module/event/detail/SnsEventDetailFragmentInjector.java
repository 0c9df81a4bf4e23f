/*
 * Implemented by the component that Hilt_SNSEventDetailFragment casts to when it injects
 * SNSEventDetailFragment.
 */
package com.brivarex.fintechapp.journey.sns.module.event.detail;

public interface SnsEventDetailFragmentInjector {

    void injectFragment(SNSEventDetailFragment fragment);

}
