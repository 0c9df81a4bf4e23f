/*
 * Dagger module binding VideoListViewModel as the implementation injected wherever a ViewModel is
 * requested.
 */
package com.brivarex.fintechapp.journey.sns.module.video;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class VideoListViewModelModule {
   private VideoListViewModelModule() {}

   @Binds
   public abstract ViewModel bindViewModel(VideoListViewModel viewModel);
}
