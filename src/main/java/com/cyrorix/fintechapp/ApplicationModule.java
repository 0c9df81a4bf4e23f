package com.cyrorix.fintechapp;

import android.content.Context;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * App-wide bindings of AppComponent that no library module gives: the plain Context (the
 * application's, asked for by AssetsLoader and ResourcesModule), and, as Hilt's
 * ActivityRetainedCBuilderModule, the builder of the activity-retained subcomponent under which
 * every activity component is built.
 */
@Module(includes = ServiceSubcomponentBindingModule.class)
interface ApplicationModule {
  @Binds
  Context bindContext(@ApplicationContext Context context);
}
