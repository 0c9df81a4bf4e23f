package com.brivarex.fintechapp.journey.sns.module.vote.answer;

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
 * Hilt view-model binds module of {@link VoteQuestionListViewModel}: puts the view model into the
 * map from which HiltViewModelFactory creates it. Installed in AppSubcomponent, the view-model
 * component.
 */
@OriginatingElement(
    topLevelClass = VoteQuestionListViewModel.class
)
@Module
@InstallIn(ViewModelComponent.class)
public abstract class VoteAnswerViewModelBindsModule {
  private VoteAnswerViewModelBindsModule() {
  }

  @Binds
  @IntoMap
  @LazyClassKey(VoteQuestionListViewModel.class)
  @HiltViewModelMap
  public abstract ViewModel binds(VoteQuestionListViewModel vm);
}
