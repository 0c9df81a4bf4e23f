/*
 * Assigns a supplied BankClientRepository to the fragment's bankClientRepository field, so that
 * field must be visible within this package.
 */
package com.brivarex.fintechapp.journey.planning.fragments;

import com.brivarex.fintechapp.journey.account.repository.BankClientRepository;

public final class PlanNewCustomerFragmentMembersInjector {
  public static void injectAccountRepository(PlanNewCustomerFragment instance,
      BankClientRepository accountRepository) {
    instance.bankClientRepository = accountRepository;
  }
}
