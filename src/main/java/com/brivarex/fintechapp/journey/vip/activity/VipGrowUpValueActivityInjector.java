/*
 * Declares the single method through which a component injects VipGrowUpValueActivity's
 * dependencies.
 */
package com.brivarex.fintechapp.journey.vip.activity;

public interface VipGrowUpValueActivityInjector {
    void injectGrowUpValueActivity(VipGrowUpValueActivity vipGrowUpValueActivity);
}
