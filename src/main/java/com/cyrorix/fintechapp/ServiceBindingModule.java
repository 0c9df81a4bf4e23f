package com.cyrorix.fintechapp;

import dagger.Binds;
import dagger.Module;

/**
 * Listing the subcomponent here makes its builder injectable in any component that installs this
 * module.
 */
@Module(subcomponents = {ServiceSubcomponent.class})
interface ServiceBindingModule {
    // Lets callers request ServiceComponentBuilder and receive this builder. Without it only the concrete builder
    // type is bound.
    @Binds
    dagger.hilt.android.internal.builders.ServiceComponentBuilder bindServiceBuilder(
            ServiceSubcomponent.ServiceSubcomponentBuilder builder);
}
