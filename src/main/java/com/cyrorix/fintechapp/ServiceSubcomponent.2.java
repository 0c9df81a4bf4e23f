package com.cyrorix.fintechapp;

import com.brivarex.fintechapp.journey.sns.module.comment.CommentViewModelKeyModule;

import dagger.Subcomponent;

// Parent of the activity and view-model subcomponents.
@Subcomponent(
    modules = {
      com.brivarex.fintechapp.journey.account.view.AccountViewViewModelKeyModule.class,
      com.brivarex.fintechapp.journey.vip.viewmodel.VipFirstViewModelKeyModule.class,
      com.brivarex.fintechapp.journey.sns.module.idea.collect.IdeaCollectViewModelKeyModule.class,
      com.brivarex.fintechapp.journey.account.viewmodels.AccountFirstViewModelKeyModule.class,
      CommentViewModelKeyModule.class,
      com.brivarex.fintechapp.journey.sns.module.idea.discuss.list.DiscussListViewModelKeyModule.class,
      com.brivarex.fintechapp.journey.sns.module.idea.discuss.DiscussViewModelKeyModule.class,
      dagger.hilt.android.internal.managers.g_2.class,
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
public abstract class ServiceSubcomponent
    implements p5.b_2, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.b_2.d_2, t5.a_2 {
    // The builder declares no BindsInstance methods, so this subcomponent is built with no inputs.
    // Every view-model KeyModule is installed here, and under Dagger's rules both children see
    // those bindings: ActivitySubcomponent and AppSubcomponent. The Binds modules stay in
    // AppSubcomponent. Removing a KeyModule here without its partner there, or the reverse, leaves
    // the two sets mismatched.
    @Subcomponent.Builder
    interface ServiceSubcomponentBuilder extends r5.b_2 {}
}
