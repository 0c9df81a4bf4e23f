/*
 * Dagger module that supplies one InformationRepository, built by InformationRepositoryImpl from
 * the IO dispatcher, InformationService and CommentRepository.
 */
package com.brivarex.fintechapp.journey.sns.data.repo

import app.sns.api.InformationService
import com.brivarex.fintechapp.journey.sns.di.IoDispatcher
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Module
class InformationRepositoryModule {

    @Provides
    @Singleton
    fun provideInformationRepository(
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
        informationService: InformationService,
        commentRepository: CommentRepository
    ): InformationRepository {
        return InformationRepositoryImpl(ioDispatcher, informationService, commentRepository)
    }
}
