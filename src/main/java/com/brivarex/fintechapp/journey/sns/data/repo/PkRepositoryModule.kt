/*
 * Dagger module that supplies one PkRepository as a singleton, built as PkRepositoryImpl from the
 * IO dispatcher and PKService.
 */
package com.brivarex.fintechapp.journey.sns.data.repo

import app.sns.api.PKService
import com.brivarex.fintechapp.journey.sns.di.IoDispatcher
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Module
class PkRepositoryModule {

    @Provides
    @Singleton
    fun providePkRepository(
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
        pkService: PKService
    ): PkRepository {
        return PkRepositoryImpl(ioDispatcher, pkService)
    }
}
