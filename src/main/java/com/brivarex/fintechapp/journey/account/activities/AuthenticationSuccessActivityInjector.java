package com.brivarex.fintechapp.journey.account.activities;

/**
 * The activity component is cast to this type in Hilt_AuthenticationSuccessActivity.inject.
 */
public interface AuthenticationSuccessActivityInjector {
  void inject(AuthenticationSuccessActivity activity);
}
