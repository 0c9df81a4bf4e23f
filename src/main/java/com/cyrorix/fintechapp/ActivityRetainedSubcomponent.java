/*
 * Builds Hilt's activity-retained scope as a Dagger subcomponent that gathers the per-view-model
 * key modules, such as WealthViewModelKeyModule for SavePlanDataViewModel. Each of these
 * contributes a true entry to the HiltViewModelMap key set, which is how HiltViewModelFactory
 * recognises a class as a Hilt view model. Alongside them it installs Hilt's retained-lifecycle
 * module and the two binding modules for its child subcomponents. Implementing
 * ActivityComponentBuilderEntryPoint lets Hilt fetch the activity component builder from here, so
 * every activity component is created under one retained instance. A view model whose key module
 * is left out of this list is not treated as a Hilt view model by the factory.
 */
package com.cyrorix.fintechapp;

import com.brivarex.fintechapp.journey.sns.module.comment.CommentViewModelKeyModule;

import dagger.Subcomponent;

// Parent of the activity and view-model subcomponents: Hilt's activity-retained component. (It
// was written as a second ServiceSubcomponent; the service component keeps that name.)
@Subcomponent(
    modules = {
      com.brivarex.fintechapp.journey.account.view.AccountViewViewModelKeyModule.class,
      com.brivarex.fintechapp.journey.vip.viewmodel.VipFirstViewModelKeyModule.class,
      com.brivarex.fintechapp.journey.sns.module.idea.collect.IdeaCollectViewModelKeyModule.class,
      com.brivarex.fintechapp.journey.account.viewmodels.AccountFirstViewModelKeyModule.class,
      CommentViewModelKeyModule.class,
      com.brivarex.fintechapp.journey.sns.module.idea.discuss.list.DiscussListViewModelKeyModule.class,
      com.brivarex.fintechapp.journey.sns.module.idea.discuss.DiscussViewModelKeyModule.class,
      dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      com.brivarex.fintechapp.journey.sns.module.idea.detail.IdeaDetailFirstViewModelKeyModule.class,
      com.brivarex.fintechapp.journey.sns.module.idea.detail.IdeaDetailSecondViewModelKeyModule.class,
      com.brivarex.fintechapp.journey.sns.module.idea.IdeaViewModelKeyModule.class,
      com.brivarex.fintechapp.journey.accountbook.viewmodels.AccountBookFirstViewModelKeyModule.class,
      com.brivarex.fintechapp.journey.accountbook.viewmodels.AccountBookSecondViewModelKeyModule.class,
      com.brivarex.fintechapp.journey.sns.module.plaza.PlazaViewModelKeyModule.class,
      com.brivarex.fintechapp.journey.sns.module.comment.mine.MineCommentFirstViewModelKeyModule.class,
      com.brivarex.fintechapp.journey.account.viewmodels.AccountSecondViewModelKeyModule.class,
      com.brivarex.fintechapp.journey.sns.module.pk.PkViewModelKeyModule.class,
      ActivitySubcomponentBindingModule.class,
      AppSubcomponentBindingModule.class,
      com.brivarex.fintechapp.journey.sns.module.idea.publish.IdeaPublishViewModelKeyModule.class,
      com.brivarex.fintechapp.journey.sns.module.idea.discuss.recommend.DiscussRecommendViewModelKeyModule.class,
      com.brivarex.fintechapp.journey.sns.module.event.detail.EventDetailViewModelKeyModule.class,
      com.brivarex.fintechapp.journey.wealth.viewmodels.WealthViewModelKeyModule.class,
      com.brivarex.fintechapp.journey.sns.module.comment.jiuyan.JiuyanCommentViewModelKeyModule.class,
      com.brivarex.fintechapp.journey.account.viewmodels.AccountThirdViewModelKeyModule.class,
      com.brivarex.fintechapp.journey.sns.module.user.UserViewModelKeyModule.class,
      com.brivarex.fintechapp.journey.sns.module.comment.mine.MineCommentSecondViewModelKeyModule.class,
      com.brivarex.fintechapp.journey.sns.module.video.VideoViewModelKeyModule.class,
      com.brivarex.fintechapp.journey.vip.viewmodel.VipSecondViewModelKeyModule.class,
      com.brivarex.fintechapp.journey.sns.module.vote.detail.VoteDetailViewModelKeyModule.class,
      com.brivarex.fintechapp.journey.sns.module.vote.answer.VoteAnswerViewModelKeyModule.class
    })
public abstract class ActivityRetainedSubcomponent
    implements dagger.hilt.android.components.ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
    // Declares no methods of its own and inherits everything from Hilt's
    // ActivityRetainedComponentBuilder; Dagger generates the implementation. The parent component
    // exposes it through the builder binding that ApplicationModule includes. As with any Dagger
    // subcomponent builder, each build() call yields a new component instance.
    @Subcomponent.Builder
    interface ActivityRetainedSubcomponentBuilder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {}
}
