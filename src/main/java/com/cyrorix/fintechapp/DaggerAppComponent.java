/*
 * Builds the app's object graph from one Builder: AppComponentImpl owns thirty memoised
 * application providers and hands out builders for activity-retained and service components. Each
 * activity-retained component builds activity components, and each activity component builds
 * fragment, view and view-model components, the last tied to the retained component. Every
 * component keeps references to its ancestors, so a child resolves an application binding by
 * reading the root's provider fields. Application providers are wrapped in DoubleCheck and yield
 * one instance each, but view-model providers are not, so each get makes a new view model.
 * AppComponentImpl.initialize must finish before any get runs, because SwitchingProviders read
 * sibling fields only when asked.
 */
package com.cyrorix.fintechapp;

import account.api.AccountBookApi;
import android.app.Activity;
import android.app.Service;
import android.content.res.Resources;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import api2.ApiService;
import app.injection.ApiModule;
import app.injection.AppModule;
import app.network2.PinnedApiClient;
import app.network3.PwpApi;
import app.sns.api.EventService;
import app.sns.api.IdeaService;
import app.sns.api.InformationService;
import app.sns.api.MedalAndUserApi;
import app.sns.api.PKService;
import app.sns.api.VoteApi;
import app.wealth.api.AssetApi;
import app.wealth.api.InvestmentPlanApi;
import com.brivarex.fintechapp.appplugin.PinnacleAppPlugin;
import com.brivarex.fintechapp.appplugin.di.AppPluginModule_ProvideAppPinnaclePluginFactory;
import com.brivarex.fintechapp.journey.account.activities.EditNameActivity;
import com.brivarex.fintechapp.journey.account.activities.IPraiseActivity;
import com.brivarex.fintechapp.journey.account.activities.MineCollectActivity;
import com.brivarex.fintechapp.journey.account.activities.RealNameAuthenticationActivity;
import com.brivarex.fintechapp.journey.account.activities.RealNameAuthenticationActivity_MembersInjector;
import com.brivarex.fintechapp.journey.account.engine.login.BindWxPhoneActivity;
import com.brivarex.fintechapp.journey.account.engine.login.LoginActivity;
import com.brivarex.fintechapp.journey.account.engine.login.LoginContainerFragment;
import com.brivarex.fintechapp.journey.account.engine.login.LoginFragment;
import com.brivarex.fintechapp.journey.account.engine.login.LoginVerifyCodeFragment;
import com.brivarex.fintechapp.journey.account.engine.login.OneKeyLoginFragment;
import com.brivarex.fintechapp.journey.account.engine.login.OneKeyLoginFragment_MembersInjector;
import com.brivarex.fintechapp.journey.account.fragments.collect.CollectDingPanFragment;
import com.brivarex.fintechapp.journey.account.fragments.collect.CollectEssayFragment;
import com.brivarex.fintechapp.journey.account.fragments.collect.CollectMoningPaperFragment;
import com.brivarex.fintechapp.journey.account.fragments.collect.CollectToolFragment;
import com.brivarex.fintechapp.journey.account.fragments.collect.CollectVideoFragment;
import com.brivarex.fintechapp.journey.account.repository.BankClientRepository;
import com.brivarex.fintechapp.journey.account.repository.BankClientRepositoryImpl;
import com.brivarex.fintechapp.journey.account.view.AccountViewViewModelKeyModule;
import com.brivarex.fintechapp.journey.account.view.BankClientViewModel;
import com.brivarex.fintechapp.journey.account.viewmodels.AccountFirstViewModelKeyModule;
import com.brivarex.fintechapp.journey.account.viewmodels.AccountSecondViewModelKeyModule;
import com.brivarex.fintechapp.journey.account.viewmodels.AccountThirdViewModelKeyModule;
import com.brivarex.fintechapp.journey.account.viewmodels.CollectionViewModel;
import com.brivarex.fintechapp.journey.account.viewmodels.OneKeyLoginDataViewModel;
import com.brivarex.fintechapp.journey.account.viewmodels.UpvoteViewModel;
import com.brivarex.fintechapp.journey.accountbook.activities.FamilyPropertyActivity;
import com.brivarex.fintechapp.journey.accountbook.activities.FamilyPropertyActivityMembersInjector;
import com.brivarex.fintechapp.journey.accountbook.activities.IncomeExpendActivity;
import com.brivarex.fintechapp.journey.accountbook.activities.IncomeExpendActivityMembersInjector;
import com.brivarex.fintechapp.journey.accountbook.activities.IncomeExpendAddActivity;
import com.brivarex.fintechapp.journey.accountbook.activities.IncomeExpendDetailActivity;
import com.brivarex.fintechapp.journey.accountbook.activities.IncomeExpendDetailActivityMembersInjector;
import com.brivarex.fintechapp.journey.accountbook.activities.health.WealthAnalyzeActivity;
import com.brivarex.fintechapp.journey.accountbook.activities.health.WealthProgressActivity;
import com.brivarex.fintechapp.journey.accountbook.activities.health.WealthScoreActivity;
import com.brivarex.fintechapp.journey.accountbook.fragments.IncomeExpendAddFragment;
import com.brivarex.fintechapp.journey.accountbook.fragments.IncomeExpendAddFragment_MembersInjector;
import com.brivarex.fintechapp.journey.accountbook.fragments.IncomeExpendFragment;
import com.brivarex.fintechapp.journey.accountbook.fragments.IncomeExpendFragment_MembersInjector;
import com.brivarex.fintechapp.journey.accountbook.viewmodels.AccountBookFirstViewModelKeyModule;
import com.brivarex.fintechapp.journey.accountbook.viewmodels.AccountBookSecondViewModelKeyModule;
import com.brivarex.fintechapp.journey.accountbook.viewmodels.IncomeExpendDataModel;
import com.brivarex.fintechapp.journey.accountbook.viewmodels.IncomeExpendViewModel;
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity;
import com.brivarex.fintechapp.journey.insurance.dialog.AddInsuranceDialog;
import com.brivarex.fintechapp.journey.insurance.dialog.AddInsuranceDialogMembersInjector;
import com.brivarex.fintechapp.journey.insurance.enigne.insurance.FirstSyncInsuranceActivity;
import com.brivarex.fintechapp.journey.insurance.enigne.insurance.FirstSyncInsuranceActivityMembersInjector;
import com.brivarex.fintechapp.journey.insurance.enigne.insurancedetail.WarrantyDetailActivity;
import com.brivarex.fintechapp.journey.insurance.enigne.insurancedetail.WarrantyDetailActivity_MembersInjector;
import com.brivarex.fintechapp.journey.insurance.enigne.ocr.InsuranceOcrActivity;
import com.brivarex.fintechapp.journey.insurance.enigne.warrantylist.WarrantyListActivity;
import com.brivarex.fintechapp.journey.insurance.enigne.warrantylist.WarrantyListActivity_MembersInjector;
import com.brivarex.fintechapp.journey.insurance.enigne.warrantylist.WarrantyListFragment;
import com.brivarex.fintechapp.journey.insurance.enigne.warrantylist.WarrantyListFragment_MembersInjector;
import com.brivarex.fintechapp.journey.insurance.enigne.warrantylist.valid.ValidWarrantyListActivity;
import com.brivarex.fintechapp.journey.insurance.enigne.warrantylist.valid.ValidWarrantyListFragment;
import com.brivarex.fintechapp.journey.insurance.enigne.warrantylist.valid.ValidWarrantyListFragment_MembersInjector;
import com.brivarex.fintechapp.journey.insurance.enigne.yearinsurance.YearInsuranceCalendarActivity;
import com.brivarex.fintechapp.journey.insurance.enigne.yearinsurance.YearInsuranceCalendarActivityMembersInjector;
import com.brivarex.fintechapp.journey.leek.activities.ResearchOnLeekActivity;
import com.brivarex.fintechapp.journey.leek.activities.StockInfoDetailActivity;
import com.brivarex.fintechapp.journey.leek.activities.StockWatchingHomeActivity;
import com.brivarex.fintechapp.journey.planning.fragments.PlanNewCustomerFragment;
import com.brivarex.fintechapp.journey.planning.fragments.PlanNewCustomerFragmentMembersInjector;
import com.brivarex.fintechapp.journey.planning.fragments.PlanTabFragment;
import com.brivarex.fintechapp.journey.pwp.activity.PWPPrivateActivity;
import com.brivarex.fintechapp.journey.sns.data.remote.CommentService;
import com.brivarex.fintechapp.journey.sns.data.repo.CommentRepository;
import com.brivarex.fintechapp.journey.sns.data.repo.CommentRepositoryModule;
import com.brivarex.fintechapp.journey.sns.data.repo.InformationRepository;
import com.brivarex.fintechapp.journey.sns.data.repo.InformationRepositoryModule;
import com.brivarex.fintechapp.journey.sns.data.repo.PkRepository;
import com.brivarex.fintechapp.journey.sns.data.repo.PkRepositoryModule;
import com.brivarex.fintechapp.journey.sns.data.repo.SnsUploadRepository;
import com.brivarex.fintechapp.journey.sns.data.repo.SnsUploadRepositoryModule;
import com.brivarex.fintechapp.journey.sns.di.CoroutinesModule;
import com.brivarex.fintechapp.journey.sns.di.NetApiModule;
import com.brivarex.fintechapp.journey.sns.di.ResourcesModule;
import com.brivarex.fintechapp.journey.sns.di.ServiceModule;
import com.brivarex.fintechapp.journey.sns.module.comment.CommentListFragment;
import com.brivarex.fintechapp.journey.sns.module.comment.CommentListViewModel;
import com.brivarex.fintechapp.journey.sns.module.comment.CommentViewModelKeyModule;
import com.brivarex.fintechapp.journey.sns.module.comment.jiuyan.JiuyanCommentViewModelKeyModule;
import com.brivarex.fintechapp.journey.sns.module.comment.jiuyan.SimpleCommentViewModel;
import com.brivarex.fintechapp.journey.sns.module.comment.mine.MineCommentContainerActivity;
import com.brivarex.fintechapp.journey.sns.module.comment.mine.MineCommentFirstViewModelKeyModule;
import com.brivarex.fintechapp.journey.sns.module.comment.mine.MineCommentFragment;
import com.brivarex.fintechapp.journey.sns.module.comment.mine.MineCommentSecondViewModelKeyModule;
import com.brivarex.fintechapp.journey.sns.module.comment.mine.MineCommentViewModel;
import com.brivarex.fintechapp.journey.sns.module.comment.mine.UserCommentViewModel;
import com.brivarex.fintechapp.journey.sns.module.event.detail.EventDetailViewModelKeyModule;
import com.brivarex.fintechapp.journey.sns.module.event.detail.SNSEventDetailActivity;
import com.brivarex.fintechapp.journey.sns.module.event.detail.SNSEventDetailFragment;
import com.brivarex.fintechapp.journey.sns.module.event.detail.SNSEventDetailViewModel;
import com.brivarex.fintechapp.journey.sns.module.idea.IdeaViewModel;
import com.brivarex.fintechapp.journey.sns.module.idea.IdeaViewModelKeyModule;
import com.brivarex.fintechapp.journey.sns.module.idea.collect.CollectIdeaListFragment;
import com.brivarex.fintechapp.journey.sns.module.idea.collect.CollectIdeaListViewModel;
import com.brivarex.fintechapp.journey.sns.module.idea.collect.IdeaCollectViewModelKeyModule;
import com.brivarex.fintechapp.journey.sns.module.idea.detail.IdeaDetailActivity;
import com.brivarex.fintechapp.journey.sns.module.idea.detail.IdeaDetailContainerFragment;
import com.brivarex.fintechapp.journey.sns.module.idea.detail.IdeaDetailContainerViewModel;
import com.brivarex.fintechapp.journey.sns.module.idea.detail.IdeaDetailFirstViewModelKeyModule;
import com.brivarex.fintechapp.journey.sns.module.idea.detail.IdeaDetailFragment;
import com.brivarex.fintechapp.journey.sns.module.idea.detail.IdeaDetailSecondViewModelKeyModule;
import com.brivarex.fintechapp.journey.sns.module.idea.detail.IdeaDetailViewModel;
import com.brivarex.fintechapp.journey.sns.module.idea.discuss.DiscussDetailActivity;
import com.brivarex.fintechapp.journey.sns.module.idea.discuss.DiscussDetailFragment;
import com.brivarex.fintechapp.journey.sns.module.idea.discuss.DiscussDetailViewModel;
import com.brivarex.fintechapp.journey.sns.module.idea.discuss.DiscussViewModelKeyModule;
import com.brivarex.fintechapp.journey.sns.module.idea.discuss.list.DiscussAllListActivity;
import com.brivarex.fintechapp.journey.sns.module.idea.discuss.list.DiscussAllListFragment;
import com.brivarex.fintechapp.journey.sns.module.idea.discuss.list.DiscussAllListViewModel;
import com.brivarex.fintechapp.journey.sns.module.idea.discuss.list.DiscussListViewModelKeyModule;
import com.brivarex.fintechapp.journey.sns.module.idea.discuss.recommend.DiscussRecommendViewModelKeyModule;
import com.brivarex.fintechapp.journey.sns.module.idea.discuss.recommend.RecommendDiscussActivity;
import com.brivarex.fintechapp.journey.sns.module.idea.discuss.recommend.RecommendDiscussListFragment;
import com.brivarex.fintechapp.journey.sns.module.idea.discuss.recommend.RecommendDiscussViewModel;
import com.brivarex.fintechapp.journey.sns.module.idea.publish.IdeaPublishViewModelKeyModule;
import com.brivarex.fintechapp.journey.sns.module.idea.publish.PublishIdeaActivity;
import com.brivarex.fintechapp.journey.sns.module.idea.publish.PublishIdeaFragment;
import com.brivarex.fintechapp.journey.sns.module.idea.publish.PublishIdeaViewModel;
import com.brivarex.fintechapp.journey.sns.module.pk.PKDetailActivity;
import com.brivarex.fintechapp.journey.sns.module.pk.PKDetailFragment;
import com.brivarex.fintechapp.journey.sns.module.pk.PKDetailViewModel;
import com.brivarex.fintechapp.journey.sns.module.pk.PkViewModelKeyModule;
import com.brivarex.fintechapp.journey.sns.module.plaza.InteractivePlazaActivity;
import com.brivarex.fintechapp.journey.sns.module.plaza.InteractivePlazaFragment;
import com.brivarex.fintechapp.journey.sns.module.plaza.InteractivePlazaViewModel;
import com.brivarex.fintechapp.journey.sns.module.plaza.PlazaViewModelKeyModule;
import com.brivarex.fintechapp.journey.sns.module.user.UserCenterActivity;
import com.brivarex.fintechapp.journey.sns.module.user.UserCenterViewModel;
import com.brivarex.fintechapp.journey.sns.module.user.UserIdeaFragment;
import com.brivarex.fintechapp.journey.sns.module.user.UserViewModelKeyModule;
import com.brivarex.fintechapp.journey.sns.module.user.comment.UserCommentFragment;
import com.brivarex.fintechapp.journey.sns.module.user.task.MineAvatarBorderFragment;
import com.brivarex.fintechapp.journey.sns.module.user.task.UserExtraContainerActivity;
import com.brivarex.fintechapp.journey.sns.module.video.VideoListActivity;
import com.brivarex.fintechapp.journey.sns.module.video.VideoListFragment;
import com.brivarex.fintechapp.journey.sns.module.video.VideoListViewModel;
import com.brivarex.fintechapp.journey.sns.module.video.VideoViewModelKeyModule;
import com.brivarex.fintechapp.journey.sns.module.vote.answer.VoteAnswerViewModelKeyModule;
import com.brivarex.fintechapp.journey.sns.module.vote.answer.VoteQuestionListActivity;
import com.brivarex.fintechapp.journey.sns.module.vote.answer.VoteQuestionListFragment;
import com.brivarex.fintechapp.journey.sns.module.vote.answer.VoteQuestionListViewModel;
import com.brivarex.fintechapp.journey.sns.module.vote.detail.VoteDetailActivity;
import com.brivarex.fintechapp.journey.sns.module.vote.detail.VoteDetailFragment;
import com.brivarex.fintechapp.journey.sns.module.vote.detail.VoteDetailViewModel;
import com.brivarex.fintechapp.journey.sns.module.vote.detail.VoteDetailViewModelKeyModule;
import com.brivarex.fintechapp.journey.vip.activity.VipGrowUpValueActivity;
import com.brivarex.fintechapp.journey.vip.activity.VipMyAuthInfoActivity;
import com.brivarex.fintechapp.journey.vip.activity.VipPanelActivity;
import com.brivarex.fintechapp.journey.vip.benefit.BenefitFragment;
import com.brivarex.fintechapp.journey.vip.net.VipApiService;
import com.brivarex.fintechapp.journey.vip.repository.BenefitRepository;
import com.brivarex.fintechapp.journey.vip.repository.BenefitRepositoryImpl;
import com.brivarex.fintechapp.journey.vip.repository.VipAuthRepository;
import com.brivarex.fintechapp.journey.vip.repository.VipAuthRepositoryImpl;
import com.brivarex.fintechapp.journey.vip.viewmodel.BenefitViewModel;
import com.brivarex.fintechapp.journey.vip.viewmodel.VipAuthViewModel;
import com.brivarex.fintechapp.journey.vip.viewmodel.VipFirstViewModelKeyModule;
import com.brivarex.fintechapp.journey.vip.viewmodel.VipSecondViewModelKeyModule;
import com.brivarex.fintechapp.journey.wealth.activities.AssetTransferActivity;
import com.brivarex.fintechapp.journey.wealth.activities.PropertyTargetActivity;
import com.brivarex.fintechapp.journey.wealth.activities.PropertyTargetActivityMembersInjector;
import com.brivarex.fintechapp.journey.wealth.enigne.retirement.RetirementNewsActivity;
import com.brivarex.fintechapp.journey.wealth.enigne.retirement.RetirementNewsFragment;
import com.brivarex.fintechapp.journey.wealth.enigne.saveplan.SavePlanActivity;
import com.brivarex.fintechapp.journey.wealth.enigne.saveplan.SavePlanDetailActivity;
import com.brivarex.fintechapp.journey.wealth.enigne.saveplan.SavePlanFragment;
import com.brivarex.fintechapp.journey.wealth.enigne.saveplan.SavePlanFragment_MembersInjector;
import com.brivarex.fintechapp.journey.wealth.fragments.PropertyStatisticalFragment;
import com.brivarex.fintechapp.journey.wealth.fragments.PropertyTargetFragment;
import com.brivarex.fintechapp.journey.wealth.fragments.PropertyTargetFragment_MembersInjector;
import com.brivarex.fintechapp.journey.wealth.viewmodels.SavePlanDataViewModel;
import com.brivarex.fintechapp.journey.wealth.viewmodels.WealthViewModelKeyModule;
import com.brivarex.fintechapp.pinnacleplugin.PinnaclePlugin;
import com.brivarex.fintechapp.pinnacleplugin.di.PinnaclePluginModule_ProvidePinnaclePluginFactory;
import com.brivarex.mobilebanking.platformhub.microkernel.DependencyGraph;
import com.brivarex.mobilebanking.platformhub.microkernel.MicroKernel;
import com.brivarex.mobilebanking.platformhub.microkernel.PolicyUUIDChecker;
import com.brivarex.mobilebanking.platformhub.microkernel.util.AssetsLoader;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import insurance.api.InsuranceService;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

