package com.brivarex.fintechapp.journey.sns.module.video;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt view-model key module of {@link VideoListViewModel}: its entry in the key map tells
 * HiltViewModelFactory that this class is a Hilt view model, built in the view-model component.
 * Installed in ActivityRetainedSubcomponent.
 */
@OriginatingElement(
    topLevelClass = VideoListViewModel.class
)
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class VideoViewModelKeyModule {
  private VideoViewModelKeyModule() {
  }

  @Provides
  @IntoMap
  @LazyClassKey(VideoListViewModel.class)
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
