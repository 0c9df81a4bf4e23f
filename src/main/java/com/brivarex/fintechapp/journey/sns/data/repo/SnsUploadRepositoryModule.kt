/*
 * Dagger module that supplies one SnsUploadRepository as a singleton, built as
 * SnsUploadRepositoryImpl from the IO dispatcher and IdeaService.
 */
package com.brivarex.fintechapp.journey.sns.data.repo

import app.sns.api.IdeaService
import com.brivarex.fintechapp.journey.sns.di.IoDispatcher
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Module
class SnsUploadRepositoryModule {

    @Provides
    @Singleton
    fun provideSnsUploadRepository(
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
        ideaService: IdeaService
    ): SnsUploadRepository {
        // The instance is built directly here, even though the class also has an @Inject
        // constructor.
        return SnsUploadRepositoryImpl(ioDispatcher, ideaService)
    }
}
