package com.cyrorix.fintechapp;

import dagger.Binds;

/**
 * ServiceSubcomponent installs this, making AppSubcomponent its child component.
 */
@dagger.Module(subcomponents = AppSubcomponent.class)
interface AppSubcomponentBindingModule {
  @Binds
  r5.f_2 bindAppSubcomponentBuilder(AppSubcomponent.AppSubcomponentBuilder builder);
}
