package com.brivarex.fintechapp.journey.account.engine.onekeylogin;

/**
 * The fragment component is cast to this type in Hilt_OneKeyLoginFragment.inject.
 */
public interface OneKeyLoginFragmentInjector {
  void inject(OneKeyLoginFragment fragment);
}
