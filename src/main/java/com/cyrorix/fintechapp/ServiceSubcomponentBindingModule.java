package com.cyrorix.fintechapp;

import dagger.Binds;

@dagger.Module(subcomponents = ActivityRetainedSubcomponent.class)
interface ServiceSubcomponentBindingModule {
    /**
     * The component that installs this exposes the builder as ActivityRetainedComponentBuilder.
     */
    @Binds
    dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder bindServiceSubcomponentBuilder(
            ActivityRetainedSubcomponent.ActivityRetainedSubcomponentBuilder builder);
}
