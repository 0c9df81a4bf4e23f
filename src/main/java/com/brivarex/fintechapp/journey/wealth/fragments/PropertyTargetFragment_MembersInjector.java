/*
 * Sets the dateFormat field of a PropertyTargetFragment. injectMembers asks the provider for a
 * SimpleDateFormat and passes it to the static injectDateFormat, which assigns the field.
 */
package com.brivarex.fintechapp.journey.wealth.fragments;

import dagger.MembersInjector;

import java.text.SimpleDateFormat;

import javax.inject.Provider;

public final class PropertyTargetFragment_MembersInjector implements MembersInjector<PropertyTargetFragment> {
  private final Provider<SimpleDateFormat> dateFormatProvider;

  public PropertyTargetFragment_MembersInjector(Provider<SimpleDateFormat> dateFormatProvider) {
    this.dateFormatProvider = dateFormatProvider;
  }

  @Override
  public void injectMembers(PropertyTargetFragment instance) {
    injectDateFormat(instance, dateFormatProvider.get());
  }

  public static void injectDateFormat(PropertyTargetFragment instance, SimpleDateFormat dateFormat) {
    // This is a direct field write, so dateFormat must stay visible to code in this package.
    instance.dateFormat = dateFormat;
  }
}
