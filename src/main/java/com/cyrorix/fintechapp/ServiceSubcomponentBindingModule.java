package com.cyrorix.fintechapp;

import dagger.Binds;

@dagger.Module(subcomponents = ServiceSubcomponent.class)
interface ServiceSubcomponentBindingModule {
    /**
     * The component that installs this exposes the builder as r5.b_2.
     */
    @Binds
    r5.b_2 bindServiceSubcomponentBuilder(
            ServiceSubcomponent.ServiceSubcomponentBuilder builder);
}
