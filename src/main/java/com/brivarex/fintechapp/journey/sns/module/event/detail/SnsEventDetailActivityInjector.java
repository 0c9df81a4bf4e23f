/*
 * Implemented by the component that Hilt_SNSEventDetailActivity casts to when it injects
 * SNSEventDetailActivity.
 */
package com.brivarex.fintechapp.journey.sns.module.event.detail;

public interface SnsEventDetailActivityInjector {

    void injectActivity(SNSEventDetailActivity activity);

}
