/*
 * Dagger module that supplies one CommentRepository for the component, backed by
 * CommentRepositoryImpl on the IO dispatcher.
 */
package com.brivarex.fintechapp.journey.sns.data.repo

import com.brivarex.fintechapp.journey.sns.data.remote.CommentService
import com.brivarex.fintechapp.journey.sns.di.IoDispatcher
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Module
class CommentRepositoryModule {

    @Provides
    @Singleton
    fun provideCommentRepository(
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
        commentService: CommentService
    ): CommentRepository {
        return CommentRepositoryImpl(ioDispatcher, commentService)
    }
}
