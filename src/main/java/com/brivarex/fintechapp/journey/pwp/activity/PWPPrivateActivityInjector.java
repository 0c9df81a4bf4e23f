/*
 * Component side of the call made by Hilt_PWPPrivateActivity.inject.
 */
package com.brivarex.fintechapp.journey.pwp.activity;

public interface PWPPrivateActivityInjector {
  void inject(PWPPrivateActivity PWPPrivateActivity);
}
