/*
 * Declares the one method the generated component uses to inject IncomeExpendFragment.
 */
package com.brivarex.fintechapp.journey.accountbook.fragments;

public interface IncomeExpendFragment_GeneratedInjector {
  void injectIncomeExpendFragment(IncomeExpendFragment fragment);
}
