package com.cyrorix.fintechapp;

import dagger.Binds;
import dagger.Module;

/**
 * Installing this module gives the installing component access to the ValidatingInputFilter
 * builder.
 */
@Module(subcomponents = {ValidatingInputFilter.class})
interface ViewBindingModule {
  // Exposes the builder as ViewComponentBuilder, so callers need not name the nested builder type.
  @Binds
  dagger.hilt.android.internal.builders.ViewComponentBuilder bindViewBuilder(
      ValidatingInputFilter.ViewSubcomponentBuilder builder);
}
