/*
 * Declares the one method the generated component uses to inject WealthProgressActivity.
 */
package com.brivarex.fintechapp.journey.accountbook.activities.health;

public interface WealthProgressActivity_GeneratedInjector {
  void injectWealthProgressActivity(WealthProgressActivity activity);
}
