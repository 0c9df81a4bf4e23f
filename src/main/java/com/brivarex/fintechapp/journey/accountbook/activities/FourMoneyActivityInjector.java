package com.brivarex.fintechapp.journey.accountbook.activities;

/**
 * The activity component is cast to this type in Hilt_FourMoneyActivity.inject.
 */
public interface FourMoneyActivityInjector {
  void inject(FourMoneyActivity activity);
}
