/*
 * Declares the root Dagger component, scoped as a singleton, whose implementation Dagger generates
 * at build time from the listed modules. Implementing the Hilt entry-point interfaces makes the
 * generated class expose their accessors, including the builder for the activity-retained
 * component.
 */
package com.cyrorix.fintechapp;

import app.binding.RepositoryBindingsModule;
import app.injection.ApiModule;
import app.injection.AppModule;
import com.brivarex.fintechapp.appplugin.di.AppPluginModule;
import com.brivarex.fintechapp.journey.sns.data.repo.CommentRepositoryModule;
import com.brivarex.fintechapp.journey.sns.data.repo.InformationRepositoryModule;
import com.brivarex.fintechapp.journey.sns.data.repo.PkRepositoryModule;
import com.brivarex.fintechapp.journey.sns.data.repo.SnsUploadRepositoryModule;
import com.brivarex.fintechapp.journey.sns.di.CoroutinesModule;
import com.brivarex.fintechapp.journey.sns.di.NetApiModule;
import com.brivarex.fintechapp.journey.sns.di.ResourcesModule;
import com.brivarex.fintechapp.journey.sns.di.ServiceModule;
import com.brivarex.fintechapp.pinnacleplugin.di.PinnaclePluginModule;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Every binding the graph needs must come from one of these modules, and a key bound in two of
 * them fails the build; ServiceBindingModule is what makes ServiceSubcomponent buildable from this
 * component.
 */
@Component(
        modules = {AppModule.class,
                AppPluginModule.class, dagger.hilt.android.internal.modules.ApplicationContextModule.class, CommentRepositoryModule.class, CoroutinesModule.class, dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
                ApiModule.class, InformationRepositoryModule.class,
                NetApiModule.class, ApplicationModule.class, ServiceBindingModule.class,PinnaclePluginModule.class,PkRepositoryModule.class, RepositoryBindingsModule.class, ResourcesModule.class, ServiceModule.class, SnsUploadRepositoryModule.class}
)
@Singleton
public abstract class AppComponent implements AppComponentContract, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
