/*
 * Dagger module exposing context.resources; it is unscoped, so every injection reads the value
 * from the bound Context again.
 */
package com.brivarex.fintechapp.journey.sns.di

import android.content.Context
import android.content.res.Resources
import dagger.Module
import dagger.Provides

@Module
class ResourcesModule {
    @Provides
    fun provideResources(context: Context): Resources {
        return context.resources
    }
}
