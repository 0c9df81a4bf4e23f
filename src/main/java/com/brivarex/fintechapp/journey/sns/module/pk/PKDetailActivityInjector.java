/*
 * Single-method contract that Hilt_PKDetailActivity.inject() casts the activity component to
 * before calling it.
 */
package com.brivarex.fintechapp.journey.sns.module.pk;

// Injector for com.brivarex.fintechapp.journey.sns.module.pk.PKDetailActivity
public interface
PKDetailActivityInjector {
    void injectActivity(PKDetailActivity activity);
}
