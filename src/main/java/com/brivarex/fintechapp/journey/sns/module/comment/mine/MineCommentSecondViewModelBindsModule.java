package com.brivarex.fintechapp.journey.sns.module.comment.mine;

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
 * Hilt view-model binds module of {@link UserCommentViewModel}: puts the view model into the map
 * from which HiltViewModelFactory creates it. Installed in AppSubcomponent, the view-model
 * component.
 */
@OriginatingElement(
    topLevelClass = UserCommentViewModel.class
)
@Module
@InstallIn(ViewModelComponent.class)
public abstract class MineCommentSecondViewModelBindsModule {
  private MineCommentSecondViewModelBindsModule() {
  }

  @Binds
  @IntoMap
  @LazyClassKey(UserCommentViewModel.class)
  @HiltViewModelMap
  public abstract ViewModel binds(UserCommentViewModel vm);
}
