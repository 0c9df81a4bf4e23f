/*
 * Declares a Dagger subcomponent implementing Hilt's ViewComponent; its builder's view() binds the
 * given View instance so it can be injected within the subcomponent.
 */
package com.cyrorix.fintechapp;

import android.view.View;

import dagger.BindsInstance;
import dagger.Subcomponent;

@Subcomponent
public abstract class ValidatingInputFilter implements dagger.hilt.android.components.ViewComponent,
    dagger.hilt.internal.GeneratedComponent {
  @Subcomponent.Builder
  interface ViewSubcomponentBuilder extends dagger.hilt.android.internal.builders.ViewComponentBuilder {
    @Override
    dagger.hilt.android.internal.builders.ViewComponentBuilder view(@BindsInstance View view);
  }
}
