/*
 * Hilt_IncomeExpendDetailActivity casts its component to this interface to inject an
 * IncomeExpendDetailActivity instance.
 */
package com.brivarex.fintechapp.journey.accountbook.activities;

public interface IncomeExpendDetailActivityInjector {

  void injectIncomeExpendDetailActivity(IncomeExpendDetailActivity incomeExpendDetailActivity);
}
