/*
 * Registers FragmentSubcomponent as a child of ActivitySubcomponent and exposes its generated
 * builder as Hilt's FragmentComponentBuilder.
 */
package com.cyrorix.fintechapp;

import dagger.Binds;

@dagger.Module(subcomponents = FragmentSubcomponent.class)
interface FragmentSubcomponentBindingModule {
  @Binds
  dagger.hilt.android.internal.builders.FragmentComponentBuilder bindFragmentSubcomponentBuilder(
      FragmentSubcomponent.FragmentSubcomponentBuilder builder);
}
