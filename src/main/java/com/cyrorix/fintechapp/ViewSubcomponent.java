package com.cyrorix.fintechapp;

import android.view.View;

import dagger.BindsInstance;
import dagger.Subcomponent;

@Subcomponent
public abstract class ViewSubcomponent implements t5.a_2 {
  @Subcomponent.Builder
  interface ViewSubcomponentBuilder extends r5.g_2 {
    /**
     * Dagger rejects a null View here unless it is marked nullable.
     */
    @Override
    r5.g_2 a(@BindsInstance View view);
  }
}
