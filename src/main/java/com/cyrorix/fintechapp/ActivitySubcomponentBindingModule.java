package com.cyrorix.fintechapp;

import dagger.Binds;

@dagger.Module(subcomponents = ActivitySubcomponent.class)
interface ActivitySubcomponentBindingModule {
  @Binds
  r5.a_2 bindActivitySubcomponentBuilder(ActivitySubcomponent.ActivitySubcomponentBuilder builder);
}
