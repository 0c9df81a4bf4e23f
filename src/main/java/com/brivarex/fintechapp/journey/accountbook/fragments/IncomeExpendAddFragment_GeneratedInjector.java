/*
 * Declares the one method the generated component uses to inject IncomeExpendAddFragment.
 */
package com.brivarex.fintechapp.journey.accountbook.fragments;

public interface IncomeExpendAddFragment_GeneratedInjector {
  void injectIncomeExpendAddFragment(IncomeExpendAddFragment fragment);
}
