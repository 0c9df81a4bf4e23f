/*
 * Hilt_IncomeExpendActivity casts its component to this interface to fill an
 * IncomeExpendActivity's injected fields.
 */
package com.brivarex.fintechapp.journey.accountbook.activities;

public interface IncomeExpendActivityInjector {

  void injectIncomeExpendActivity(IncomeExpendActivity incomeExpendActivity);
}
