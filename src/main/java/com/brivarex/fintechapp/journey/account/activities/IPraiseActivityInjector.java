/*
 * Declares the single hook that injects dependencies into an IPraiseActivity.
 */
package com.brivarex.fintechapp.journey.account.activities;

public interface IPraiseActivityInjector {
  void inject(IPraiseActivity activity);
}
