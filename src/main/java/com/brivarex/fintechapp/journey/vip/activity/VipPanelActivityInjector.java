/*
 * Declares the single method through which a component injects VipPanelActivity's dependencies.
 */
package com.brivarex.fintechapp.journey.vip.activity;

public interface VipPanelActivityInjector {
    void injectPanelActivity(VipPanelActivity vipPanelActivity);
}
