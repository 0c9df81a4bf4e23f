/*
 * Dagger module that builds each remote API as a component singleton from the PinnedApiClient that
 * NetApiModule provides. Only VoteApi is created with the SnsCustomGson instance, so the plaza
 * response adapters apply to it. The other services use createService without a Gson.
 */
package com.brivarex.fintechapp.journey.sns.di

import app.sns.api.EventService
import app.sns.api.IdeaService
import app.sns.api.InformationService
import app.sns.api.MedalAndUserApi
import app.sns.api.PKService
import app.sns.api.VoteApi
import com.google.gson.Gson
import com.brivarex.fintechapp.journey.sns.data.remote.CommentService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import app.network2.PinnedApiClient

@Module
class ServiceModule {
    @Singleton
    @Provides
    fun providePKService(
        retrofit: PinnedApiClient
    ): PKService {
        return retrofit.createService(PKService::class.java)
    }

    /**
     * Requires the SnsCustomGson binding from NetApiModule in the same component, or the Dagger
     * graph fails to compile.
     */
    @Singleton
    @Provides
    fun provideVoteService(
        retrofit: PinnedApiClient,
        @SnsCustomGson gson: Gson
    ): VoteApi {
        return retrofit.createServiceWithGson(VoteApi::class.java, gson)
    }

    @Singleton
    @Provides
    fun provideVideoService(
        retrofit: PinnedApiClient
    ): InformationService {
        return retrofit.createService(InformationService::class.java)
    }

    @Singleton
    @Provides
    fun provideUserService(
        retrofit: PinnedApiClient
    ): MedalAndUserApi {
        return retrofit.createService(MedalAndUserApi::class.java)
    }

    @Singleton
    @Provides
    fun provideSNSEventService(
        retrofit: PinnedApiClient,
    ): EventService {
        return retrofit.createService(EventService::class.java)
    }

    @Singleton
    @Provides
    fun provideCommentService(
        retrofit: PinnedApiClient,
    ): CommentService {
        return retrofit.createService(CommentService::class.java)
    }

    /**
     * Built without a Gson argument, unlike IdeaApiManager.mineService, so the idea home adapter
     * is not applied to this instance.
     */
    @Singleton
    @Provides
    fun provideIdeaService(
        retrofit: PinnedApiClient
    ): IdeaService {
        return retrofit.createService(IdeaService::class.java)
    }

}
