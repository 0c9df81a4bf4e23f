/*
 * Declares the one method the generated component uses to inject WealthAnalyzeActivity.
 */
package com.brivarex.fintechapp.journey.accountbook.activities.health;

public interface WealthAnalyzeActivity_GeneratedInjector {
  void injectWealthAnalyzeActivity(WealthAnalyzeActivity activity);
}
