package com.cyrorix.fintechapp;

import dagger.Binds;

/**
 * ActivityRetainedSubcomponent installs this, making AppSubcomponent its child component.
 */
@dagger.Module(subcomponents = AppSubcomponent.class)
interface AppSubcomponentBindingModule {
  @Binds
  dagger.hilt.android.internal.builders.ViewModelComponentBuilder bindAppSubcomponentBuilder(AppSubcomponent.AppSubcomponentBuilder builder);
}
