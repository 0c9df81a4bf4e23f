/*
 * Single-method contract that Hilt_InteractivePlazaActivity.inject() casts the activity component
 * to before injecting.
 */
package com.brivarex.fintechapp.journey.sns.module.plaza;

// Injector for com.brivarex.fintechapp.journey.sns.module.plaza.InteractivePlazaActivity
public interface InteractivePlazaActivityInjector {
    void injectActivity(InteractivePlazaActivity activity);
}
