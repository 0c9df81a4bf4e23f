/*
 * Declares the single hook that injects dependencies into a MineCollectActivity.
 */
package com.brivarex.fintechapp.journey.account.activities;

public interface MineCollectActivityInjector {
  void inject(MineCollectActivity activity);
}
