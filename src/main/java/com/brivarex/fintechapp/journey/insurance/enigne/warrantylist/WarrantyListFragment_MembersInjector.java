package com.brivarex.fintechapp.journey.insurance.enigne.warrantylist;

import account.api.AccountBookApi;

import insurance.api.InsuranceService;

import dagger.MembersInjector;

import java.text.SimpleDateFormat;

/**
 * Each method assigns one field directly, so accountApi, insuranceApi and dateFormat must not be
 * private in WarrantyListFragment.
 */
public final class WarrantyListFragment_MembersInjector implements MembersInjector<WarrantyListFragment> {
  public static void injectFirstDependency(WarrantyListFragment instance, AccountBookApi accountApi) {
    instance.accountApi = accountApi;
  }

  public static void injectSecondDependency(WarrantyListFragment instance, InsuranceService insuranceApi) {
    instance.insuranceApi = insuranceApi;
  }

  /**
   * Kept by reference, so changes to the shared formatter show up here.
   */
  public static void injectDateFormat(WarrantyListFragment instance, SimpleDateFormat dateFormat) {
    instance.dateFormat = dateFormat;
  }
}
