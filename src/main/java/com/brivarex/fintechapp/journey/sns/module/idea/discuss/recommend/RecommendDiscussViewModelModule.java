/*
 * Dagger module that binds RecommendDiscussViewModel as a ViewModel. The private constructor
 * blocks subclassing.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.discuss.recommend;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RecommendDiscussViewModelModule {
    private RecommendDiscussViewModelModule() {
    }

    @Binds
    public abstract ViewModel bindViewModel(RecommendDiscussViewModel recommendDiscussViewModel);
}
