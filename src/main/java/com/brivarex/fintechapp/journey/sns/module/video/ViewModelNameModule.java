/*
 * Dagger module providing VideoListViewModel's fully qualified class name as an injectable String
 * binding.
 */
package com.brivarex.fintechapp.journey.sns.module.video;

import dagger.Module;
import dagger.Provides;

@Module
public final class ViewModelNameModule {
   private ViewModelNameModule() {}

   @Provides
   public static String provideViewModelName() {
      return "com.brivarex.fintechapp.journey.sns.module.video.VideoListViewModel";
   }
}
