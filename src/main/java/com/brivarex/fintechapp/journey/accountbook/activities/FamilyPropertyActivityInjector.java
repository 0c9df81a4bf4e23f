/*
 * Hilt_FamilyPropertyActivity casts its component to this interface to inject a
 * FamilyPropertyActivity's fields.
 */
package com.brivarex.fintechapp.journey.accountbook.activities;

public interface FamilyPropertyActivityInjector {

  void injectFamilyPropertyActivity(FamilyPropertyActivity familyPropertyActivity);
}
