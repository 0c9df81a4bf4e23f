package com.cyrorix.fintechapp;

import android.view.View;

import dagger.BindsInstance;
import dagger.Subcomponent;

/**
 * A Dagger subcomponent built around one View; it implements no Android input filter type.
 */
@Subcomponent
public abstract class ValidatingInputFilter implements t5.a_2 {
  @Subcomponent.Builder
  interface ViewSubcomponentBuilder extends r5.e_2 {
    /**
     * The View passed here becomes injectable only within this subcomponent.
     */
    @Override
    r5.e_2 a(@BindsInstance View view);
  }
}
