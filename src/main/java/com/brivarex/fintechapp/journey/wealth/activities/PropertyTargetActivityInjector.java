/*
 * Implemented by the component to inject PropertyTargetActivity's members.
 */
package com.brivarex.fintechapp.journey.wealth.activities;

public interface PropertyTargetActivityInjector {
  void injectPropertyTargetActivity(PropertyTargetActivity activity);
}
