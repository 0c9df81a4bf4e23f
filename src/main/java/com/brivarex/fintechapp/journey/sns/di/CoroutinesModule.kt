/*
 * Dagger module that supplies coroutine dispatchers and one shared scope, each tagged with a
 * qualifier from this package. The scope is built from the DefaultDispatcher binding, so that
 * binding also decides where work launched in the scope runs.
 */
package com.brivarex.fintechapp.journey.sns.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
object CoroutinesModule {

    /**
     * SupervisorJob keeps one failing child from cancelling its siblings or the scope, and
     * Singleton keeps one scope per component.
     */
    @Provides
    @SuperCoroutineScope
    @Singleton
    fun providesSuperCoroutineScope(
        @DefaultDispatcher dispatcher: CoroutineDispatcher
    ): CoroutineScope = CoroutineScope(SupervisorJob() + dispatcher)

    @Provides
    @DefaultDispatcher
    fun providesDefaultDispatcher(): CoroutineDispatcher =
        Dispatchers.Default

    @Provides
    @IoDispatcher
    fun providesIoDispatcher(): CoroutineDispatcher =
        Dispatchers.IO

    @Provides
    @MainDispatcher
    fun providesMainDispatcher(): CoroutineDispatcher =
        Dispatchers.Main

    @Provides
    @MainImmediateDispatcher
    fun providesMainImmediateDispatcher(): CoroutineDispatcher =
        Dispatchers.Main.immediate
}
