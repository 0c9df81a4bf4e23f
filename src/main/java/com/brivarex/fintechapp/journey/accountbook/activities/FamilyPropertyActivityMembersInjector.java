/*
 * Writes the supplied AccountBookApi directly into a FamilyPropertyActivity's mAccountApi field,
 * without any null check.
 */
package com.brivarex.fintechapp.journey.accountbook.activities;

import account.api.AccountBookApi;

public final class FamilyPropertyActivityMembersInjector {

  public static void injectHelper(FamilyPropertyActivity instance, AccountBookApi helper) {
    instance.mAccountApi = helper;
  }
}
