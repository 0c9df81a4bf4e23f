/*
 * Registers ActivitySubcomponent as a child of whichever graph installs this module and exposes
 * its builder as ActivityComponentBuilder.
 */
package com.cyrorix.fintechapp;

import dagger.Binds;

@dagger.Module(subcomponents = ActivitySubcomponent.class)
interface ActivitySubcomponentBindingModule {
  @Binds
  dagger.hilt.android.internal.builders.ActivityComponentBuilder bindActivitySubcomponentBuilder(ActivitySubcomponent.ActivitySubcomponentBuilder builder);
}
