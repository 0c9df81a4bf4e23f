package com.cyrorix.fintechapp;

import dagger.Binds;

/**
 * FragmentSubcomponent installs this, so views are built under a fragment.
 */
@dagger.Module(subcomponents = ViewSubcomponent.class)
interface ViewSubcomponentBindingModule {
  @Binds
  r5.g_2 bindViewSubcomponentBuilder(ViewSubcomponent.ViewSubcomponentBuilder builder);
}
