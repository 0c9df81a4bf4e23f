/*
 * Builds one Dagger graph per Activity. A caller takes the ActivityComponentBuilder, passes the
 * Activity, calls build(), then calls the inject method that matches that activity's class. The
 * finished graph also hands out builders for child graphs: FragmentComponentBuilderEntryPoint
 * yields the FragmentSubcomponent builder that FragmentSubcomponentBindingModule binds, and
 * ViewComponentBuilderEntryPoint yields a builder for plain views. ActivityEntryPoint lets Hilt
 * read its default view-model factory for an activity from this graph. Any binding here can depend
 * on the Activity passed in, and so can any binding in the fragment and view graphs below it.
 */
package com.cyrorix.fintechapp;

import android.app.Activity;

import com.brivarex.fintechapp.journey.account.activities.AccountSecondActivityInjector;
import com.brivarex.fintechapp.journey.account.activities.AccountFourthActivityInjector;
import com.brivarex.fintechapp.journey.vip.activity.VipThirdActivityInjector;
import com.brivarex.fintechapp.journey.wealth.activities.WealthSecondActivityInjector;

import dagger.BindsInstance;
import dagger.Subcomponent;

/**
 * This one subcomponent serves every activity below. Each ActivityInjector interface it implements
 * declares an inject method, and Dagger writes that method here. A new activity's injector must be
 * added to this list, or Dagger generates no method for it. FragmentSubcomponentBindingModule
 * makes fragments children of this component, so fragment bindings can see everything bound here.
 * ActivitySubcomponentBindingModule makes this a child of ActivityRetainedSubcomponent. View-model bindings
 * are not installed here; they live in AppSubcomponent, its sibling.
 */
@Subcomponent(
    modules = {
      dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule.class,
      dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
      FragmentSubcomponentBindingModule.class,
      ViewBindingModule.class
    })
public abstract class ActivitySubcomponent
    implements com.brivarex.fintechapp.journey.account.activities.AccountFirstActivityInjector,
        AccountSecondActivityInjector,
        com.brivarex.fintechapp.journey.account.activities.AccountThirdActivityInjector,
        AccountFourthActivityInjector,
        com.brivarex.fintechapp.journey.account.engine.login.LoginFirstActivityInjector,
        com.brivarex.fintechapp.journey.account.engine.login.LoginSecondActivityInjector,
        com.brivarex.fintechapp.journey.accountbook.activities.AccountBookFirstActivityInjector,
        com.brivarex.fintechapp.journey.accountbook.activities.AccountBookSecondActivityInjector,
        com.brivarex.fintechapp.journey.accountbook.activities.AccountBookThirdActivityInjector,
        com.brivarex.fintechapp.journey.accountbook.activities.AccountBookFourthActivityInjector,
        com.brivarex.fintechapp.journey.accountbook.activities.health.HealthFirstActivityInjector,
        com.brivarex.fintechapp.journey.accountbook.activities.health.HealthSecondActivityInjector,
        com.brivarex.fintechapp.journey.accountbook.activities.health.HealthThirdActivityInjector,
        com.brivarex.fintechapp.journey.common.activity.CommonActivityInjector,
        com.brivarex.fintechapp.journey.insurance.dialog.InsuranceDialogActivityInjector,
        com.brivarex.fintechapp.journey.insurance.enigne.insurance.InsuranceActivityInjector,
        com.brivarex.fintechapp.journey.insurance.enigne.insurancedetail.InsuranceDetailActivityInjector,
        com.brivarex.fintechapp.journey.insurance.enigne.ocr.OcrActivityInjector,
        com.brivarex.fintechapp.journey.insurance.enigne.warrantylist.WarrantyListActivityInjector,
        com.brivarex.fintechapp.journey.insurance.enigne.warrantylist.valid.ValidWarrantyListActivityInjector,
        com.brivarex.fintechapp.journey.insurance.enigne.yearinsurance.YearInsuranceActivityInjector,
        com.brivarex.fintechapp.journey.leek.activities.LeekFirstActivityInjector,
        com.brivarex.fintechapp.journey.leek.activities.LeekSecondActivityInjector,
        com.brivarex.fintechapp.journey.leek.activities.LeekThirdActivityInjector,
        com.brivarex.fintechapp.journey.pwp.activity.PwpActivityInjector,
        com.brivarex.fintechapp.journey.sns.module.comment.mine.MineCommentActivityInjector,
        com.brivarex.fintechapp.journey.sns.module.event.detail.EventDetailActivityInjector,
        com.brivarex.fintechapp.journey.sns.module.idea.detail.IdeaDetailActivityInjector,
        com.brivarex.fintechapp.journey.sns.module.idea.discuss.DiscussActivityInjector,
        com.brivarex.fintechapp.journey.sns.module.idea.discuss.list.DiscussListActivityInjector,
        com.brivarex.fintechapp.journey.sns.module.idea.discuss.recommend.DiscussRecommendActivityInjector,
        com.brivarex.fintechapp.journey.sns.module.idea.publish.IdeaPublishActivityInjector,
        com.brivarex.fintechapp.journey.sns.module.pk.PkActivityInjector,
        com.brivarex.fintechapp.journey.sns.module.plaza.PlazaActivityInjector,
        com.brivarex.fintechapp.journey.sns.module.user.UserActivityInjector,
        com.brivarex.fintechapp.journey.sns.module.user.task.UserTaskActivityInjector,
        com.brivarex.fintechapp.journey.sns.module.video.VideoActivityInjector,
        com.brivarex.fintechapp.journey.sns.module.vote.answer.VoteAnswerActivityInjector,
        com.brivarex.fintechapp.journey.sns.module.vote.detail.VoteDetailActivityInjector,
        com.brivarex.fintechapp.journey.vip.activity.VipFirstActivityInjector,
        com.brivarex.fintechapp.journey.vip.activity.VipSecondActivityInjector,
        VipThirdActivityInjector,
        com.brivarex.fintechapp.journey.wealth.activities.WealthFirstActivityInjector,
        WealthSecondActivityInjector,
        com.brivarex.fintechapp.journey.wealth.enigne.retirement.RetirementActivityInjector,
        com.brivarex.fintechapp.journey.wealth.enigne.saveplan.SavePlanFirstActivityInjector,
        com.brivarex.fintechapp.journey.wealth.enigne.saveplan.SavePlanSecondActivityInjector,
        MainActivityInjector,
        com.brivarex.fintechapp.journey.account.activities.AuthenticationSuccessActivityInjector,
        com.brivarex.fintechapp.journey.account.engine.onekeylogin.OneKeyLoginActivityInjector,
        com.brivarex.fintechapp.journey.wealth.activities.AssetFlowActivityInjector,
        com.brivarex.fintechapp.journey.wealth.activities.PropertySettingActivityInjector,
        com.brivarex.fintechapp.journey.insurance.enigne.addinsurance.AddInsuranceActivityInjector,
        com.brivarex.fintechapp.journey.wealth.activities.PropertyStatisticalActivityInjector,
        com.brivarex.fintechapp.journey.insurance.enigne.insurance.WealthInsuranceActivityInjector,
        com.brivarex.fintechapp.journey.accountbook.activities.FourMoneyActivityInjector,
        dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
    // Callers obtain this as ActivityComponentBuilder through ActivitySubcomponentBindingModule. Its only input is
    // the Activity.
    @Subcomponent.Builder
    interface ActivitySubcomponentBuilder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
        @Override
        dagger.hilt.android.internal.builders.ActivityComponentBuilder activity(@BindsInstance Activity activity);
    }
}
