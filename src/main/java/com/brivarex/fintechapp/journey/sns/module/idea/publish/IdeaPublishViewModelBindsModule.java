package com.brivarex.fintechapp.journey.sns.module.idea.publish;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt view-model binds module of {@link PublishIdeaViewModel}: puts the view model into the map
 * from which HiltViewModelFactory creates it. Installed in AppSubcomponent, the view-model
 * component.
 */
@OriginatingElement(
    topLevelClass = PublishIdeaViewModel.class
)
@Module
@InstallIn(ViewModelComponent.class)
public abstract class IdeaPublishViewModelBindsModule {
  private IdeaPublishViewModelBindsModule() {
  }

  @Binds
  @IntoMap
  @LazyClassKey(PublishIdeaViewModel.class)
  @HiltViewModelMap
  public abstract ViewModel binds(PublishIdeaViewModel vm);
}
