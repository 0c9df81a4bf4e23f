/*
 * Builds one Dagger graph per Fragment as a child of ActivitySubcomponent, which installs
 * FragmentSubcomponentBindingModule and hands this builder out through
 * FragmentComponentBuilderEntryPoint. A caller passes the Fragment to the builder, calls build(),
 * then calls the inject method declared by the matching FragmentInjector interface. Dagger writes
 * one such method for each interface listed, so a fragment whose injector is missing from the list
 * gets no inject method here. FragmentEntryPoint exposes Hilt's default view-model factory for
 * fragments. ViewWithFragmentComponentBuilderEntryPoint hands out the builder for views created
 * inside a fragment.
 */
package com.cyrorix.fintechapp;

import androidx.fragment.app.Fragment;

import com.brivarex.fintechapp.journey.account.fragments.collect.CollectFifthFragmentInjector;
import com.brivarex.fintechapp.journey.planning.fragments.PlanningSecondFragmentInjector;
import com.brivarex.fintechapp.journey.wealth.fragments.WealthFragmentInjector;

import dagger.BindsInstance;
import dagger.Subcomponent;

/**
 * ViewSubcomponentBindingModule is the only module, and it makes ViewSubcomponent a child of this
 * graph and binds its builder. Apart from that builder and the Fragment itself, every other
 * binding injected into these fragments must come from ancestor graphs such as
 * ActivitySubcomponent.
 */
@Subcomponent(modules = ViewSubcomponentBindingModule.class)
public abstract class FragmentSubcomponent
    implements com.brivarex.fintechapp.journey.account.engine.login.LoginFirstFragmentInjector,
        com.brivarex.fintechapp.journey.account.engine.login.LoginSecondFragmentInjector,
        com.brivarex.fintechapp.journey.account.engine.login.LoginThirdFragmentInjector,
        com.brivarex.fintechapp.journey.account.engine.login.LoginFourthFragmentInjector,
        com.brivarex.fintechapp.journey.account.fragments.collect.CollectFirstFragmentInjector,
        com.brivarex.fintechapp.journey.account.fragments.collect.CollectSecondFragmentInjector,
        com.brivarex.fintechapp.journey.account.fragments.collect.CollectThirdFragmentInjector,
        com.brivarex.fintechapp.journey.account.fragments.collect.CollectFourthFragmentInjector,
        CollectFifthFragmentInjector,
        com.brivarex.fintechapp.journey.accountbook.fragments.AccountBookFirstFragmentInjector,
        com.brivarex.fintechapp.journey.accountbook.fragments.AccountBookSecondFragmentInjector,
        com.brivarex.fintechapp.journey.insurance.enigne.warrantylist.WarrantyListFragmentInjector,
        com.brivarex.fintechapp.journey.insurance.enigne.warrantylist.valid.ValidWarrantyListFragmentInjector,
        com.brivarex.fintechapp.journey.planning.fragments.PlanningFirstFragmentInjector,
        PlanningSecondFragmentInjector,
        com.brivarex.fintechapp.journey.sns.module.comment.CommentFragmentInjector,
        com.brivarex.fintechapp.journey.sns.module.comment.mine.MineCommentFragmentInjector,
        com.brivarex.fintechapp.journey.sns.module.event.detail.EventDetailFragmentInjector,
        com.brivarex.fintechapp.journey.sns.module.idea.collect.IdeaCollectFragmentInjector,
        com.brivarex.fintechapp.journey.sns.module.idea.detail.IdeaDetailFirstFragmentInjector,
        com.brivarex.fintechapp.journey.sns.module.idea.detail.IdeaDetailSecondFragmentInjector,
        com.brivarex.fintechapp.journey.sns.module.idea.discuss.DiscussFragmentInjector,
        com.brivarex.fintechapp.journey.sns.module.idea.discuss.list.DiscussListFragmentInjector,
        com.brivarex.fintechapp.journey.sns.module.idea.discuss.recommend.DiscussRecommendFragmentInjector,
        com.brivarex.fintechapp.journey.sns.module.idea.publish.IdeaPublishFragmentInjector,
        com.brivarex.fintechapp.journey.sns.module.pk.PkFragmentInjector,
        com.brivarex.fintechapp.journey.sns.module.plaza.PlazaFragmentInjector,
        com.brivarex.fintechapp.journey.sns.module.user.UserFragmentInjector,
        com.brivarex.fintechapp.journey.sns.module.user.comment.UserCommentFragmentInjector,
        com.brivarex.fintechapp.journey.sns.module.user.task.UserTaskFragmentInjector,
        com.brivarex.fintechapp.journey.sns.module.video.VideoFragmentInjector,
        com.brivarex.fintechapp.journey.sns.module.vote.answer.VoteAnswerFragmentInjector,
        com.brivarex.fintechapp.journey.sns.module.vote.detail.VoteDetailFragmentInjector,
        com.brivarex.fintechapp.journey.vip.benefit.VipBenefitFragmentInjector,
        com.brivarex.fintechapp.journey.wealth.enigne.retirement.RetirementFragmentInjector,
        com.brivarex.fintechapp.journey.wealth.enigne.saveplan.SavePlanFragmentInjector,
        WealthFragmentInjector,
        com.brivarex.fintechapp.journey.wealth.fragments.PropertyStatisticalFragmentInjector,
        com.brivarex.fintechapp.journey.account.engine.onekeylogin.OneKeyLoginFragmentInjector,
        com.brivarex.fintechapp.journey.insurance.enigne.insurance.InsuranceFragmentInjector,
        com.brivarex.fintechapp.journey.insurance.enigne.insurance.InsuranceListFragmentInjector,
        com.brivarex.fintechapp.journey.insurance.enigne.insurance.MyFamilyInsuranceFragmentInjector,
        dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
    // Callers reach this as FragmentComponentBuilder. The Fragment passed to fragment() sits alongside the parent's
    // Activity, so fragment bindings may depend on both.
    @Subcomponent.Builder
    interface FragmentSubcomponentBuilder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        /**
         * Stores the Fragment as a binding for this graph and for ViewSubcomponent below it.
         * Dagger rejects a null argument with NullPointerException, and build() throws
         * IllegalStateException if this method was not called first. The return type is the Hilt
         * interface, so a chained build() resolves through it.
         */
        @Override
        dagger.hilt.android.internal.builders.FragmentComponentBuilder fragment(@BindsInstance Fragment fragment);
    }
}
