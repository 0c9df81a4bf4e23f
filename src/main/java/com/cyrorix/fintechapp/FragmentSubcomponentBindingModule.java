package com.cyrorix.fintechapp;

import dagger.Binds;

/**
 * ActivitySubcomponent installs this, so each fragment builder sits under an activity.
 */
@dagger.Module(subcomponents = FragmentSubcomponent.class)
interface FragmentSubcomponentBindingModule {
  @Binds
  r5.c_2 bindFragmentSubcomponentBuilder(
      FragmentSubcomponent.FragmentSubcomponentBuilder builder);
}
