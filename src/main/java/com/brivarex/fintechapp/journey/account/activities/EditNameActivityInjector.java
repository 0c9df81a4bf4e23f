/*
 * Declares the single hook that injects dependencies into an EditNameActivity.
 */
package com.brivarex.fintechapp.journey.account.activities;

public interface EditNameActivityInjector {
  void inject(EditNameActivity activity);
}