/**
 * The Dagger implementation of AppComponent and its Hilt subcomponents, written as dagger-compiler
 * generates it in Hilt's default fast-init mode (one SwitchingProvider per component) while no
 * annotation processing runs in the build. It holds the bindings the app's entry points reach:
 * the micro-kernel and its two plug-ins (Singleton), the activity-retained lifecycle, and the
 * builders that take Hilt from the application down to activities, fragments, views and view
 * models, the inject methods of every activity and fragment that ActivitySubcomponent and
 * FragmentSubcomponent list, with the app-wide bindings their fields need, and the 28 view models
 * that HiltViewModelFactory creates through the key and binds modules of the two subcomponents.
 */
public final class DaggerAppComponent {
  /**
   * Nothing outside creates this class; it only groups the component implementations, and
   * builder() is the way in.
   */
  private DaggerAppComponent() {
  }

  /**
   * Each call starts an independent graph: two AppComponentImpls built from two Builders share no
   * singletons, so two kernels, two AssetsLoaders and two API clients would exist side by side.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the module instances whose instance methods the graph calls later; modules reached
   * through a static method or their INSTANCE, such as ApiModule, AppModule and CoroutinesModule,
   * never pass through here.
   */
  public static final class Builder {
    /**
     * The one module without a default: build() refuses to run without it, because AssetsLoader,
     * resources() and CommentListViewModel all read the application Context from it.
     */
    private ApplicationContextModule applicationContextModule;

    private CommentRepositoryModule commentRepositoryModule;

    private InformationRepositoryModule informationRepositoryModule;

    private NetApiModule netApiModule;

    private PkRepositoryModule pkRepositoryModule;

    private ResourcesModule resourcesModule;

    private ServiceModule serviceModule;

    private SnsUploadRepositoryModule snsUploadRepositoryModule;

    private Builder() {
    }

    /**
     * Null is rejected at once with NullPointerException, so passing null cannot fall back quietly
     * to a default module in build(); the same holds for every setter below.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * A module set here is kept as given and build() will not replace it, so a caller can hand in
     * its own CommentRepositoryModule before build().
     */
    public Builder commentRepositoryModule(CommentRepositoryModule commentRepositoryModule) {
      this.commentRepositoryModule = Preconditions.checkNotNull(commentRepositoryModule);
      return this;
    }

    public Builder informationRepositoryModule(
        InformationRepositoryModule informationRepositoryModule) {
      this.informationRepositoryModule = Preconditions.checkNotNull(informationRepositoryModule);
      return this;
    }

    public Builder netApiModule(NetApiModule netApiModule) {
      this.netApiModule = Preconditions.checkNotNull(netApiModule);
      return this;
    }

    public Builder pkRepositoryModule(PkRepositoryModule pkRepositoryModule) {
      this.pkRepositoryModule = Preconditions.checkNotNull(pkRepositoryModule);
      return this;
    }

    public Builder resourcesModule(ResourcesModule resourcesModule) {
      this.resourcesModule = Preconditions.checkNotNull(resourcesModule);
      return this;
    }

    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder snsUploadRepositoryModule(SnsUploadRepositoryModule snsUploadRepositoryModule) {
      this.snsUploadRepositoryModule = Preconditions.checkNotNull(snsUploadRepositoryModule);
      return this;
    }

