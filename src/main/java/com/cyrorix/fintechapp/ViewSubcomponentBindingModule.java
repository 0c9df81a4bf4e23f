/*
 * Registers ViewSubcomponent as a child of FragmentSubcomponent and binds its builder to Hilt's
 * ViewWithFragmentComponentBuilder.
 */
package com.cyrorix.fintechapp;

import dagger.Binds;

@dagger.Module(subcomponents = ViewSubcomponent.class)
interface ViewSubcomponentBindingModule {
  @Binds
  dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder bindViewSubcomponentBuilder(ViewSubcomponent.ViewSubcomponentBuilder builder);
}
