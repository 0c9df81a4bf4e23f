/*
 * Dagger module that binds PublishIdeaViewModel to the ViewModel type. The private constructor
 * prevents subclassing.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.publish;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PublishIdeaViewModelModule {
    private PublishIdeaViewModelModule() {
    }

    @Binds
    public abstract ViewModel bindViewModel(PublishIdeaViewModel publishIdeaViewModel);
}
