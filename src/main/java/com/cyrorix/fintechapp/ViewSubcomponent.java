/*
 * Builds a per-view Dagger graph below FragmentSubcomponent from one View. It has no modules of
 * its own, so its bindings are that View plus whatever the fragment and activity graphs provide.
 */
package com.cyrorix.fintechapp;

import android.view.View;

import dagger.BindsInstance;
import dagger.Subcomponent;

@Subcomponent
public abstract class ViewSubcomponent implements dagger.hilt.android.components.ViewWithFragmentComponent,
    dagger.hilt.internal.GeneratedComponent {
  @Subcomponent.Builder
  interface ViewSubcomponentBuilder extends dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
    @Override
    dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder view(@BindsInstance View view);
  }
}
