package com.brivarex.fintechapp.journey.account.activities;

/**
 * Generated entry point for injecting the Activity {@link RealNameAuthenticationActivity}.
 */
public interface RealNameAuthenticationActivityInjector {
  /**
   * Called at most once per activity, guarded by the injected flag in its base.
   */
  void inject(RealNameAuthenticationActivity activity);
}
