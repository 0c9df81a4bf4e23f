/*
 * Declares a Dagger subcomponent implementing Hilt's ServiceComponent; its builder takes the
 * Service through service(), binding that instance so code inside the subcomponent can inject it.
 */
package com.cyrorix.fintechapp;

import android.app.Service;

import dagger.BindsInstance;
import dagger.Subcomponent;

@Subcomponent
public abstract class ServiceSubcomponent implements dagger.hilt.android.components.ServiceComponent,
    dagger.hilt.internal.GeneratedComponent {
  @Subcomponent.Builder
  interface ServiceSubcomponentBuilder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    @Override
    dagger.hilt.android.internal.builders.ServiceComponentBuilder service(@BindsInstance Service service);
  }
}
