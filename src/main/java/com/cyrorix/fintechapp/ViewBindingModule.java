package com.cyrorix.fintechapp;

import dagger.Binds;
import dagger.Module;

/**
 * Installing this module gives the installing component access to the ValidatingInputFilter
 * builder.
 */
@Module(subcomponents = {ValidatingInputFilter.class})
interface ViewBindingModule {
  // Exposes the builder as r5.e_2, so callers need not name the nested builder type.
  @Binds
  r5.e_2 bindViewBuilder(
      ValidatingInputFilter.ViewSubcomponentBuilder builder);
}
