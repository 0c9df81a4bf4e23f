package com.brivarex.fintechapp.journey.insurance.enigne.warrantylist.valid;

import account.api.AccountBookApi;

import insurance.api.InsuranceService;

import dagger.MembersInjector;

import java.text.SimpleDateFormat;

/**
 * Each method assigns one field directly, so accountApi, insuranceApi and dateFormat must not be
 * private in ValidWarrantyListFragment.
 */
public final class ValidWarrantyListFragment_MembersInjector implements MembersInjector<ValidWarrantyListFragment> {
  public static void injectFirstDependency(ValidWarrantyListFragment instance, AccountBookApi accountApi) {
    instance.accountApi = accountApi;
  }

  public static void injectSecondDependency(ValidWarrantyListFragment instance,
      InsuranceService insuranceApi) {
    instance.insuranceApi = insuranceApi;
  }

  /**
   * Kept by reference, so changes to the shared formatter show up here.
   */
  public static void injectDateFormat(ValidWarrantyListFragment instance, SimpleDateFormat dateFormat) {
    instance.dateFormat = dateFormat;
  }
}
