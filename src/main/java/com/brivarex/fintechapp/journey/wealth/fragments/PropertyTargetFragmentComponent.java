/*
 * Injection entry point that Hilt_PropertyTargetFragment.inject() casts its component to.
 */
package com.brivarex.fintechapp.journey.wealth.fragments;

public interface PropertyTargetFragmentComponent {
  void inject(PropertyTargetFragment propertyTargetFragment);
}