    /**
     * Checks the required Context module before anything is created, then fills each optional
     * module still null with a new instance. Without applicationContextModule,
     * checkBuilderRequirement throws IllegalStateException naming ApplicationContextModule and no
     * module is constructed.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Only a field still null gets a default; for example a NetApiModule passed in earlier is
      // left alone here and becomes the module that builds the shared API client.
      if (commentRepositoryModule == null) {
        this.commentRepositoryModule = new CommentRepositoryModule();
      }
      if (informationRepositoryModule == null) {
        this.informationRepositoryModule = new InformationRepositoryModule();
      }
      if (netApiModule == null) {
        this.netApiModule = new NetApiModule();
      }
      if (pkRepositoryModule == null) {
        this.pkRepositoryModule = new PkRepositoryModule();
      }
      if (resourcesModule == null) {
        this.resourcesModule = new ResourcesModule();
      }
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      if (snsUploadRepositoryModule == null) {
        this.snsUploadRepositoryModule = new SnsUploadRepositoryModule();
      }
      // Arguments follow the constructor's parameter order exactly; all eight are non-null by this
      // point, the first by the check above and the rest by the defaults.
      return new AppComponentImpl(applicationContextModule, commentRepositoryModule,
          informationRepositoryModule, netApiModule, pkRepositoryModule, resourcesModule,
          serviceModule, snsUploadRepositoryModule);
    }
  }

  /**
   * Made by AppComponentImpl.retainedComponentBuilder, a new one per call; it holds the
   * SavedStateHandleHolder until build() creates the retained component.
   */
  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      // The holder is required: a null here throws at once, and a build() without this call throws
      // IllegalStateException naming SavedStateHandleHolder.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ActivityRetainedSubcomponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // Every build creates a new ActivityRetainedCImpl with its own memoised
      // ActivityRetainedLifecycle; activities built under one retained component share that
      // lifecycle, while a second retained component gets another.
      return new ActivityRetainedCImpl(appComponentImpl, savedStateHandleHolder);
    }
  }

  /**
   * Made by ActivityRetainedCImpl.activityComponentBuilder; carries both ancestors so the activity
   * component, and the fragment and view-model components built below it, reach the same
   * application singletons and the same retained component.
   */
  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivitySubcomponent build() {
      // An activity must be given through activity(...) first; otherwise build() throws
      // IllegalStateException naming Activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(appComponentImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Carries all three ancestors because the fragment component asks the activity component for its
   * view-model factory, and the activity component in turn needs the retained component to build
   * view-model components.
   */
  private static final class FragmentCBuilder implements FragmentComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // A fragment is required; each build yields a new FragmentCImpl bound to the same activity
      // component that made this builder.
      return new FragmentCImpl(appComponentImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Only the application component is passed down; the component built here reaches nothing from
   * the fragment or activity above it.
   */
  private static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private View view;

    private ViewWithFragmentCBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewSubcomponent build() {
      // A view must be set through view(...) before build(), or IllegalStateException names View.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(appComponentImpl, view);
    }
  }

  /**
   * Made by ActivityCImpl.viewComponentBuilder; like the fragment-view builder it carries just the
   * application component.
   */
  private static final class ViewCBuilder implements ViewComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private View view;

    private ViewCBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Returns the type ValidatingInputFilter, which ViewCImpl extends; the view is still required
     * before build().
     */
    @Override
    public ValidatingInputFilter build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(appComponentImpl, view);
    }
  }

  /**
   * A new one is made on each ActivityCImpl.getHiltInternalFactoryFactory call; Hilt's view-model
   * factory fills in the SavedStateHandle and ViewModelLifecycle of the view model it is creating
   * before calling build().
   */
  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public AppSubcomponent build() {
      // Both inputs are required and the handle is checked first, so with neither set the error
      // names SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build makes a new ViewModelCImpl with its own 28 providers, tied to the retained
      // component this builder came from.
      return new ViewModelCImpl(appComponentImpl, activityRetainedCImpl, savedStateHandle,
          viewModelLifecycle);
    }
  }

  /**
   * Made by AppComponentImpl.serviceComponentBuilder; carries only the application component to
   * the service component.
   */
  private static final class ServiceCBuilder implements ServiceComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private Service service;

    private ServiceCBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceSubcomponent build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      // A service is required before build(); the new ServiceCImpl keeps only the application
      // component.
      return new ServiceCImpl(appComponentImpl, service);
    }
  }

  /**
   * Keeps only the application component; this component adds no bindings of its own.
   */
  private static final class ViewWithFragmentCImpl extends ViewSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private ViewWithFragmentCImpl(AppComponentImpl appComponentImpl, View viewParam) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  /**
   * Injects the fragments that FragmentSubcomponent lists. Every value it sets comes from an
   * application provider wrapped in DoubleCheck, so two fragments injected with, say,
   * AccountBookApi or SimpleDateFormat receive the very same objects, also shared with activities.
   */
  private static final class FragmentCImpl extends FragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private FragmentCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Sets no fields on the fragment; the method still has to exist because the subcomponent type
     * declares it, and the same holds for each empty inject method below.
     */
    @Override
    public void injectLoginContainerFragment(LoginContainerFragment loginContainerFragment) {
    }

    /**
     * Assigns the field directly instead of through a members injector, so mMineApi must stay
     * public for this to compile; it receives the application's single ApiService (application
     * provider id 5).
     */
    @Override
    public void inject(com.brivarex.fintechapp.journey.account.engine.onekeylogin.OneKeyLoginFragment instance) {
      instance.mMineApi = appComponentImpl.provideThirdApiProvider.get();
    }

    @Override
    public void inject(com.brivarex.fintechapp.journey.insurance.enigne.insurance.InsuranceFragment instance) {
    }

    @Override
    public void inject(com.brivarex.fintechapp.journey.insurance.enigne.insurance.InsuranceListFragment instance) {
    }

    @Override
    public void inject(com.brivarex.fintechapp.journey.insurance.enigne.insurance.MyFamilyInsuranceFragment instance) {
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
    }

    @Override
    public void injectLoginVerifyCodeFragment(LoginVerifyCodeFragment loginVerifyCodeFragment) {
    }

    /**
     * Hands off to the private helper that goes through OneKeyLoginFragment_MembersInjector; the
     * helper's return value is dropped.
     */
    @Override
    public void injectOneKeyLoginFragment(OneKeyLoginFragment oneKeyLoginFragment) {
      injectOneKeyLoginFragment2(oneKeyLoginFragment);
    }

    @Override
    public void inject(CollectDingPanFragment collectDingPanFragment) {
    }

    @Override
    public void inject(CollectEssayFragment collectEssayFragment) {
    }

    @Override
    public void inject(CollectMoningPaperFragment collectMoningPaperFragment) {
    }

    @Override
    public void inject(CollectToolFragment collectToolFragment) {
    }

    @Override
    public void inject(CollectVideoFragment collectVideoFragment) {
    }

    /**
     * Hands off to the helper that sets both presenter and date format on the fragment.
     */
    @Override
    public void injectIncomeExpendAddFragment(IncomeExpendAddFragment incomeExpendAddFragment) {
      injectIncomeExpendAddFragment2(incomeExpendAddFragment);
    }

    @Override
    public void injectIncomeExpendFragment(IncomeExpendFragment incomeExpendFragment) {
      injectIncomeExpendFragment2(incomeExpendFragment);
    }

    /**
     * Hands off to the helper that sets the account repository.
     */
    @Override
    public void inject(PlanNewCustomerFragment planNewCustomerFragment) {
      injectPlanNewCustomerFragment2(planNewCustomerFragment);
    }

    @Override
    public void inject(PlanTabFragment planTabFragment) {
    }

    @Override
    public void injectCommentListFragment(CommentListFragment commentListFragment) {
    }

    @Override
    public void injectFragment(SNSEventDetailFragment sNSEventDetailFragment) {
    }

    @Override
    public void injectFragment(CollectIdeaListFragment collectIdeaListFragment) {
    }

    @Override
    public void injectFragment(IdeaDetailContainerFragment ideaDetailContainerFragment) {
    }

    @Override
    public void injectFragment(IdeaDetailFragment ideaDetailFragment) {
    }

    @Override
    public void inject(DiscussDetailFragment discussDetailFragment) {
    }

    @Override
    public void inject(DiscussAllListFragment discussAllListFragment) {
    }

    @Override
    public void inject(RecommendDiscussListFragment recommendDiscussListFragment) {
    }

    @Override
    public void inject(PublishIdeaFragment publishIdeaFragment) {
    }

    @Override
    public void injectFragment(PKDetailFragment pKDetailFragment) {
    }

    @Override
    public void injectFragment(InteractivePlazaFragment interactivePlazaFragment) {
    }

    @Override
    public void inject(UserIdeaFragment userIdeaFragment) {
    }

    @Override
    public void inject(MineAvatarBorderFragment mineAvatarBorderFragment) {
    }

    @Override
    public void injectFragment(VideoListFragment videoListFragment) {
    }

    @Override
    public void injectFragment(VoteQuestionListFragment voteQuestionListFragment) {
    }

    @Override
    public void inject(RetirementNewsFragment retirementNewsFragment) {
    }

    /**
     * Hands off to the helper that sets the user settings field.
     */
    @Override
    public void inject(SavePlanFragment savePlanFragment) {
      injectSavePlanFragment2(savePlanFragment);
    }

    @Override
    public void inject(PropertyTargetFragment propertyTargetFragment) {
      injectPropertyTargetFragment2(propertyTargetFragment);
    }

    /**
     * Hands off to the helper that sets the two dependencies and the date format.
     */
    @Override
    public void injectWarrantyListFragment(WarrantyListFragment warrantyListFragment) {
      injectWarrantyListFragment2(warrantyListFragment);
    }

    @Override
    public void injectValidWarrantyListFragment(ValidWarrantyListFragment validWarrantyListFragment) {
      injectValidWarrantyListFragment2(validWarrantyListFragment);
    }

    @Override
    public void injectMineCommentFragment(MineCommentFragment mineCommentFragment) {
    }

    @Override
    public void inject(UserCommentFragment userCommentFragment) {
    }

    @Override
    public void injectFragment(VoteDetailFragment voteDetailFragment) {
    }

    @Override
    public void inject(BenefitFragment benefitFragment) {
    }

    @Override
    public void inject(PropertyStatisticalFragment propertyStatisticalFragment) {
    }

    /**
     * Sets mineApi through the members injector's static method. The instance is returned only so
     * the helper can be used in an expression; the caller ignores it, which CanIgnoreReturnValue
     * allows.
     */
    @CanIgnoreReturnValue
    private OneKeyLoginFragment injectOneKeyLoginFragment2(OneKeyLoginFragment instance) {
      OneKeyLoginFragment_MembersInjector.injectMineApi(instance, appComponentImpl.provideThirdApiProvider.get());
      return instance;
    }

    /**
     * The presenter is the AccountBookApi singleton (application id 9) and the date format the
     * SimpleDateFormat singleton (id 10), both objects shared with every other injectee of those
     * types.
     */
    @CanIgnoreReturnValue
    private IncomeExpendAddFragment injectIncomeExpendAddFragment2(IncomeExpendAddFragment instance) {
      IncomeExpendAddFragment_MembersInjector.setPresenter(instance, appComponentImpl.provideAccountBookApiProvider.get());
      IncomeExpendAddFragment_MembersInjector.setDateFormat(instance, appComponentImpl.provideDateFormatProvider.get());
      return instance;
    }

    /**
     * The same two fields as the add fragment, set in the other order; the values come from
     * independent providers, so neither get depends on the other having run.
     */
    @CanIgnoreReturnValue
    private IncomeExpendFragment injectIncomeExpendFragment2(IncomeExpendFragment instance) {
      IncomeExpendFragment_MembersInjector.setDateFormat(instance, appComponentImpl.provideDateFormatProvider.get());
      IncomeExpendFragment_MembersInjector.setPresenter(instance, appComponentImpl.provideAccountBookApiProvider.get());
      return instance;
    }

    /**
     * The repository comes from bindBankClientRepositoryProvider (application id 12); its first
     * get also creates the PwpApi (id 11) that BankClientRepositoryImpl is built with.
     */
    @CanIgnoreReturnValue
    private PlanNewCustomerFragment injectPlanNewCustomerFragment2(PlanNewCustomerFragment instance) {
      PlanNewCustomerFragmentMembersInjector.injectAccountRepository(instance, appComponentImpl.bindBankClientRepositoryProvider.get());
      return instance;
    }

    /**
     * userSettings receives the InvestmentPlanApi singleton (application id 8).
     */
    @CanIgnoreReturnValue
    private SavePlanFragment injectSavePlanFragment2(SavePlanFragment instance) {
      SavePlanFragment_MembersInjector.injectUserSettings(instance, appComponentImpl.provideWalletApiProvider.get());
      return instance;
    }

    /**
     * Only the date format is set, the same SimpleDateFormat instance the accountbook and
     * insurance screens receive.
     */
    @CanIgnoreReturnValue
    private PropertyTargetFragment injectPropertyTargetFragment2(PropertyTargetFragment instance) {
      PropertyTargetFragment_MembersInjector.injectDateFormat(instance, appComponentImpl.provideDateFormatProvider.get());
      return instance;
    }

    /**
     * Three fields from three application singletons: secondDependency is the InsuranceService (id
     * 6), dateFormat the SimpleDateFormat (id 10) and firstDependency the AccountBookApi (id 9).
     */
    @CanIgnoreReturnValue
    private WarrantyListFragment injectWarrantyListFragment2(WarrantyListFragment instance) {
      WarrantyListFragment_MembersInjector.injectSecondDependency(instance, appComponentImpl.provideSecondApiProvider.get());
      WarrantyListFragment_MembersInjector.injectDateFormat(instance, appComponentImpl.provideDateFormatProvider.get());
      WarrantyListFragment_MembersInjector.injectFirstDependency(instance, appComponentImpl.provideAccountBookApiProvider.get());
      return instance;
    }

    /**
     * Same three fields and sources as the full warranty list fragment, through this fragment's
     * own members injector.
     */
    @CanIgnoreReturnValue
    private ValidWarrantyListFragment injectValidWarrantyListFragment2(ValidWarrantyListFragment instance) {
      ValidWarrantyListFragment_MembersInjector.injectSecondDependency(instance, appComponentImpl.provideSecondApiProvider.get());
      ValidWarrantyListFragment_MembersInjector.injectDateFormat(instance, appComponentImpl.provideDateFormatProvider.get());
      ValidWarrantyListFragment_MembersInjector.injectFirstDependency(instance, appComponentImpl.provideAccountBookApiProvider.get());
      return instance;
    }

    /**
     * Delegates to the enclosing activity component, so a fragment's view models are built from
     * the same 28-class key set and under the same retained component as the activity's.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * A new builder per call, passing on only the application component.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(appComponentImpl);
    }
  }

  /**
   * Keeps only the application component and declares no bindings of its own.
   */
  private static final class ViewCImpl extends ValidatingInputFilter {
    private final AppComponentImpl appComponentImpl;

    private ViewCImpl(AppComponentImpl appComponentImpl, View viewParam) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  /**
   * Injects the activities ActivitySubcomponent lists and is the parent that fragment, view and
   * view-model components are built from. It keeps the retained component so the ViewModelCBuilder
   * it creates is tied to that component rather than to this activity.
   */
  private static final class ActivityCImpl extends ActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference under the same naming as the ancestor fields, handed to the fragment builder;
     * field initialisers run before the constructor body, so it is set by the time any method
     * runs.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /** MainActivity declares no injected members, so there is nothing to set. */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    /**
     * Direct field assignment as for the one-key login fragment, so mMineApi must be public; the
     * value is the application ApiService singleton.
     */
    @Override
    public void inject(com.brivarex.fintechapp.journey.account.activities.AuthenticationSuccessActivity instance) {
      instance.mMineApi = appComponentImpl.provideThirdApiProvider.get();
    }

    /**
     * Same direct assignment of the shared ApiService as the success screen above.
     */
    @Override
    public void inject(com.brivarex.fintechapp.journey.account.engine.onekeylogin.OneKeyLoginActivity instance) {
      instance.mMineApi = appComponentImpl.provideThirdApiProvider.get();
    }

    /**
     * Sets no fields on this activity.
     */
    @Override
    public void inject(com.brivarex.fintechapp.journey.wealth.activities.AssetFlowActivity instance) {
    }

    @Override
    public void inject(com.brivarex.fintechapp.journey.wealth.activities.PropertySettingActivity instance) {
    }

    @Override
    public void inject(com.brivarex.fintechapp.journey.insurance.enigne.addinsurance.AddInsuranceActivity instance) {
    }

    @Override
    public void inject(com.brivarex.fintechapp.journey.wealth.activities.PropertyStatisticalActivity instance) {
    }

    @Override
    public void inject(com.brivarex.fintechapp.journey.insurance.enigne.insurance.WealthInsuranceActivity instance) {
    }

    @Override
    public void inject(com.brivarex.fintechapp.journey.accountbook.activities.FourMoneyActivity instance) {
    }

    @Override
    public void inject(EditNameActivity editNameActivity) {
    }

    @Override
    public void inject(IPraiseActivity iPraiseActivity) {
    }

    @Override
    public void inject(MineCollectActivity mineCollectActivity) {
    }

    /**
     * Hands off to the helper that sets mineApi through the members injector.
     */
    @Override
    public void inject(RealNameAuthenticationActivity realNameAuthenticationActivity) {
      injectRealNameAuthenticationActivity2(realNameAuthenticationActivity);
    }

    @Override
    public void injectBindWxPhoneActivity(BindWxPhoneActivity bindWxPhoneActivity) {
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
    }

    /**
     * Hands off to the helper that sets the accountbook helper field.
     */
    @Override
    public void injectFamilyPropertyActivity(FamilyPropertyActivity familyPropertyActivity) {
      injectFamilyPropertyActivity2(familyPropertyActivity);
    }

    /**
     * Hands off to the helper that sets the presenter, which here is the AssetApi rather than
     * AccountBookApi.
     */
    @Override
    public void injectIncomeExpendActivity(IncomeExpendActivity incomeExpendActivity) {
      injectIncomeExpendActivity2(incomeExpendActivity);
    }

    @Override
    public void injectIncomeExpendAddActivity(IncomeExpendAddActivity incomeExpendAddActivity) {
    }

    /**
     * Hands off to the helper that sets date format and helper.
     */
    @Override
    public void injectIncomeExpendDetailActivity(IncomeExpendDetailActivity incomeExpendDetailActivity) {
      injectIncomeExpendDetailActivity2(incomeExpendDetailActivity);
    }

    @Override
    public void injectWealthAnalyzeActivity(WealthAnalyzeActivity wealthAnalyzeActivity) {
    }

    @Override
    public void injectWealthProgressActivity(WealthProgressActivity wealthProgressActivity) {
    }

    @Override
    public void injectWealthScoreActivity(WealthScoreActivity wealthScoreActivity) {
    }

    @Override
    public void inject(CommonWebViewActivity commonWebViewActivity) {
    }

    /**
     * A dialog injected through the activity component; the helper gives it the InsuranceService
     * singleton.
     */
    @Override
    public void inject(AddInsuranceDialog addInsuranceDialog) {
      injectAddInsuranceDialog2(addInsuranceDialog);
    }

    /**
     * Hands off to the helper that sets the dependency to the ApiService singleton.
     */
    @Override
    public void inject(FirstSyncInsuranceActivity firstSyncInsuranceActivity) {
      injectFirstSyncInsuranceActivity2(firstSyncInsuranceActivity);
    }

    /**
     * Hands off to the helper that sets the dependency to the InsuranceService singleton.
     */
    @Override
    public void injectWarrantyDetailActivity(WarrantyDetailActivity warrantyDetailActivity) {
      injectWarrantyDetailActivity2(warrantyDetailActivity);
    }

    @Override
    public void injectInsuranceOcrActivity(InsuranceOcrActivity insuranceOcrActivity) {
    }

    /**
     * Hands off to the helper that sets three fields.
     */
    @Override
    public void injectYearInsuranceCalendarActivity(YearInsuranceCalendarActivity yearInsuranceCalendarActivity) {
      injectYearInsuranceCalendarActivity2(yearInsuranceCalendarActivity);
    }

    @Override
    public void injectResearchOnLeekActivity(ResearchOnLeekActivity researchOnLeekActivity) {
    }

    @Override
    public void injectStockInfoDetailActivity(StockInfoDetailActivity stockInfoDetailActivity) {
    }

    @Override
    public void injectStockWatchingHomeActivity(StockWatchingHomeActivity stockWatchingHomeActivity) {
    }

    @Override
    public void inject(PWPPrivateActivity pWPPrivateActivity) {
    }

    @Override
    public void injectMineCommentContainerActivity(MineCommentContainerActivity mineCommentContainerActivity) {
    }

    @Override
    public void injectActivity(SNSEventDetailActivity sNSEventDetailActivity) {
    }

    @Override
    public void inject(DiscussDetailActivity discussDetailActivity) {
    }

    @Override
    public void inject(DiscussAllListActivity discussAllListActivity) {
    }

    @Override
    public void inject(RecommendDiscussActivity recommendDiscussActivity) {
    }

    @Override
    public void inject(PublishIdeaActivity publishIdeaActivity) {
    }

    @Override
    public void injectActivity(PKDetailActivity pKDetailActivity) {
    }

    @Override
    public void injectActivity(InteractivePlazaActivity interactivePlazaActivity) {
    }

    @Override
    public void inject(UserCenterActivity userCenterActivity) {
    }

    @Override
    public void inject(UserExtraContainerActivity userExtraContainerActivity) {
    }

    @Override
    public void injectActivity(VideoListActivity videoListActivity) {
    }

    @Override
    public void injectActivity(VoteQuestionListActivity voteQuestionListActivity) {
    }

    @Override
    public void injectGrowUpValueActivity(VipGrowUpValueActivity vipGrowUpValueActivity) {
    }

    @Override
    public void injectMyAuthInfoActivity(VipMyAuthInfoActivity vipMyAuthInfoActivity) {
    }

    @Override
    public void injectPanelActivity(VipPanelActivity vipPanelActivity) {
    }

    @Override
    public void injectAssetTransferActivity(AssetTransferActivity assetTransferActivity) {
    }

    /**
     * Hands off to the helper that sets both API fields.
     */
    @Override
    public void injectPropertyTargetActivity(PropertyTargetActivity propertyTargetActivity) {
      injectPropertyTargetActivity2(propertyTargetActivity);
    }

    @Override
    public void inject(RetirementNewsActivity retirementNewsActivity) {
    }

    @Override
    public void inject(SavePlanActivity savePlanActivity) {
    }

    @Override
    public void inject(SavePlanDetailActivity savePlanDetailActivity) {
    }

    /**
     * Hands off to the helper that sets the dependency.
     */
    @Override
    public void injectWarrantyListActivity(WarrantyListActivity warrantyListActivity) {
      injectWarrantyListActivity2(warrantyListActivity);
    }

    @Override
    public void injectValidWarrantyListActivity(ValidWarrantyListActivity validWarrantyListActivity) {
    }

    @Override
    public void injectActivity(IdeaDetailActivity ideaDetailActivity) {
    }

    @Override
    public void injectActivity(VoteDetailActivity voteDetailActivity) {
    }

    /**
     * mineApi gets the application ApiService (id 5), the same instance the login and success
     * screens receive.
     */
    @CanIgnoreReturnValue
    private RealNameAuthenticationActivity injectRealNameAuthenticationActivity2(RealNameAuthenticationActivity instance) {
      RealNameAuthenticationActivity_MembersInjector.injectMineApi(instance, appComponentImpl.provideThirdApiProvider.get());
      return instance;
    }

    /**
     * The helper field receives the AccountBookApi singleton (id 9).
     */
    @CanIgnoreReturnValue
    private FamilyPropertyActivity injectFamilyPropertyActivity2(FamilyPropertyActivity instance) {
      FamilyPropertyActivityMembersInjector.injectHelper(instance, appComponentImpl.provideAccountBookApiProvider.get());
      return instance;
    }

    /**
     * presenter receives the AssetApi singleton (id 7), not the AccountBookApi that the
     * income-expend fragments get as their presenter.
     */
    @CanIgnoreReturnValue
    private IncomeExpendActivity injectIncomeExpendActivity2(IncomeExpendActivity instance) {
      IncomeExpendActivityMembersInjector.injectPresenter(instance, appComponentImpl.provideFourthApiProvider.get());
      return instance;
    }

    /**
     * Date format first, then helper; both come from separate memoised providers (ids 10 and 9).
     */
    @CanIgnoreReturnValue
    private IncomeExpendDetailActivity injectIncomeExpendDetailActivity2(IncomeExpendDetailActivity instance) {
      IncomeExpendDetailActivityMembersInjector.injectDateFormat(instance, appComponentImpl.provideDateFormatProvider.get());
      IncomeExpendDetailActivityMembersInjector.injectHelper(instance, appComponentImpl.provideAccountBookApiProvider.get());
      return instance;
    }

    /**
     * factory receives the InsuranceService singleton (id 6).
     */
    @CanIgnoreReturnValue
    private AddInsuranceDialog injectAddInsuranceDialog2(AddInsuranceDialog instance) {
      AddInsuranceDialogMembersInjector.injectFactory(instance, appComponentImpl.provideSecondApiProvider.get());
      return instance;
    }

    /**
     * dependency receives the ApiService singleton (id 5).
     */
    @CanIgnoreReturnValue
    private FirstSyncInsuranceActivity injectFirstSyncInsuranceActivity2(FirstSyncInsuranceActivity instance) {
      FirstSyncInsuranceActivityMembersInjector.injectDependency(instance, appComponentImpl.provideThirdApiProvider.get());
      return instance;
    }

    /**
     * dependency receives the InsuranceService singleton (id 6).
     */
    @CanIgnoreReturnValue
    private WarrantyDetailActivity injectWarrantyDetailActivity2(WarrantyDetailActivity instance) {
      WarrantyDetailActivity_MembersInjector.injectDependency(instance, appComponentImpl.provideSecondApiProvider.get());
      return instance;
    }

    /**
     * Three fields from three singletons: the InsuranceService (id 6), the SimpleDateFormat (id
     * 10) and the ApiService (id 5).
     */
    @CanIgnoreReturnValue
    private YearInsuranceCalendarActivity injectYearInsuranceCalendarActivity2(YearInsuranceCalendarActivity instance) {
      YearInsuranceCalendarActivityMembersInjector.injectInsuranceService(instance, appComponentImpl.provideSecondApiProvider.get());
      YearInsuranceCalendarActivityMembersInjector.injectDateFormat(instance, appComponentImpl.provideDateFormatProvider.get());
      YearInsuranceCalendarActivityMembersInjector.injectApiService(instance, appComponentImpl.provideThirdApiProvider.get());
      return instance;
    }

    /**
     * mPropertyApi receives the AssetApi singleton (id 7) and mApi the AccountBookApi singleton
     * (id 9).
     */
    @CanIgnoreReturnValue
    private PropertyTargetActivity injectPropertyTargetActivity2(PropertyTargetActivity instance) {
      PropertyTargetActivityMembersInjector.injectMPropertyApi(instance, appComponentImpl.provideFourthApiProvider.get());
      PropertyTargetActivityMembersInjector.injectMApi(instance, appComponentImpl.provideAccountBookApiProvider.get());
      return instance;
    }

    /**
     * dependency receives the ApiService singleton (id 5), while the fragment of the same screen
     * receives InsuranceService and AccountBookApi instead.
     */
    @CanIgnoreReturnValue
    private WarrantyListActivity injectWarrantyListActivity2(WarrantyListActivity instance) {
      WarrantyListActivity_MembersInjector.injectDependency(instance, appComponentImpl.provideThirdApiProvider.get());
      return instance;
    }

    /**
     * Builds a new InternalFactoryFactory on each call, pairing the key map with a fresh
     * ViewModelCBuilder. Hilt's factory builds a class found in the key map through a view-model
     * component, and leaves any other class to the default factory.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
          new ViewModelCBuilder(appComponentImpl, activityRetainedCImpl));
    }

    /** The @HiltViewModel classes, one entry from each key module of ActivityRetainedSubcomponent. */
    Map<Class<?>, Boolean> getViewModelKeys() {
      // Keys are class names as strings, so LazyClassKeyMap can match a Class without loading all
      // 28 classes up front. The names must match those in ViewModelCImpl.getHiltViewModelMap, or
      // a class marked here finds no provider there; for example the SavePlanDataViewModel entry
      // takes its value from WealthViewModelKeyModule.provide(), which returns true.
      return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(28)
          .put("com.brivarex.fintechapp.journey.account.view.BankClientViewModel", AccountViewViewModelKeyModule.provide())
          .put("com.brivarex.fintechapp.journey.vip.viewmodel.BenefitViewModel", VipFirstViewModelKeyModule.provide())
          .put("com.brivarex.fintechapp.journey.vip.viewmodel.VipAuthViewModel", VipSecondViewModelKeyModule.provide())
          .put("com.brivarex.fintechapp.journey.sns.module.idea.collect.CollectIdeaListViewModel", IdeaCollectViewModelKeyModule.provide())
          .put("com.brivarex.fintechapp.journey.account.viewmodels.CollectionViewModel", AccountFirstViewModelKeyModule.provide())
          .put("com.brivarex.fintechapp.journey.account.viewmodels.OneKeyLoginDataViewModel", AccountSecondViewModelKeyModule.provide())
          .put("com.brivarex.fintechapp.journey.account.viewmodels.UpvoteViewModel", AccountThirdViewModelKeyModule.provide())
          .put("com.brivarex.fintechapp.journey.sns.module.comment.CommentListViewModel", CommentViewModelKeyModule.provide())
          .put("com.brivarex.fintechapp.journey.sns.module.idea.discuss.list.DiscussAllListViewModel", DiscussListViewModelKeyModule.provide())
          .put("com.brivarex.fintechapp.journey.sns.module.idea.discuss.DiscussDetailViewModel", DiscussViewModelKeyModule.provide())
          .put("com.brivarex.fintechapp.journey.sns.module.idea.detail.IdeaDetailContainerViewModel", IdeaDetailFirstViewModelKeyModule.provide())
          .put("com.brivarex.fintechapp.journey.sns.module.idea.detail.IdeaDetailViewModel", IdeaDetailSecondViewModelKeyModule.provide())
          .put("com.brivarex.fintechapp.journey.sns.module.idea.IdeaViewModel", IdeaViewModelKeyModule.provide())
          .put("com.brivarex.fintechapp.journey.accountbook.viewmodels.IncomeExpendDataModel", AccountBookFirstViewModelKeyModule.provide())
          .put("com.brivarex.fintechapp.journey.accountbook.viewmodels.IncomeExpendViewModel", AccountBookSecondViewModelKeyModule.provide())
          .put("com.brivarex.fintechapp.journey.sns.module.plaza.InteractivePlazaViewModel", PlazaViewModelKeyModule.provide())
          .put("com.brivarex.fintechapp.journey.sns.module.comment.mine.MineCommentViewModel", MineCommentFirstViewModelKeyModule.provide())
          .put("com.brivarex.fintechapp.journey.sns.module.comment.mine.UserCommentViewModel", MineCommentSecondViewModelKeyModule.provide())
          .put("com.brivarex.fintechapp.journey.sns.module.pk.PKDetailViewModel", PkViewModelKeyModule.provide())
          .put("com.brivarex.fintechapp.journey.sns.module.idea.publish.PublishIdeaViewModel", IdeaPublishViewModelKeyModule.provide())
          .put("com.brivarex.fintechapp.journey.sns.module.idea.discuss.recommend.RecommendDiscussViewModel", DiscussRecommendViewModelKeyModule.provide())
          .put("com.brivarex.fintechapp.journey.sns.module.event.detail.SNSEventDetailViewModel", EventDetailViewModelKeyModule.provide())
          .put("com.brivarex.fintechapp.journey.wealth.viewmodels.SavePlanDataViewModel", WealthViewModelKeyModule.provide())
          .put("com.brivarex.fintechapp.journey.sns.module.comment.jiuyan.SimpleCommentViewModel", JiuyanCommentViewModelKeyModule.provide())
          .put("com.brivarex.fintechapp.journey.sns.module.user.UserCenterViewModel", UserViewModelKeyModule.provide())
          .put("com.brivarex.fintechapp.journey.sns.module.video.VideoListViewModel", VideoViewModelKeyModule.provide())
          .put("com.brivarex.fintechapp.journey.sns.module.vote.detail.VoteDetailViewModel", VoteDetailViewModelKeyModule.provide())
          .put("com.brivarex.fintechapp.journey.sns.module.vote.answer.VoteQuestionListViewModel", VoteAnswerViewModelKeyModule.provide())
          .build());
    }

    /**
     * A new fragment builder per call, carrying this activity component so the fragment can ask it
     * for the view-model factory.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(appComponentImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * A new view builder per call, carrying only the application component.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(appComponentImpl);
    }
  }

  /**
   * One per view-model creation: holds that view model's SavedStateHandle and a provider for each
   * of the 28 classes, of which Hilt's factory asks only for the class it is creating.
   */
  private static final class ViewModelCImpl extends AppSubcomponent {
    /**
     * Read inside SwitchingProvider.get by the constructors that take a handle, for example ids 7,
     * 9 and 15; every view model built through this component gets this same handle.
     */
    private final SavedStateHandle savedStateHandle;

    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference passed to each SwitchingProvider so it can read savedStateHandle when get()
     * runs.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * None of these 28 providers is wrapped in DoubleCheck, so each get constructs a new view
     * model; keeping one instance is left to the ViewModelStore.
     */
    private Provider<BankClientViewModel> bankClientViewModelProvider;

    private Provider<BenefitViewModel> benefitViewModelProvider;

    private Provider<VipAuthViewModel> vipAuthViewModelProvider;

    private Provider<CollectIdeaListViewModel> collectIdeaListViewModelProvider;

    private Provider<CollectionViewModel> collectionViewModelProvider;

    private Provider<OneKeyLoginDataViewModel> oneKeyLoginDataViewModelProvider;

    private Provider<UpvoteViewModel> upvoteViewModelProvider;

    private Provider<CommentListViewModel> commentListViewModelProvider;

    private Provider<DiscussAllListViewModel> discussAllListViewModelProvider;

    private Provider<DiscussDetailViewModel> discussDetailViewModelProvider;

    private Provider<IdeaDetailContainerViewModel> ideaDetailContainerViewModelProvider;

    private Provider<IdeaDetailViewModel> ideaDetailViewModelProvider;

    private Provider<IdeaViewModel> ideaViewModelProvider;

    private Provider<IncomeExpendDataModel> incomeExpendDataModelProvider;

    private Provider<IncomeExpendViewModel> incomeExpendViewModelProvider;

    private Provider<InteractivePlazaViewModel> interactivePlazaViewModelProvider;

    private Provider<MineCommentViewModel> mineCommentViewModelProvider;

    private Provider<UserCommentViewModel> userCommentViewModelProvider;

    private Provider<PKDetailViewModel> pKDetailViewModelProvider;

    private Provider<PublishIdeaViewModel> publishIdeaViewModelProvider;

    private Provider<RecommendDiscussViewModel> recommendDiscussViewModelProvider;

    private Provider<SNSEventDetailViewModel> sNSEventDetailViewModelProvider;

    private Provider<SavePlanDataViewModel> savePlanDataViewModelProvider;

    private Provider<SimpleCommentViewModel> simpleCommentViewModelProvider;

    private Provider<UserCenterViewModel> userCenterViewModelProvider;

    private Provider<VideoListViewModel> videoListViewModelProvider;

    private Provider<VoteDetailViewModel> voteDetailViewModelProvider;

    private Provider<VoteQuestionListViewModel> voteQuestionListViewModelProvider;

    private ViewModelCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // Runs last so that every field the providers capture, viewModelCImpl among them, is already
      // set.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The id selects the case in SwitchingProvider.get, and id 0 builds BankClientViewModel. The
      // cast in get() is unchecked, so an id that does not match its field's type would only fail
      // with ClassCastException where the value is used.
      this.bankClientViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.benefitViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.vipAuthViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.collectIdeaListViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.collectionViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.oneKeyLoginDataViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.upvoteViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.commentListViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.discussAllListViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.discussDetailViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.ideaDetailContainerViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.ideaDetailViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.ideaViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.incomeExpendDataModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.incomeExpendViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.interactivePlazaViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.mineCommentViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.userCommentViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.pKDetailViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.publishIdeaViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.recommendDiscussViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.sNSEventDetailViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 21);
      // id 22 builds SavePlanDataViewModel with no arguments; this is the class that
      // WealthViewModelBindsModule puts into the view-model map.
      this.savePlanDataViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.simpleCommentViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.userCenterViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.videoListViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.voteDetailViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.voteQuestionListViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 27);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Built fresh on each call from the providers initialize set. The raw casts let a Provider
      // of one concrete class sit in a map of Provider<ViewModel>; the cast is not checked at
      // runtime.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(28)
          .put("com.brivarex.fintechapp.journey.account.view.BankClientViewModel", (Provider) bankClientViewModelProvider)
          .put("com.brivarex.fintechapp.journey.vip.viewmodel.BenefitViewModel", (Provider) benefitViewModelProvider)
          .put("com.brivarex.fintechapp.journey.vip.viewmodel.VipAuthViewModel", (Provider) vipAuthViewModelProvider)
          .put("com.brivarex.fintechapp.journey.sns.module.idea.collect.CollectIdeaListViewModel", (Provider) collectIdeaListViewModelProvider)
          .put("com.brivarex.fintechapp.journey.account.viewmodels.CollectionViewModel", (Provider) collectionViewModelProvider)
          .put("com.brivarex.fintechapp.journey.account.viewmodels.OneKeyLoginDataViewModel", (Provider) oneKeyLoginDataViewModelProvider)
          .put("com.brivarex.fintechapp.journey.account.viewmodels.UpvoteViewModel", (Provider) upvoteViewModelProvider)
          .put("com.brivarex.fintechapp.journey.sns.module.comment.CommentListViewModel", (Provider) commentListViewModelProvider)
          .put("com.brivarex.fintechapp.journey.sns.module.idea.discuss.list.DiscussAllListViewModel", (Provider) discussAllListViewModelProvider)
          .put("com.brivarex.fintechapp.journey.sns.module.idea.discuss.DiscussDetailViewModel", (Provider) discussDetailViewModelProvider)
          .put("com.brivarex.fintechapp.journey.sns.module.idea.detail.IdeaDetailContainerViewModel", (Provider) ideaDetailContainerViewModelProvider)
          .put("com.brivarex.fintechapp.journey.sns.module.idea.detail.IdeaDetailViewModel", (Provider) ideaDetailViewModelProvider)
          .put("com.brivarex.fintechapp.journey.sns.module.idea.IdeaViewModel", (Provider) ideaViewModelProvider)
          .put("com.brivarex.fintechapp.journey.accountbook.viewmodels.IncomeExpendDataModel", (Provider) incomeExpendDataModelProvider)
          .put("com.brivarex.fintechapp.journey.accountbook.viewmodels.IncomeExpendViewModel", (Provider) incomeExpendViewModelProvider)
          .put("com.brivarex.fintechapp.journey.sns.module.plaza.InteractivePlazaViewModel", (Provider) interactivePlazaViewModelProvider)
          .put("com.brivarex.fintechapp.journey.sns.module.comment.mine.MineCommentViewModel", (Provider) mineCommentViewModelProvider)
          .put("com.brivarex.fintechapp.journey.sns.module.comment.mine.UserCommentViewModel", (Provider) userCommentViewModelProvider)
          .put("com.brivarex.fintechapp.journey.sns.module.pk.PKDetailViewModel", (Provider) pKDetailViewModelProvider)
          .put("com.brivarex.fintechapp.journey.sns.module.idea.publish.PublishIdeaViewModel", (Provider) publishIdeaViewModelProvider)
          .put("com.brivarex.fintechapp.journey.sns.module.idea.discuss.recommend.RecommendDiscussViewModel", (Provider) recommendDiscussViewModelProvider)
          .put("com.brivarex.fintechapp.journey.sns.module.event.detail.SNSEventDetailViewModel", (Provider) sNSEventDetailViewModelProvider)
          .put("com.brivarex.fintechapp.journey.wealth.viewmodels.SavePlanDataViewModel", (Provider) savePlanDataViewModelProvider)
          .put("com.brivarex.fintechapp.journey.sns.module.comment.jiuyan.SimpleCommentViewModel", (Provider) simpleCommentViewModelProvider)
          .put("com.brivarex.fintechapp.journey.sns.module.user.UserCenterViewModel", (Provider) userCenterViewModelProvider)
          .put("com.brivarex.fintechapp.journey.sns.module.video.VideoListViewModel", (Provider) videoListViewModelProvider)
          .put("com.brivarex.fintechapp.journey.sns.module.vote.detail.VoteDetailViewModel", (Provider) voteDetailViewModelProvider)
          .put("com.brivarex.fintechapp.journey.sns.module.vote.answer.VoteQuestionListViewModel", (Provider) voteQuestionListViewModelProvider)
          .build());
    }

    /**
     * Empty: no class is registered here for creation with assisted arguments, so each of the 28
     * comes from the plain map above.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.<Class<?>, Object>emptyMap();
    }

    /**
     * One class serves all 28 bindings by switching on id, instead of one provider class per
     * binding; it reaches application bindings through appComponentImpl and the handle through
     * viewModelCImpl.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Trace for id 0: BankClientViewModel asks bindBankClientRepositoryProvider (application
        // id 12), whose first get builds BankClientRepositoryImpl from provideFirstApiProvider (id
        // 11, ApiModule.INSTANCE.provideFirstApi()); every later BankClientViewModel receives that
        // same repository.
        switch (id) {
          case 0: // com.brivarex.fintechapp.journey.account.view.BankClientViewModel
          return (T) new BankClientViewModel(appComponentImpl.bindBankClientRepositoryProvider.get());

          case 1: // com.brivarex.fintechapp.journey.vip.viewmodel.BenefitViewModel
          return (T) new BenefitViewModel(appComponentImpl.bindBenefitRepositoryProvider.get());

          case 2: // com.brivarex.fintechapp.journey.vip.viewmodel.VipAuthViewModel
          return (T) new VipAuthViewModel(appComponentImpl.bindVipAuthRepositoryProvider.get());

          case 3: // com.brivarex.fintechapp.journey.sns.module.idea.collect.CollectIdeaListViewModel
          return (T) new CollectIdeaListViewModel(appComponentImpl.provideIdeaServiceProvider.get());

          case 4: // com.brivarex.fintechapp.journey.account.viewmodels.CollectionViewModel
          return (T) new CollectionViewModel(appComponentImpl.provideThirdApiProvider.get());

          case 5: // com.brivarex.fintechapp.journey.account.viewmodels.OneKeyLoginDataViewModel
          // Built with no arguments, so it takes nothing from the graph.
          return (T) new OneKeyLoginDataViewModel();

          case 6: // com.brivarex.fintechapp.journey.account.viewmodels.UpvoteViewModel
          return (T) new UpvoteViewModel(appComponentImpl.provideThirdApiProvider.get());

          case 7: // com.brivarex.fintechapp.journey.sns.module.comment.CommentListViewModel
          // Four inputs: this component's SavedStateHandle, the CommentRepository singleton (id
          // 20), a Resources fetched anew through resources(), and the application Context
          // straight from ApplicationContextModule.
          return (T) new CommentListViewModel(viewModelCImpl.savedStateHandle, appComponentImpl.provideCommentRepositoryProvider.get(), appComponentImpl.resources(), ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));

          case 8: // com.brivarex.fintechapp.journey.sns.module.idea.discuss.list.DiscussAllListViewModel
          return (T) new DiscussAllListViewModel(appComponentImpl.provideIdeaServiceProvider.get());

          case 9: // com.brivarex.fintechapp.journey.sns.module.idea.discuss.DiscussDetailViewModel
          return (T) new DiscussDetailViewModel(viewModelCImpl.savedStateHandle, appComponentImpl.provideIdeaServiceProvider.get());

          case 10: // com.brivarex.fintechapp.journey.sns.module.idea.detail.IdeaDetailContainerViewModel
          return (T) new IdeaDetailContainerViewModel(appComponentImpl.provideIdeaServiceProvider.get());

          case 11: // com.brivarex.fintechapp.journey.sns.module.idea.detail.IdeaDetailViewModel
          // Takes the IdeaService and CommentRepository singletons, so it works on the same
          // comment repository as CommentListViewModel and the mine and user comment view models.
          return (T) new IdeaDetailViewModel(appComponentImpl.provideIdeaServiceProvider.get(), appComponentImpl.resources(), appComponentImpl.provideCommentRepositoryProvider.get());

          case 12: // com.brivarex.fintechapp.journey.sns.module.idea.IdeaViewModel
          return (T) new IdeaViewModel(appComponentImpl.provideIdeaServiceProvider.get());

          case 13: // com.brivarex.fintechapp.journey.accountbook.viewmodels.IncomeExpendDataModel
          return (T) new IncomeExpendDataModel();

          case 14: // com.brivarex.fintechapp.journey.accountbook.viewmodels.IncomeExpendViewModel
          return (T) new IncomeExpendViewModel(appComponentImpl.provideAccountBookApiProvider.get());

          case 15: // com.brivarex.fintechapp.journey.sns.module.plaza.InteractivePlazaViewModel
          // InteractivePlazaViewModel, VoteDetailViewModel and VoteQuestionListViewModel share one
          // VoteApi (id 22), itself built from the shared client and the custom Gson (id 21).
          return (T) new InteractivePlazaViewModel(viewModelCImpl.savedStateHandle, appComponentImpl.provideVoteServiceProvider.get());

          case 16: // com.brivarex.fintechapp.journey.sns.module.comment.mine.MineCommentViewModel
          // Same inputs as UserCommentViewModel below: handle, CommentRepository singleton and
          // Resources.
          return (T) new MineCommentViewModel(viewModelCImpl.savedStateHandle, appComponentImpl.provideCommentRepositoryProvider.get(), appComponentImpl.resources());

          case 17: // com.brivarex.fintechapp.journey.sns.module.comment.mine.UserCommentViewModel
          return (T) new UserCommentViewModel(viewModelCImpl.savedStateHandle, appComponentImpl.provideCommentRepositoryProvider.get(), appComponentImpl.resources());

          case 18: // com.brivarex.fintechapp.journey.sns.module.pk.PKDetailViewModel
          // The PkRepository (id 24) is built on first use from the PKService (id 23), which in
          // turn comes from the shared client (id 17).
          return (T) new PKDetailViewModel(viewModelCImpl.savedStateHandle, appComponentImpl.providePkRepositoryProvider.get(), appComponentImpl.resources());

          case 19: // com.brivarex.fintechapp.journey.sns.module.idea.publish.PublishIdeaViewModel
          // The SnsUploadRepository (id 25) is built from provideIdeaServiceProvider, so the
          // upload repository and this view model's own IdeaService argument are the same
          // IdeaService instance.
          return (T) new PublishIdeaViewModel(viewModelCImpl.savedStateHandle, appComponentImpl.resources(), appComponentImpl.provideSnsUploadRepositoryProvider.get(), appComponentImpl.provideIdeaServiceProvider.get());

          case 20: // com.brivarex.fintechapp.journey.sns.module.idea.discuss.recommend.RecommendDiscussViewModel
          return (T) new RecommendDiscussViewModel(appComponentImpl.provideIdeaServiceProvider.get());

          case 21: // com.brivarex.fintechapp.journey.sns.module.event.detail.SNSEventDetailViewModel
          // EventService (id 26) comes from the shared client like the other sns services.
          return (T) new SNSEventDetailViewModel(viewModelCImpl.savedStateHandle, appComponentImpl.provideSNSEventServiceProvider.get());

          case 22: // com.brivarex.fintechapp.journey.wealth.viewmodels.SavePlanDataViewModel
          return (T) new SavePlanDataViewModel();

          case 23: // com.brivarex.fintechapp.journey.sns.module.comment.jiuyan.SimpleCommentViewModel
          return (T) new SimpleCommentViewModel(appComponentImpl.provideCommentRepositoryProvider.get(), appComponentImpl.resources());

          case 24: // com.brivarex.fintechapp.journey.sns.module.user.UserCenterViewModel
          // Two sns services from the same client: IdeaService (id 18) and MedalAndUserApi (id
          // 27).
          return (T) new UserCenterViewModel(viewModelCImpl.savedStateHandle, appComponentImpl.provideIdeaServiceProvider.get(), appComponentImpl.provideUserServiceProvider.get());

          case 25: // com.brivarex.fintechapp.journey.sns.module.video.VideoListViewModel
          // The InformationRepository (id 29) wraps InformationService (id 28) and the
          // CommentRepository (id 20), so video lists and comment screens share one comment
          // repository.
          return (T) new VideoListViewModel(viewModelCImpl.savedStateHandle, appComponentImpl.resources(), appComponentImpl.provideInformationRepositoryProvider.get());

          case 26: // com.brivarex.fintechapp.journey.sns.module.vote.detail.VoteDetailViewModel
          return (T) new VoteDetailViewModel(viewModelCImpl.savedStateHandle, appComponentImpl.provideVoteServiceProvider.get());

          case 27: // com.brivarex.fintechapp.journey.sns.module.vote.answer.VoteQuestionListViewModel
          return (T) new VoteQuestionListViewModel(viewModelCImpl.savedStateHandle, appComponentImpl.provideVoteServiceProvider.get());

          // initialize assigns only ids 0 to 27, so this branch is not reached by them; the
          // AssertionError carries any other id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * One per activity-retained scope: owns the memoised ActivityRetainedLifecycle and builds
   * activity components, each of which keeps a reference to this instance.
   */
  private static final class ActivityRetainedCImpl extends ActivityRetainedSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final SavedStateHandleHolder savedStateHandleHolder;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(AppComponentImpl appComponentImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.appComponentImpl = appComponentImpl;
      this.savedStateHandleHolder = savedStateHandleHolderParam;
      initialize(savedStateHandleHolderParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck memoises, so getActivityRetainedLifecycle returns one object for the life of
      // this component, while each new retained component gets its own.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(
          new SwitchingProvider<ActivityRetainedLifecycle>(appComponentImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new builder per call; every activity component it builds shares this retained component
      // and its lifecycle.
      return new ActivityCBuilder(appComponentImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle through the SwitchingProvider; later calls return the
      // same object.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Serves the retained component's single binding of its own, selected by id as in the other
     * SwitchingProviders.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          // The lifecycle comes from Hilt's LifecycleModule factory with no arguments; uniqueness
          // per component comes from the DoubleCheck in initialize, not from here.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Only id 0 is ever assigned, so any other id ends here with AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Keeps only the application component and declares no bindings of its own.
   */
  private static final class ServiceCImpl extends ServiceSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private ServiceCImpl(AppComponentImpl appComponentImpl, Service serviceParam) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  /**
   * The root: keeps the eight modules from the Builder and thirty memoised providers, injects
   * PinnaclePlatformHubApp, and hands out the retained and service builders from which every other
   * component descends.
   */
  private static final class AppComponentImpl extends AppComponent {
    private final ApplicationContextModule applicationContextModule;

    private final CommentRepositoryModule commentRepositoryModule;

    private final InformationRepositoryModule informationRepositoryModule;

    private final NetApiModule netApiModule;

    private final PkRepositoryModule pkRepositoryModule;

    private final ResourcesModule resourcesModule;

    private final ServiceModule serviceModule;

    private final SnsUploadRepositoryModule snsUploadRepositoryModule;

    /**
     * Self reference given to each SwitchingProvider, which reads sibling provider fields through
     * it inside get().
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Shared by MicroKernel only in this graph: case 0 is its sole reader.
     */
    private Provider<DependencyGraph> dependencyGraphProvider;

    /**
     * One AssetsLoader serves the kernel and both plug-ins (cases 0, 3 and 4), created with the
     * application Context.
     */
    private Provider<AssetsLoader> assetsLoaderProvider;

    private Provider<MicroKernel> microKernelProvider;

    private Provider<PinnaclePlugin> providePinnaclePluginProvider;

    private Provider<PinnacleAppPlugin> provideAppPinnaclePluginProvider;

    /**
     * Field names follow the module methods, not the types: provideThirdApiProvider yields
     * ApiService, provideSecondApiProvider InsuranceService, provideFourthApiProvider AssetApi and
     * provideFirstApiProvider PwpApi.
     */
    private Provider<ApiService> provideThirdApiProvider;

    private Provider<InsuranceService> provideSecondApiProvider;

    private Provider<AssetApi> provideFourthApiProvider;

    private Provider<InvestmentPlanApi> provideWalletApiProvider;

    private Provider<AccountBookApi> provideAccountBookApiProvider;

    /**
     * A single SimpleDateFormat instance handed to every fragment and activity that asks for a
     * date format.
     */
    private Provider<SimpleDateFormat> provideDateFormatProvider;

    /**
     * Read only by the BankClientRepositoryImpl case (id 12).
     */
    private Provider<PwpApi> provideFirstApiProvider;

    private Provider<BankClientRepository> bindBankClientRepositoryProvider;

    private Provider<VipApiService> provideVipApiProvider;

    /**
     * Read only by the BenefitRepositoryImpl case (id 15).
     */
    private Provider<CoroutineScope> providesSuperCoroutineScopeProvider;

    private Provider<BenefitRepository> bindBenefitRepositoryProvider;

    private Provider<VipAuthRepository> bindVipAuthRepositoryProvider;

    /**
     * One client feeds the seven sns services below; replacing it through a custom NetApiModule
     * changes all of them at once.
     */
    private Provider<PinnedApiClient> provideRetrofitClientProvider;

    private Provider<IdeaService> provideIdeaServiceProvider;

    private Provider<CommentService> provideCommentServiceProvider;

    private Provider<CommentRepository> provideCommentRepositoryProvider;

    /**
     * Read only by the VoteApi case (id 22).
     */
    private Provider<Gson> provideGsonProvider;

    private Provider<VoteApi> provideVoteServiceProvider;

    private Provider<PKService> providePKServiceProvider;

    private Provider<PkRepository> providePkRepositoryProvider;

    private Provider<SnsUploadRepository> provideSnsUploadRepositoryProvider;

    private Provider<EventService> provideSNSEventServiceProvider;

    private Provider<MedalAndUserApi> provideUserServiceProvider;

    private Provider<InformationService> provideVideoServiceProvider;

    private Provider<InformationRepository> provideInformationRepositoryProvider;

    private AppComponentImpl(ApplicationContextModule applicationContextModuleParam,
        CommentRepositoryModule commentRepositoryModuleParam,
        InformationRepositoryModule informationRepositoryModuleParam,
        NetApiModule netApiModuleParam, PkRepositoryModule pkRepositoryModuleParam,
        ResourcesModule resourcesModuleParam, ServiceModule serviceModuleParam,
        SnsUploadRepositoryModule snsUploadRepositoryModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.commentRepositoryModule = commentRepositoryModuleParam;
      this.informationRepositoryModule = informationRepositoryModuleParam;
      this.netApiModule = netApiModuleParam;
      this.pkRepositoryModule = pkRepositoryModuleParam;
      this.resourcesModule = resourcesModuleParam;
      this.serviceModule = serviceModuleParam;
      this.snsUploadRepositoryModule = snsUploadRepositoryModuleParam;
      // initialize runs after all module fields are set, because some SwitchingProvider cases read
      // those modules, for example case 17 reads netApiModule.
      initialize(applicationContextModuleParam);
    }

    /** Resources is unscoped: ResourcesModule reads it from the application Context each time. */
    private Resources resources() {
      return resourcesModule.provideResources(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Fields are assigned roughly in dependency order, but the order does not matter: a
      // SwitchingProvider reads sibling fields only inside get(), so all that counts is that
      // initialize finishes before the first get.
      this.dependencyGraphProvider = DoubleCheck.provider(new SwitchingProvider<DependencyGraph>(appComponentImpl, 1));
      this.assetsLoaderProvider = DoubleCheck.provider(new SwitchingProvider<AssetsLoader>(appComponentImpl, 2));
      // id 0 is the MicroKernel though it is assigned third; an id only selects a case in get()
      // and says nothing about order.
      this.microKernelProvider = DoubleCheck.provider(new SwitchingProvider<MicroKernel>(appComponentImpl, 0));
      this.providePinnaclePluginProvider = DoubleCheck.provider(new SwitchingProvider<PinnaclePlugin>(appComponentImpl, 3));
      this.provideAppPinnaclePluginProvider = DoubleCheck.provider(new SwitchingProvider<PinnacleAppPlugin>(appComponentImpl, 4));
      // Each DoubleCheck wraps one SwitchingProvider, so the case body for that id runs at most
      // once per AppComponentImpl and every later get returns the stored result.
      this.provideThirdApiProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(appComponentImpl, 5));
      this.provideSecondApiProvider = DoubleCheck.provider(new SwitchingProvider<InsuranceService>(appComponentImpl, 6));
      this.provideFourthApiProvider = DoubleCheck.provider(new SwitchingProvider<AssetApi>(appComponentImpl, 7));
      this.provideWalletApiProvider = DoubleCheck.provider(new SwitchingProvider<InvestmentPlanApi>(appComponentImpl, 8));
      this.provideAccountBookApiProvider = DoubleCheck.provider(new SwitchingProvider<AccountBookApi>(appComponentImpl, 9));
      this.provideDateFormatProvider = DoubleCheck.provider(new SwitchingProvider<SimpleDateFormat>(appComponentImpl, 10));
      this.provideFirstApiProvider = DoubleCheck.provider(new SwitchingProvider<PwpApi>(appComponentImpl, 11));
      // The field is typed as the BankClientRepository interface while case 12 builds
      // BankClientRepositoryImpl, so injectees see only the interface.
      this.bindBankClientRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BankClientRepository>(appComponentImpl, 12));
      this.provideVipApiProvider = DoubleCheck.provider(new SwitchingProvider<VipApiService>(appComponentImpl, 13));
      this.providesSuperCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(appComponentImpl, 14));
      this.bindBenefitRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BenefitRepository>(appComponentImpl, 15));
      this.bindVipAuthRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<VipAuthRepository>(appComponentImpl, 16));
      // id 17 is the shared PinnedApiClient that cases 18, 19, 22, 23, 26, 27 and 28 pass to their
      // service methods.
      this.provideRetrofitClientProvider = DoubleCheck.provider(new SwitchingProvider<PinnedApiClient>(appComponentImpl, 17));
      this.provideIdeaServiceProvider = DoubleCheck.provider(new SwitchingProvider<IdeaService>(appComponentImpl, 18));
      this.provideCommentServiceProvider = DoubleCheck.provider(new SwitchingProvider<CommentService>(appComponentImpl, 19));
      this.provideCommentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CommentRepository>(appComponentImpl, 20));
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(appComponentImpl, 21));
      this.provideVoteServiceProvider = DoubleCheck.provider(new SwitchingProvider<VoteApi>(appComponentImpl, 22));
      this.providePKServiceProvider = DoubleCheck.provider(new SwitchingProvider<PKService>(appComponentImpl, 23));
      this.providePkRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PkRepository>(appComponentImpl, 24));
      this.provideSnsUploadRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SnsUploadRepository>(appComponentImpl, 25));
      this.provideSNSEventServiceProvider = DoubleCheck.provider(new SwitchingProvider<EventService>(appComponentImpl, 26));
      this.provideUserServiceProvider = DoubleCheck.provider(new SwitchingProvider<MedalAndUserApi>(appComponentImpl, 27));
      this.provideVideoServiceProvider = DoubleCheck.provider(new SwitchingProvider<InformationService>(appComponentImpl, 28));
      // Last in the list; its case reads providers 28 and 20, both assigned above, though only at
      // get time.
      this.provideInformationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<InformationRepository>(appComponentImpl, 29));
    }

    @Override
    public void injectPlatformHubApp(PinnaclePlatformHubApp platformHubApp) {
      // Hands off to the helper that sets the kernel and both plug-ins on the application.
      injectPinnaclePlatformHubApp2(platformHubApp);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // No module contributes a value to this Hilt flag, so Hilt keeps its default for a
      // fragment's getContext.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new builder per call; each builder yields an independent ActivityRetainedCImpl.
      return new ActivityRetainedCBuilder(appComponentImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // A new builder per call for a service component.
      return new ServiceCBuilder(appComponentImpl);
    }

    /**
     * On the first call, the kernel get builds DependencyGraph, then AssetsLoader from the
     * application Context, then MicroKernel; the two plug-in gets that follow reuse that
     * AssetsLoader instead of making another. Each of the three values is the component's single
     * instance.
     */
    private PinnaclePlatformHubApp injectPinnaclePlatformHubApp2(PinnaclePlatformHubApp instance) {
      PlatformHubAppMembersInjector.injectMicroKernel(instance, microKernelProvider.get());
      PlatformHubAppMembersInjector.injectPinnaclePlugin(instance, providePinnaclePluginProvider.get());
      PlatformHubAppMembersInjector.injectAppPlugin(instance, provideAppPinnaclePluginProvider.get());
      return instance;
    }

    /**
     * Resolves the thirty application bindings by id; every instance is wrapped in DoubleCheck in
     * initialize, so no case body here has to cache anything.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.brivarex.mobilebanking.platformhub.microkernel.MicroKernel
          // Java evaluates arguments left to right, so DependencyGraph is created before
          // AssetsLoader; PolicyUUIDChecker is created inline, so it comes from no provider and
          // only this kernel holds it.
          return (T) new MicroKernel(appComponentImpl.dependencyGraphProvider.get(), appComponentImpl.assetsLoaderProvider.get(), new PolicyUUIDChecker());

          case 1: // com.brivarex.mobilebanking.platformhub.microkernel.DependencyGraph
          return (T) new DependencyGraph();

          case 2: // com.brivarex.mobilebanking.platformhub.microkernel.util.AssetsLoader
          // The Context comes straight from ApplicationContextModule, the module build() insists
          // on.
          return (T) new AssetsLoader(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));

          case 3: // com.brivarex.fintechapp.pinnacleplugin.PinnaclePlugin
          // Calls the factory's static method directly, skipping a factory instance; the shared
          // AssetsLoader is passed in, and a null result from the module throws
          // NullPointerException.
          return (T) PinnaclePluginModule_ProvidePinnaclePluginFactory.providePinnaclePlugin(appComponentImpl.assetsLoaderProvider.get());

          case 4: // com.brivarex.fintechapp.appplugin.PinnacleAppPlugin
          // The app plug-in receives the same AssetsLoader as the kernel and the other plug-in.
          return (T) AppPluginModule_ProvideAppPinnaclePluginFactory.provideAppPinnaclePlugin(appComponentImpl.assetsLoaderProvider.get());

          case 5: // api2.ApiService
          // ApiModule is reached through its INSTANCE, so the Builder cannot replace it; the same
          // goes for ids 6 to 9, 11 and 13.
          return (T) ApiModule.INSTANCE.provideThirdApi();

          case 6: // insurance.api.InsuranceService
          return (T) ApiModule.INSTANCE.provideSecondApi();

          case 7: // app.wealth.api.AssetApi
          return (T) ApiModule.INSTANCE.provideFourthApi();

          case 8: // app.wealth.api.InvestmentPlanApi
          return (T) ApiModule.INSTANCE.provideWalletApi();

          case 9: // account.api.AccountBookApi
          return (T) ApiModule.INSTANCE.provideAccountBookApi();

          case 10: // java.text.SimpleDateFormat
          // AppModule is likewise reached through its INSTANCE; the one SimpleDateFormat it
          // returns is shared by all date-format injectees.
          return (T) AppModule.INSTANCE.provideDateFormat();

          case 11: // app.network3.PwpApi
          return (T) ApiModule.INSTANCE.provideFirstApi();

          case 12: // com.brivarex.fintechapp.journey.account.repository.BankClientRepositoryImpl
          // Worked trace: the first get of id 12 calls provideFirstApiProvider.get(), creating the
          // PwpApi (id 11) if it does not yet exist, then wraps it in BankClientRepositoryImpl.
          return (T) new BankClientRepositoryImpl(appComponentImpl.provideFirstApiProvider.get());

          case 13: // com.brivarex.fintechapp.journey.vip.net.VipApiService
          return (T) ApiModule.INSTANCE.provideVipApi();

          case 14: // kotlinx.coroutines.CoroutineScope
          // The scope is built from the default dispatcher fetched inline; the memoised field
          // keeps one scope, and that scope is the one BenefitRepositoryImpl receives.
          return (T) CoroutinesModule.INSTANCE.providesSuperCoroutineScope(CoroutinesModule.INSTANCE.providesDefaultDispatcher());

          case 15: // com.brivarex.fintechapp.journey.vip.repository.BenefitRepositoryImpl
          // Three inputs: the shared VipApiService (id 13), an IO dispatcher fetched inline from
          // CoroutinesModule, and the shared scope (id 14).
          return (T) new BenefitRepositoryImpl(appComponentImpl.provideVipApiProvider.get(), CoroutinesModule.INSTANCE.providesIoDispatcher(), appComponentImpl.providesSuperCoroutineScopeProvider.get());

          case 16: // com.brivarex.fintechapp.journey.vip.repository.VipAuthRepositoryImpl
          // Built from the same VipApiService instance as BenefitRepositoryImpl.
          return (T) new VipAuthRepositoryImpl(appComponentImpl.provideVipApiProvider.get());

          case 17: // app.network2.PinnedApiClient
          // Built by the NetApiModule instance the Builder received or defaulted, so the choice of
          // module decides the client that every sns service uses.
          return (T) appComponentImpl.netApiModule.provideRetrofitClient();

          case 18: // app.sns.api.IdeaService
          // IdeaService, from the shared client, is read by many view models and by the upload
          // repository (id 25).
          return (T) appComponentImpl.serviceModule.provideIdeaService(appComponentImpl.provideRetrofitClientProvider.get());

          case 19: // com.brivarex.fintechapp.journey.sns.data.remote.CommentService
          // Read only by the CommentRepository case (id 20).
          return (T) appComponentImpl.serviceModule.provideCommentService(appComponentImpl.provideRetrofitClientProvider.get());

          case 20: // com.brivarex.fintechapp.journey.sns.data.repo.CommentRepository
          // An IO dispatcher fetched inline plus the CommentService (id 19); the result is the one
          // CommentRepository that five view models and the InformationRepository share.
          return (T) appComponentImpl.commentRepositoryModule.provideCommentRepository(CoroutinesModule.INSTANCE.providesIoDispatcher(), appComponentImpl.provideCommentServiceProvider.get());

          case 21: // com.google.gson.Gson (@SnsCustomGson)
          // The comment names the qualifier, SnsCustomGson, on this Gson binding; only the VoteApi
          // case reads it.
          return (T) appComponentImpl.netApiModule.provideGson();

          case 22: // app.sns.api.VoteApi
          // The only service that takes the custom Gson in addition to the shared client.
          return (T) appComponentImpl.serviceModule.provideVoteService(appComponentImpl.provideRetrofitClientProvider.get(), appComponentImpl.provideGsonProvider.get());

          case 23: // app.sns.api.PKService
          return (T) appComponentImpl.serviceModule.providePKService(appComponentImpl.provideRetrofitClientProvider.get());

          case 24: // com.brivarex.fintechapp.journey.sns.data.repo.PkRepository
          // The PKService (id 23) is created on the first get here if no earlier call made it.
          return (T) appComponentImpl.pkRepositoryModule.providePkRepository(CoroutinesModule.INSTANCE.providesIoDispatcher(), appComponentImpl.providePKServiceProvider.get());

          case 25: // com.brivarex.fintechapp.journey.sns.data.repo.SnsUploadRepository
          // Wraps the IdeaService singleton, so uploads and idea calls go through one instance.
          return (T) appComponentImpl.snsUploadRepositoryModule.provideSnsUploadRepository(CoroutinesModule.INSTANCE.providesIoDispatcher(), appComponentImpl.provideIdeaServiceProvider.get());

          case 26: // app.sns.api.EventService
          return (T) appComponentImpl.serviceModule.provideSNSEventService(appComponentImpl.provideRetrofitClientProvider.get());

          case 27: // app.sns.api.MedalAndUserApi
          // MedalAndUserApi comes from the shared client; UserCenterViewModel reads it.
          return (T) appComponentImpl.serviceModule.provideUserService(appComponentImpl.provideRetrofitClientProvider.get());

          case 28: // app.sns.api.InformationService
          return (T) appComponentImpl.serviceModule.provideVideoService(appComponentImpl.provideRetrofitClientProvider.get());

          case 29: // com.brivarex.fintechapp.journey.sns.data.repo.InformationRepository
          // Worked trace: if nothing sns-related exists yet, the first get here builds
          // InformationService (id 28) and with it the client (id 17), then CommentRepository (id
          // 20) and its CommentService (id 19), so four other singletons appear before this one
          // returns.
          return (T) appComponentImpl.informationRepositoryModule.provideInformationRepository(CoroutinesModule.INSTANCE.providesIoDispatcher(), appComponentImpl.provideVideoServiceProvider.get(), appComponentImpl.provideCommentRepositoryProvider.get());

          // Only ids 0 to 29 are assigned in initialize, so any other id ends here with
          // AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
