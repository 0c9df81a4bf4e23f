/*
 * Declares the single method through which a component injects VipMyAuthInfoActivity's
 * dependencies.
 */
package com.brivarex.fintechapp.journey.vip.activity;

public interface VipMyAuthInfoActivityInjector {
   void injectMyAuthInfoActivity(VipMyAuthInfoActivity vipMyAuthInfoActivity);
}
