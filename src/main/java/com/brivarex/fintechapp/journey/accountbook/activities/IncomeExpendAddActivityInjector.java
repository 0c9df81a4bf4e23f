/*
 * Injection entry point used by Hilt_IncomeExpendAddActivity, whose component, cast to this type,
 * injects an IncomeExpendAddActivity.
 */
package com.brivarex.fintechapp.journey.accountbook.activities;

public interface IncomeExpendAddActivityInjector {

  void injectIncomeExpendAddActivity(IncomeExpendAddActivity incomeExpendAddActivity);
}
