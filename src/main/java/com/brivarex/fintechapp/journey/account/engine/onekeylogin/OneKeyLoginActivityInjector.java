package com.brivarex.fintechapp.journey.account.engine.onekeylogin;

/**
 * The activity component is cast to this type in Hilt_OneKeyLoginActivity.inject.
 */
public interface OneKeyLoginActivityInjector {
  void inject(OneKeyLoginActivity activity);
}
