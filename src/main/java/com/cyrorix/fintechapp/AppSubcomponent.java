/*
 * Builds one Dagger graph per view model. The parent exposes AppSubcomponentBuilder as Hilt's
 * ViewModelComponentBuilder, and the caller sets a SavedStateHandle and a ViewModelLifecycle
 * before calling build(). The feature modules listed add the view-model bindings.
 * ViewModelFactoriesEntryPoint lets HiltViewModelFactory pull the resulting map of view-model
 * providers out of the finished graph and pick an entry by class name. Each view model gets its
 * own graph, so the handle and lifecycle bound here belong to that one view model.
 * HiltWrapper_HiltViewModelFactory_ViewModelModule is the one listed module that is not a feature
 * BindsModule.
 */
package com.cyrorix.fintechapp;

import androidx.lifecycle.SavedStateHandle;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

// Subcomponent for view-model bindings, built from a SavedStateHandle.
@Subcomponent(
    modules = {
      com.brivarex.fintechapp.journey.account.view.AccountViewViewModelBindsModule.class,
      com.brivarex.fintechapp.journey.vip.viewmodel.VipFirstViewModelBindsModule.class,
      com.brivarex.fintechapp.journey.sns.module.idea.collect.IdeaCollectViewModelBindsModule.class,
      com.brivarex.fintechapp.journey.account.viewmodels.AccountFirstViewModelBindsModule.class,
      com.brivarex.fintechapp.journey.sns.module.comment.CommentViewModelBindsModule.class,
      com.brivarex.fintechapp.journey.sns.module.idea.discuss.list.DiscussListViewModelBindsModule.class,
      com.brivarex.fintechapp.journey.sns.module.idea.discuss.DiscussViewModelBindsModule.class,
      dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
      com.brivarex.fintechapp.journey.sns.module.idea.detail.IdeaDetailFirstViewModelBindsModule.class,
      com.brivarex.fintechapp.journey.sns.module.idea.detail.IdeaDetailSecondViewModelBindsModule.class,
      com.brivarex.fintechapp.journey.sns.module.idea.IdeaViewModelBindsModule.class,
      com.brivarex.fintechapp.journey.accountbook.viewmodels.AccountBookFirstViewModelBindsModule.class,
      com.brivarex.fintechapp.journey.accountbook.viewmodels.AccountBookSecondViewModelBindsModule.class,
      com.brivarex.fintechapp.journey.sns.module.plaza.PlazaViewModelBindsModule.class,
      com.brivarex.fintechapp.journey.sns.module.comment.mine.MineCommentFirstViewModelBindsModule.class,
      com.brivarex.fintechapp.journey.account.viewmodels.AccountSecondViewModelBindsModule.class,
      com.brivarex.fintechapp.journey.sns.module.pk.PkViewModelBindsModule.class,
      com.brivarex.fintechapp.journey.sns.module.idea.publish.IdeaPublishViewModelBindsModule.class,
      com.brivarex.fintechapp.journey.sns.module.idea.discuss.recommend.DiscussRecommendViewModelBindsModule.class,
      com.brivarex.fintechapp.journey.sns.module.event.detail.EventDetailViewModelBindsModule.class,
      com.brivarex.fintechapp.journey.wealth.viewmodels.WealthViewModelBindsModule.class,
      com.brivarex.fintechapp.journey.sns.module.comment.jiuyan.JiuyanCommentViewModelBindsModule.class,
      com.brivarex.fintechapp.journey.account.viewmodels.AccountThirdViewModelBindsModule.class,
      com.brivarex.fintechapp.journey.sns.module.user.UserViewModelBindsModule.class,
      com.brivarex.fintechapp.journey.sns.module.comment.mine.MineCommentSecondViewModelBindsModule.class,
      com.brivarex.fintechapp.journey.sns.module.video.VideoViewModelBindsModule.class,
      com.brivarex.fintechapp.journey.vip.viewmodel.VipSecondViewModelBindsModule.class,
      com.brivarex.fintechapp.journey.sns.module.vote.detail.VoteDetailViewModelBindsModule.class,
      com.brivarex.fintechapp.journey.sns.module.vote.answer.VoteAnswerViewModelBindsModule.class
    }
)
public abstract class AppSubcomponent
    implements dagger.hilt.android.components.ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
    // Dagger generates this builder, and callers reach it as ViewModelComponentBuilder through
    // AppSubcomponentBindingModule. ActivityRetainedSubcomponent installs that module, so it is the parent.
    // Every BindsModule listed above has a like-named KeyModule in ActivityRetainedSubcomponent's list: 28
    // in each. Keep the two lists in step when a view model is added or removed.
    @Subcomponent.Builder
    interface AppSubcomponentBuilder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
        @Override
        dagger.hilt.android.internal.builders.ViewModelComponentBuilder savedStateHandle(@BindsInstance SavedStateHandle savedStateHandle);

        /**
         * The same null rule applies to ViewModelLifecycle. The return type stays ViewModelComponentBuilder, so calls chain
         * through the parent interface.
         */
        @Override
        dagger.hilt.android.internal.builders.ViewModelComponentBuilder viewModelLifecycle(@BindsInstance dagger.hilt.android.ViewModelLifecycle lifecycle);
    }
}
