package com.cyrorix.fintechapp;

import android.app.Service;

import dagger.BindsInstance;
import dagger.Subcomponent;

@Subcomponent
public abstract class ServiceSubcomponent implements t5.a_2 {
  @Subcomponent.Builder
  interface ServiceSubcomponentBuilder extends r5.d_2 {
    @Override
    r5.d_2 a(@BindsInstance Service service);
  }
}
